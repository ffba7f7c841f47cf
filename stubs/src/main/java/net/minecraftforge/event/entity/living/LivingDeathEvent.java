// Stand-in for Forge's LivingDeathEvent: only what the mod calls, written from its calls.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLiving;
import net.minecraft.util.DamageSource;

public class LivingDeathEvent extends LivingEvent
{
    public final DamageSource source;

    public LivingDeathEvent(EntityLiving entity, DamageSource source)
    {
        super(entity);
        this.source = source;
    }
}
