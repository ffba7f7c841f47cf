package net.gardalia;

import static org.junit.Assert.*;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.SoundManager;
import net.minecraft.client.audio.SoundPoolEntry;
import net.minecraft.world.World;
import net.minecraftforge.client.event.sound.SoundLoadEvent;
import net.minecraftforge.common.MinecraftForge;

import org.junit.Test;

/**
 * Job 4 and the End city template: the resources that ship with the mod are found and used.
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

    @Test
    public void endCityIsBuiltFromTheTemplate()
    {
        Launch.server();
        World world = Launch.world(1);
        WorldGenEndCity.generate(world, new Random(3L), 100, 60, 100);

        // The template's base floor is a 5 x 5 brick square around the origin, in every rotation;
        // the fallback tower starts at the origin and never builds on its west or north side.
        for (int dx = -2; dx <= 2; dx++)
        {
            for (int dz = -2; dz <= 2; dz++)
            {
                assertEquals(ModBlocks.endStoneBricks.field_71990_ca, world.func_72798_a(100 + dx, 60, 100 + dz));
            }
        }
        int heads = 0;
        int boxes = 0;
        for (int dx = -2; dx <= 2; dx++)
        {
            for (int dz = -2; dz <= 2; dz++)
            {
                for (int dy = 1; dy <= 3; dy++)
                {
                    if (world.func_72796_p(100 + dx, 60 + dy, 100 + dz) instanceof TileEntityDragonHead) heads++;
                    if (world.func_72798_a(100 + dx, 60 + dy, 100 + dz) == ModBlocks.shulkerBox.field_71990_ca) boxes++;
                }
            }
        }
        assertEquals(1, heads);
        assertEquals(1, boxes);
        assertTrue(world.loadedEntities.stream().anyMatch(e -> e instanceof EntityShulker));
    }
}
