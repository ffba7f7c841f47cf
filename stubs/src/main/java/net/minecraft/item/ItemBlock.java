// Stand-in for Minecraft 1.5.2's ItemBlock: only what the mod calls, written from its calls.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.Facing;
import net.minecraft.world.World;

public class ItemBlock extends Item
{
    private final int placedId;

    /** GameRegistry passes the block id minus 256, so the item's id is the block id. */
    public ItemBlock(int id)
    {
        super(id);
        this.placedId = id + 256;
    }

    public int func_77883_f()
    {
        return this.placedId;
    }

    /** The block's own name key. */
    public String func_77658_a()
    {
        return Block.field_71973_m[this.placedId].func_71917_a();
    }

    /**
     * Places the block against the clicked side, with the metadata its placement hook gives, where
     * the block's func_71930_b allows it.
     */
    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
    {
        x += Facing.field_71586_b[side];
        y += Facing.field_71587_c[side];
        z += Facing.field_71585_d[side];
        Block block = Block.field_71973_m[this.placedId];
        if (stack.field_77994_a == 0 || !world.func_72799_c(x, y, z) || !block.func_71930_b(world, x, y, z))
        {
            return false;
        }
        int meta = block.func_85104_a(world, x, y, z, side, hitX, hitY, hitZ, this.func_77647_b(stack.func_77960_j()));
        world.func_72832_d(x, y, z, this.placedId, meta, 3);
        block.func_71860_a(world, x, y, z, player, stack);
        --stack.field_77994_a;
        return true;
    }
}
