/*
 * Plays a single looping glide sound for the local player while ElytraHandler reports gliding,
 * with volume and pitch following speed on each call, and tears it down through stop once gliding
 * ends or the sound can't apply. The static isPlaying flag and the fixed source name mean only one
 * loop exists at a time, and update rebuilds it whenever the sound system reports it as no longer
 * playing.
 */
package net.gardalia;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.SoundManager;
import net.minecraft.client.audio.SoundPoolEntry;
import net.minecraft.entity.player.EntityPlayer;

import paulscode.sound.SoundSystem;

@SideOnly(Side.CLIENT)
public class ElytraSoundHandler
{
    private static final String SOURCE_NAME = "elytra_loop";
    private static boolean isPlaying = false;

    public static void update(EntityPlayer player, boolean isFlying)
    {
        Minecraft mc = Minecraft.func_71410_x();
        if (mc == null || mc.field_71416_A == null) return;

        SoundSystem snd = SoundManager.field_77381_a;
        if (snd == null) return;

        // Only the client's own player with a sound volume above 0 gets the loop; any other case,
        // including a volume setting of 0, falls through to stop.
        if (isFlying && player != null && player.equals(mc.field_71439_g) && mc.field_71474_y != null && mc.field_71474_y.field_74340_b > 0.0F)
        {
            float speed = (float) Math.sqrt(player.field_70159_w * player.field_70159_w + player.field_70181_x * player.field_70181_x + player.field_70179_y * player.field_70179_y);

            float masterVol = mc.field_71474_y.field_74340_b;

            // Volume is speed * 0.16 clamped to 0.04–0.25 and then scaled by the setting; pitch is
            // 0.7 + speed * 0.3 clamped to 0.7–1.3. At speed 1.0 with a setting of 1.0 that gives
            // volume 0.16 and pitch 1.0.
            float volume = Math.min(0.25F, Math.max(0.04F, speed * 0.16F)) * masterVol;
            float pitch = Math.max(0.7F, Math.min(1.3F, 0.7F + speed * 0.3F));

            if (isPlaying && snd.playing(SOURCE_NAME))
            {
                snd.setVolume(SOURCE_NAME, volume);
                snd.setPitch(SOURCE_NAME, pitch);
            }
            else
            {
                SoundPoolEntry entry = mc.field_71416_A.field_77379_b.func_77458_a("gardalia.elytra_loop");

                if (entry != null)
                {
                    // Clears a leftover source with the same name, so newSource replaces it
                    // instead of overlapping it.
                    if (snd.playing(SOURCE_NAME))
                    {
                        snd.stop(SOURCE_NAME);
                    }

                    snd.newSource(false, SOURCE_NAME, entry.field_77384_b, entry.field_77385_a, true, 0.0F, 0.0F, 0.0F, 0, 0.0F);
                    snd.setLooping(SOURCE_NAME, true);
                    snd.setPitch(SOURCE_NAME, pitch);
                    snd.setVolume(SOURCE_NAME, volume);
                    snd.play(SOURCE_NAME);

                    isPlaying = true;
                }
            }
        }
        else
        {
            stop();
        }
    }

    public static void stop()
    {
        if (isPlaying)
        {
            SoundSystem snd = SoundManager.field_77381_a;
            if (snd != null)
            {
                if (snd.playing(SOURCE_NAME))
                {
                    snd.stop(SOURCE_NAME);
                }
                snd.removeSource(SOURCE_NAME);
            }
            // isPlaying is cleared even when the sound system is gone, so the next update builds a
            // fresh source.
            isPlaying = false;
        }
    }
}
