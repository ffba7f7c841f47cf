/*
 * Spawns an EntityShulker against the clicked block face and attaches it to that face. One egg is
 * used up unless the player's field_75098_d flag is set.
 */
package net.gardalia;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Facing;
import net.minecraft.world.World;

public class ItemShulkerSpawnEgg extends Item {
    public ItemShulkerSpawnEgg(int id, CreativeTabs tab) {
        super(id);
        func_77637_a(tab);
    }

    @Override
    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world,
            int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        // Returns true without spawning when world.field_72995_K is set, so only the other side
        // creates the entity.
        if (world.field_72995_K) return true;
        // Facing's tables, indexed by side, shift the position into the block touching the clicked
        // face; adding 0.5 centres the shulker on x and z.
        int spawnX = x + Facing.field_71586_b[side];
        int spawnY = y + Facing.field_71587_c[side];
        int spawnZ = z + Facing.field_71585_d[side];
        EntityShulker shulker = new EntityShulker(world);
        shulker.func_70012_b(spawnX + 0.5, spawnY, spawnZ + 0.5, 0.0F, 0.0F);
        shulker.setAttachFacing((byte) side);
        world.func_72838_d(shulker);
        if (!player.field_71075_bZ.field_75098_d) stack.field_77994_a--;
        return true;
    }
}
