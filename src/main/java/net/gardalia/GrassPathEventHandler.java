/*
 * Turns the clicked block into ModBlocks.grassPath when four things hold: the player right-clicks
 * its top face, holds an ItemSpade, the target's id matches Block.field_71980_u, and the position
 * above passes the func_72799_c check. Each failed condition returns without touching the event.
 */
package net.gardalia;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemSpade;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeSubscribe;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

/**
 * Right-clicking the top of a grass block with a Spade creates a Grass Path.
 */
public class GrassPathEventHandler {

    @ForgeSubscribe
    public void onPlayerInteract(PlayerInteractEvent event) {
        if (event.action != PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK)
            return;

        World world = event.entityPlayer.field_70170_p;

        int x = event.x;
        int y = event.y;
        int z = event.z;
        int side = event.face;

        // Only top side
        if (side != 1)
            return;

        int blockId = world.func_72798_a(x, y, z);
        if (blockId != Block.field_71980_u.field_71990_ca)
            return;

        // Block above must be air
        if (!world.func_72799_c(x, y + 1, z))
            return;

        EntityPlayer player = event.entityPlayer;
        ItemStack stack = player.func_71045_bC();
        if (stack == null || !(stack.func_77973_b() instanceof ItemSpade))
            return;

        world.func_72908_a(
            x + 0.5D,
            y + 0.5D,
            z + 0.5D,
            "step.grass",
            1.0F,
            0.8F
        );

        // The sound and func_71038_i run either way, but the block change and the single point of
        // damage to the held stack happen only when world.field_72995_K is false.
        if (!world.field_72995_K) {
            world.func_72832_d(
                x,
                y,
                z,
                ModBlocks.grassPath.field_71990_ca,
                0,
                3
            );

            // Damage the spade by one
            stack.func_77972_a(1, player);
        }

        player.func_71038_i();
        // Cancelled only after a conversion, so clicks that fail any check carry on as normal.
        event.setCanceled(true);
    }
}
