// Stand-in for Minecraft 1.5.2's EntityOtherPlayerMP: only what the mod calls, written from its calls.
package net.minecraft.client.entity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class EntityOtherPlayerMP extends EntityPlayer
{
    public EntityOtherPlayerMP(World world)
    {
        super(world);
        // Another player's position is at its feet on the client too; only the own player's
        // is at the eyes.
        this.field_70129_M = 0.0F;
    }
}
