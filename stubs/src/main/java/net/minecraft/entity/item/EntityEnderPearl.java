// Stand-in for Minecraft 1.5.2's EntityEnderPearl: only what the mod calls, written from its calls.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityEnderPearl extends Entity
{
    private EntityLiving thrower;

    public EntityEnderPearl(World world)
    {
        super(world);
    }

    /** A pearl thrown by this entity, starting at its position. */
    public EntityEnderPearl(World world, EntityLiving thrower)
    {
        this(world);
        this.thrower = thrower;
        this.func_70012_b(thrower.field_70165_t, thrower.field_70163_u, thrower.field_70161_v, thrower.field_70177_z, thrower.field_70125_A);
    }

    public EntityLiving func_85052_h()
    {
        return this.thrower;
    }
}
