// Stand-in for Minecraft 1.5.2's EntityPlayerSP: only what the mod calls, written from its calls.
package net.minecraft.client.entity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MovementInput;
import net.minecraft.world.World;

public class EntityPlayerSP extends EntityPlayer
{
    /** The local player's movement keys. */
    public MovementInput field_71158_b = new MovementInput();

    public EntityPlayerSP(World world)
    {
        super(world);
    }
}
