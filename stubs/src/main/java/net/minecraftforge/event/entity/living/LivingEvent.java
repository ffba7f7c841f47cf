// Stand-in for Forge's LivingEvent: only what the mod calls, written from its calls.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLiving;

public class LivingEvent extends net.minecraftforge.event.Event
{
    public final EntityLiving entityLiving;

    public LivingEvent(EntityLiving entity)
    {
        this.entityLiving = entity;
    }

    /** Posted at the start of each living entity's update. */
    public static class LivingUpdateEvent extends LivingEvent
    {
        public LivingUpdateEvent(EntityLiving entity)
        {
            super(entity);
        }
    }
}
