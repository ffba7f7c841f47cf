// Stand-in for Minecraft 1.5.2's EntityMob: only what the mod calls, written from its calls.
package net.minecraft.entity.monster;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityMob extends EntityLiving
{
    /** The entity this mob attacks, or null. */
    protected Entity field_70789_a;

    public EntityMob(World world)
    {
        super(world);
    }
}
