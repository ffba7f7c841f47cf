// Stand-in for Minecraft 1.5.2's EntityDragon: only what the mod calls, written from its calls.
package net.minecraft.entity.boss;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityDragon extends EntityLiving
{
    public EntityDragon(World world)
    {
        super(world);
    }
}
