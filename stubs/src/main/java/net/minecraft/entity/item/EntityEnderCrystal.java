// Stand-in for Minecraft 1.5.2's EntityEnderCrystal: only what the mod calls, written from its calls.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityEnderCrystal extends Entity
{
    public EntityEnderCrystal(World world)
    {
        super(world);
    }
}
