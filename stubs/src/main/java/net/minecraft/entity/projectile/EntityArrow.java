// Stand-in for Minecraft 1.5.2's EntityArrow: only what the mod calls, written from its calls.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityArrow extends Entity
{
    public EntityArrow(World world)
    {
        super(world);
    }
}
