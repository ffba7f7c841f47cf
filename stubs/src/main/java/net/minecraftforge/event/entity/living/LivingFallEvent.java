// Stand-in for Forge's LivingFallEvent: only what the mod calls, written from its calls.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLiving;

public class LivingFallEvent extends LivingEvent
{
    public float distance;

    public LivingFallEvent(EntityLiving entity, float distance)
    {
        super(entity);
        this.distance = distance;
    }
}
