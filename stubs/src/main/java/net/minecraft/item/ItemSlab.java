// Stand-in for Minecraft 1.5.2's ItemSlab: only what the mod calls, written from its calls.
package net.minecraft.item;

import net.minecraft.block.BlockHalfSlab;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class ItemSlab extends ItemBlock
{
    private final BlockHalfSlab single;
    private final BlockHalfSlab doubled;
    private final boolean full;

    public ItemSlab(int id, BlockHalfSlab single, BlockHalfSlab doubled, boolean full)
    {
        super(id);
        this.single = single;
        this.doubled = doubled;
        this.full = full;
        this.func_77656_e(0);
        this.func_77627_a(true);
    }

    public int func_77647_b(int damage)
    {
        return damage;
    }

    public String func_77667_c(ItemStack stack)
    {
        return this.single.func_72240_d(stack.func_77960_j());
    }

    /**
     * A slab put on the matching half of the same single slab (top of a lower half, bottom of an
     * upper half; metadata bit 8 is the upper half) makes the double slab; otherwise it is placed.
     */
    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
    {
        int meta = world.func_72805_g(x, y, z);
        boolean upper = (meta & 8) != 0;
        if (!this.full && stack.field_77994_a > 0 && world.func_72798_a(x, y, z) == this.single.field_71990_ca
            && (meta & 7) == stack.func_77960_j() && (side == 1 && !upper || side == 0 && upper))
        {
            world.func_72832_d(x, y, z, this.doubled.field_71990_ca, meta & 7, 3);
            --stack.field_77994_a;
            return true;
        }
        return super.func_77648_a(stack, player, world, x, y, z, side, hitX, hitY, hitZ);
    }
}
