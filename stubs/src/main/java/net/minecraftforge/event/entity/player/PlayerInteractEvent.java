// Stand-in for Forge's PlayerInteractEvent: only what the mod calls, written from its calls.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;

/**
 * Unlike Forge, not a LivingEvent here, so LivingEvent listeners miss it.
 */
public class PlayerInteractEvent extends net.minecraftforge.event.Event
{
    public static enum Action
    {
        RIGHT_CLICK_AIR,
        RIGHT_CLICK_BLOCK,
        LEFT_CLICK_BLOCK
    }

    public final EntityPlayer entityPlayer;
    public final Action action;
    public final int x;
    public final int y;
    public final int z;
    public final int face;

    public PlayerInteractEvent(EntityPlayer player, Action action, int x, int y, int z, int face)
    {
        this.entityPlayer = player;
        this.action = action;
        this.x = x;
        this.y = y;
        this.z = z;
        this.face = face;
    }
}
