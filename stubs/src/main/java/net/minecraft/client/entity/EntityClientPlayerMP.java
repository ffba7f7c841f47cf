// Stand-in for Minecraft 1.5.2's EntityClientPlayerMP: only what the mod calls, written from its calls.
package net.minecraft.client.entity;

import net.minecraft.world.World;

public class EntityClientPlayerMP extends EntityPlayerSP
{
    public EntityClientPlayerMP(World world)
    {
        super(world);
    }
}
