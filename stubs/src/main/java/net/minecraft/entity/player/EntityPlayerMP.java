// Stand-in for Minecraft 1.5.2's EntityPlayerMP: only what the mod calls, written from its calls.
package net.minecraft.entity.player;

import net.minecraft.network.NetServerHandler;
import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer
{
    /** The player's connection. */
    public NetServerHandler field_71135_a = new NetServerHandler();

    public EntityPlayerMP(World world)
    {
        super(world);
    }
}
