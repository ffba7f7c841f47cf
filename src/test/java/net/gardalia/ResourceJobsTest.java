package net.gardalia;

import static org.junit.Assert.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.SoundManager;
import net.minecraft.client.audio.SoundPoolEntry;
import net.minecraftforge.client.event.sound.SoundLoadEvent;
import net.minecraftforge.common.MinecraftForge;

import org.junit.Test;

/**
 * Job 4: the sounds that ship with the mod are found and added to the sound pool.
 */
public class ResourceJobsTest
{
    @Test
    public void copperBreakResolvesToACopperBreakFile()
    {
        Launch.client();
        // 287 files, each added once.
        assertEquals(287, Minecraft.func_71410_x().field_71416_A.field_77379_b.field_77465_a);
        SoundPoolEntry entry = Minecraft.func_71410_x().field_71416_A.field_77379_b.func_77458_a("gardalia.copper_break");
        assertTrue(entry.field_77385_a, entry.field_77385_a.matches("gardalia/copper_break[1-4]\\.ogg"));
        String file = entry.field_77384_b.toString();
        assertTrue(file, file.matches(".*/mods/gardalia/sounds/copper/break[1-4]\\.ogg"));
        assertNotNull(Minecraft.func_71410_x().field_71416_A.field_77379_b.func_77458_a("gardalia.elytra_loop"));

        // A sound manager made later is filled when the host posts the sound load event.
        SoundManager later = new SoundManager();
        MinecraftForge.EVENT_BUS.post(new SoundLoadEvent(later));
        assertNotNull(later.field_77379_b.func_77458_a("gardalia.shulker_shoot"));
        assertEquals(287, later.field_77379_b.field_77465_a);
    }
}
