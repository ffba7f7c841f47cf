package net.gardalia;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.EntityLiving;
import net.minecraftforge.event.ForgeSubscribe;
import net.minecraftforge.event.entity.living.LivingEvent;

public class LevitationHandler {
    /**
     * Maps field_70157_k to the remaining update count; static, so one map is shared by every
     * world and by the client and server threads of a single-player game.
     */
    private static final Map levitatingEntities = Collections.synchronizedMap(new HashMap());

    public static void applyLevitation(EntityLiving entity, int duration) {
        if (entity != null) {
            // Overwrites any remaining count rather than adding to it; null entities are ignored.
            LevitationHandler.levitatingEntities.put(entity.field_70157_k, duration);
        }
    }

    public static boolean isLevitating(EntityLiving entity) {
        if (entity == null) return false;
        Integer duration = (Integer) LevitationHandler.levitatingEntities.get(entity.field_70157_k);
        return duration != null && duration.intValue() > 0;
    }

    @ForgeSubscribe
    public void onLivingUpdate(LivingEvent.LivingUpdateEvent event) {
        EntityLiving entity = event.entityLiving;
        if (entity == null) return;
        Integer duration = (Integer) LevitationHandler.levitatingEntities.get(entity.field_70157_k);
        if (duration == null || duration.intValue() <= 0) return;
        entity.field_70181_x = 0.1;
        entity.field_70143_R = 0.0F;
        if (entity.field_70170_p.field_72995_K && entity.field_70173_aa % 3 == 0) {
            // Particles appear every third tick, within ±0.3 horizontally and 0 to 0.8 above
            // field_70163_u.
            entity.field_70170_p.func_72869_a("portal",
                entity.field_70165_t + (entity.field_70170_p.field_73012_v.nextDouble() - 0.5) * 0.6,
                entity.field_70163_u + entity.field_70170_p.field_73012_v.nextDouble() * 0.8,
                entity.field_70161_v + (entity.field_70170_p.field_73012_v.nextDouble() - 0.5) * 0.6,
                0.0, 0.1, 0.0);
        }
        // Counts down once per server update: a duration of 3 lifts for three updates and removes
        // the entry on the third. The client's copy of the entity only reads the count.
        if (entity.field_70170_p.field_72995_K) return;
        int remaining = duration.intValue() - 1;
        if (remaining <= 0) {
            LevitationHandler.levitatingEntities.remove(Integer.valueOf(entity.field_70157_k));
        } else {
            LevitationHandler.levitatingEntities.put(entity.field_70157_k, remaining);
        }
    }
}
