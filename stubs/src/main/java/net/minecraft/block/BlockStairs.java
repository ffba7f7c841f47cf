// Stand-in for Minecraft 1.5.2's BlockStairs: only what the mod calls, written from its calls.
package net.minecraft.block;

import net.minecraft.entity.EntityLiving;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class BlockStairs extends Block
{
    /** Stairs made of the model block (its hardness, resistance and sound) at the given meta. */
    protected BlockStairs(int id, Block model, int modelMeta)
    {
        super(id, model.material);
        this.func_71848_c(model.hardness);
        this.func_71894_b(model.resistance);
        this.func_71884_a(model.stepSound);
        this.func_71868_h(255);
    }

    public boolean func_71926_d()
    {
        return false;
    }

    public boolean func_71886_c()
    {
        return false;
    }

    public int func_71857_b()
    {
        return 10;
    }

    /** Bit 4 marks upside-down stairs: placed under a block, or on the upper half of a side. */
    public int func_85104_a(World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int meta)
    {
        return side != 0 && (side == 1 || (double) hitY <= 0.5D) ? meta : meta | 4;
    }

    /** The low two bits face the stairs away from the placer (0 +x up, 1 -x, 2 +z, 3 -z). */
    public void func_71860_a(World world, int x, int y, int z, EntityLiving living, ItemStack stack)
    {
        int facing = MathHelper.func_76128_c((double) (living.field_70177_z * 4.0F / 360.0F) + 0.5D) & 3;
        int upside = world.func_72805_g(x, y, z) & 4;
        int[] dir = {2, 1, 3, 0};
        world.func_72921_c(x, y, z, dir[facing] | upside, 2);
    }
}
