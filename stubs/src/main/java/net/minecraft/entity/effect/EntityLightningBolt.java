// Stand-in for Minecraft 1.5.2's EntityLightningBolt: only what the mod calls, written from its calls.
package net.minecraft.entity.effect;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityLightningBolt extends Entity
{
    public EntityLightningBolt(World world)
    {
        super(world);
    }

    public EntityLightningBolt(World world, double x, double y, double z)
    {
        this(world);
        this.func_70012_b(x, y, z, 0.0F, 0.0F);
    }
}
