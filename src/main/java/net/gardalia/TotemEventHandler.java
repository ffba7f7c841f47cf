/*
 * Cancels a player's death when the main inventory holds the totem item. One totem is taken from
 * the first matching slot, health is set to 1, three potion effects are applied, and a sound and
 * particles are produced. Other living entities die normally.
 */
package net.gardalia;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraftforge.event.ForgeSubscribe;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

public class TotemEventHandler {

    @ForgeSubscribe
    public void onLivingDeath(LivingDeathEvent event) {
        if (event.entityLiving instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) event.entityLiving;

            // Search the main inventory for a totem
            int totemSlot = -1;
            // Matches by item id; the lowest slot index wins, and only field_70462_a is scanned.
            for (int i = 0; i < player.field_71071_by.field_70462_a.length; i++) {
                ItemStack stack = player.field_71071_by.field_70462_a[i];
                if (stack != null && stack.field_77993_c == ModItems.totemOfUndying.field_77779_bT) {
                    totemSlot = i;
                    break;
                }
            }

            if (totemSlot != -1) {
                // Consume item
                player.field_71071_by.func_70298_a(totemSlot, 1);
                event.setCanceled(true);

                // Set health to 1
                player.func_70606_j(1);
                player.func_70674_bp();

                // Effects
                player.func_70690_d(new PotionEffect(Potion.field_76428_l.field_76415_H, 900, 1));
                player.func_70690_d(new PotionEffect(Potion.field_76426_n.field_76415_H, 800, 0));
                player.func_70690_d(new PotionEffect(Potion.field_76429_m.field_76415_H, 100, 1));

                // Sound
                player.field_70170_p.func_72956_a(player, "gardalia.use_totem", 1.0F, 1.0F);

                // Particles
                for (int i = 0; i < 40; ++i) {
                    // Each of the 40 passes places a spell particle and a flame particle at a
                    // random point within 0.75 of the player horizontally and up to 2 above.
                    double rx = player.field_70165_t + (player.field_70170_p.field_73012_v.nextDouble() - 0.5D) * 1.5D;
                    double ry = player.field_70163_u + player.field_70170_p.field_73012_v.nextDouble() * 2.0D;
                    double rz = player.field_70161_v + (player.field_70170_p.field_73012_v.nextDouble() - 0.5D) * 1.5D;
                    player.field_70170_p.func_72869_a("spell", rx, ry, rz, 0.2D, 0.8D, 0.2D);
                    player.field_70170_p.func_72869_a("flame", rx, ry, rz, 0.0D, 0.05D, 0.0D);
                }
            }
        }
    }
}
