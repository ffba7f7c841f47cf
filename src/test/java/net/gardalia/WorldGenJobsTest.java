package net.gardalia;

import static org.junit.Assert.*;

import cpw.mods.fml.common.registry.GameRegistry;

import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.entity.item.EntityEnderCrystal;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Jobs 36 and 37: ModWorldGen, as the launcher's load registers it with GameRegistry, generating
 * overworld, Nether and End chunks through the host's per-chunk call (a Random seeded per chunk,
 * one world that keeps blocks across chunk borders). The host's own terrain is laid down first.
 */
public class WorldGenJobsTest
{
    private static final int STONE = Block.field_71981_t.field_71990_ca;
    private static final int GRASS = Block.field_71980_u.field_71990_ca;
    private static final int NETHERRACK = Block.field_72012_bb.field_71990_ca;
    private static final int BEDROCK = Block.field_71986_z.field_71990_ca;
    private static final int END_STONE = Block.field_72082_bJ.field_71990_ca;

    @BeforeClass
    public static void load()
    {
        Launch.server();
    }

    @Test
    public void overworldChunksGetTheVeinsAndABushAndNetherChunksDebris()
    {
        // Chunk 31's Random rolls both the deepslate ore vein and the bush (one in two, one in 16).
        World overworld = ground(0, 31, 31, STONE, GRASS);
        generate(overworld, 31, 0, 31, 0);
        int[] veins = { ModBlocks.copperOre.field_71990_ca, ModBlocks.deepslate.field_71990_ca, ModBlocks.tuff.field_71990_ca,
            ModBlocks.calcite.field_71990_ca, ModBlocks.dripstoneBlock.field_71990_ca, ModBlocks.deepslateOre.field_71990_ca };
        for (int id : veins)
        {
            assertTrue("vein " + id, span(overworld, id, 493, 514)[0] > 0);
        }
        assertArrayEquals(new int[] {1, 65, 65}, span(overworld, ModBlocks.sweetBerryBush.field_71990_ca, 496, 511));

        World nether = ground(-1, 0, 0, NETHERRACK, NETHERRACK);
        generate(nether, 0, 0, 0, 0);
        assertTrue(span(nether, ModBlocks.ancientDebris.field_71990_ca, 0, 15)[0] > 0);
    }

    @Test
    public void netherChunksGetNoOverworldVeinsAndDebrisOnlyInNetherrack()
    {
        World stoneNether = ground(-1, 0, 0, STONE, STONE);
        generate(stoneNether, 0, 0, 0, 0);
        assertEquals(0, span(stoneNether, ModBlocks.ancientDebris.field_71990_ca, 0, 15)[0]);
        assertEquals(0, span(stoneNether, ModBlocks.copperOre.field_71990_ca, 0, 15)[0]);
    }

    @Test
    public void berryBushGrowsOnlyOnGrassOrDirt()
    {
        int bush = ModBlocks.sweetBerryBush.field_71990_ca;
        World sand = ground(0, 31, 31, STONE, Block.field_71939_E.field_71990_ca);
        generate(sand, 31, 0, 31, 0);
        assertEquals(0, span(sand, bush, 496, 511)[0]);
        World dirt = ground(0, 31, 31, STONE, Block.field_71979_v.field_71990_ca);
        generate(dirt, 31, 0, 31, 0);
        assertEquals(1, span(dirt, bush, 496, 511)[0]);
    }

    @Test
    public void endChunksBuildPillarsGatewaysIslandsCityAndTheDragon()
    {
        World end = Launch.world(1);
        generate(end, -4, -4, 4, 4);
        List<EntityEnderCrystal> crystals = entities(end, EntityEnderCrystal.class);
        assertEquals(10, crystals.size());
        int caged = 0;
        for (EntityEnderCrystal crystal : crystals)
        {
            int x = (int) Math.floor(crystal.field_70165_t);
            int top = (int) crystal.field_70163_u - 1;
            int z = (int) Math.floor(crystal.field_70161_v);
            assertEquals(Block.field_72089_ap.field_71990_ca, end.func_72798_a(x, 10, z));
            assertEquals(BEDROCK, end.func_72798_a(x, top, z));
            caged += end.func_72798_a(x, top + 4, z) == Block.field_72002_bp.field_71990_ca ? 1 : 0;
        }
        assertEquals(2, caged);
        assertEquals(ModBlocks.endGateway.field_71990_ca, end.func_72798_a(72, 75, 0));

        World fixed = Launch.world(1);
        generate(fixed, 61, -3, 66, 2);
        assertEquals(ModBlocks.endGateway.field_71990_ca, fixed.func_72798_a(1024, 65, 0));
        assertEquals(END_STONE, fixed.func_72798_a(1024, 60, 0));
        // The island is a disc of radius 45: its rim 40 blocks out has its surface at y 61.
        assertEquals(61, top(fixed, END_STONE, 1024, -40));
        assertEquals(61, top(fixed, END_STONE, 985, 0));
        assertTrue(span(fixed, ModBlocks.chorusPlant.field_71990_ca, 1008, 1055)[0] > 0);

        // Cell (-7, -12) has a satellite 99 blocks from its island; its edge tops this chunk's column at y 66.
        World satellite = Launch.world(1);
        generate(satellite, -62, -91, -62, -91);
        assertEquals(66, top(satellite, END_STONE, -979, -1450));

        World outer = Launch.world(1);
        generate(outer, 60, 0, 60, 0);
        // Built from the template: an end rod stands over the city's origin, where the fallback tower has a pillar.
        int cityY = top(outer, ModBlocks.endStoneBricks.field_71990_ca, 968, 8);
        assertEquals(ModBlocks.endRod.field_71990_ca, outer.func_72798_a(968, cityY + 5, 8));

        BiomeGenBase.field_76779_k.field_76760_I.decorateChunk(end, new Random(1), 16, 0);
        BiomeGenBase.field_76779_k.field_76760_I.decorateChunk(end, new Random(1), 0, 16);
        assertTrue(entities(end, EntityDragon.class).isEmpty());
        BiomeGenBase.field_76779_k.field_76760_I.decorateChunk(end, new Random(1), 0, 0);
        Entity dragon = entities(end, EntityDragon.class).get(0);
        assertEquals(128.0D, dragon.field_70163_u, 0.0D);
    }

    @Test
    public void pillarsAndMainGatewayComeOnlyFromTheirChunksAndIslandsOnlyPast800()
    {
        World end = Launch.world(1);
        generate(end, -4, -4, 3, 4);
        generate(end, 4, -4, 4, -1);
        generate(end, 4, 1, 4, 4);
        assertEquals(0, end.func_72798_a(72, 75, 0));
        // Chunk (2,0) holds the centre of the pillar at (42,0); running it again adds no crystal.
        generate(end, 2, 0, 2, 0);
        assertEquals(10, entities(end, EntityEnderCrystal.class).size());

        World near = Launch.world(1);
        generate(near, 49, 0, 49, 0);
        assertEquals(0, span(near, END_STONE, 784, 799)[0]);
        World past = Launch.world(1);
        generate(past, 50, 0, 50, 0);
        assertTrue(span(past, END_STONE, 800, 815)[0] > 0);
    }

    @Test
    public void endCityOnlyWhereTheChunkRuleAllowsAndFallbackTowerWithoutTemplate() throws Exception
    {
        // Both chunks hold island end stone where a city would stand, but lie off the 20-chunk grid.
        for (int[] chunk : new int[][] { {61, 0}, {60, 1} })
        {
            World island = Launch.world(1);
            generate(island, chunk[0], chunk[1], chunk[0], chunk[1]);
            int x = chunk[0] * 16;
            assertTrue(top(island, END_STONE, x + 8, chunk[1] * 16 + 8) >= 50);
            assertEquals(0, span(island, ModBlocks.purpurBlock.field_71990_ca, x - 16, x + 31)[0]);
        }

        // A jar without the template file: WorldGenEndCity loaded again by a loader that finds no such file.
        World tower = Launch.world(1);
        withoutTemplate().invoke(null, tower, new Random(1), 968, 60, 8);
        assertEquals(ModBlocks.purpurPillar.field_71990_ca, tower.func_72798_a(977, 82, 17));
        assertEquals(0, tower.func_72798_a(972, 61, 8));
        assertEquals(ModBlocks.endRod.field_71990_ca, tower.func_72798_a(973, 83, 13));
        Entity shulker = entities(tower, EntityShulker.class).get(0);
        assertEquals(971.0D, Math.floor(shulker.field_70165_t), 0.0D);
    }

    /** WorldGenEndCity.generate from a copy of the class whose loader finds no end_city.dat. */
    private static Method withoutTemplate() throws Exception
    {
        final String name = WorldGenEndCity.class.getName();
        URL classes = WorldGenEndCity.class.getProtectionDomain().getCodeSource().getLocation();
        ClassLoader loader = new URLClassLoader(new URL[] {classes}, WorldGenEndCity.class.getClassLoader())
        {
            @Override
            protected Class<?> loadClass(String n, boolean resolve) throws ClassNotFoundException
            {
                if (!n.equals(name))
                {
                    return super.loadClass(n, resolve);
                }
                Class<?> c = findLoadedClass(n);
                return c != null ? c : findClass(n);
            }

            @Override
            public URL getResource(String n)
            {
                return n.endsWith("end_city.dat") ? null : super.getResource(n);
            }
        };
        return loader.loadClass(name).getMethod("generate", World.class, Random.class, int.class, int.class, int.class);
    }

    /** The host's terrain: chunks cx0..cx1 (z chunk 0) of fill from y 0 to 63 under a top layer at 64. */
    private static World ground(int dimension, int cx0, int cx1, int fill, int top)
    {
        World world = Launch.world(dimension);
        for (int x = cx0 * 16; x < cx1 * 16 + 16; x++)
        {
            for (int z = 0; z < 16; z++)
            {
                for (int y = 0; y <= 64; y++)
                {
                    world.func_72832_d(x, y, z, y < 64 ? fill : top, 0, 2);
                }
            }
        }
        return world;
    }

    private static void generate(World world, int cx0, int cz0, int cx1, int cz1)
    {
        for (int cx = cx0; cx <= cx1; cx++)
        {
            for (int cz = cz0; cz <= cz1; cz++)
            {
                GameRegistry.generateWorld(cx, cz, world, null, null);
            }
        }
    }

    /** How many blocks of the id lie in x0..x1 (z -16..31), and their lowest and highest y. */
    private static int[] span(World world, int id, int x0, int x1)
    {
        int[] found = {0, 256, -1};
        for (int x = x0; x <= x1; x++)
        {
            for (int z = -16; z < 32; z++)
            {
                for (int y = 0; y < 256; y++)
                {
                    if (world.func_72798_a(x, y, z) == id)
                    {
                        found[0]++;
                        found[1] = Math.min(found[1], y);
                        found[2] = Math.max(found[2], y);
                    }
                }
            }
        }
        return found;
    }

    private static int top(World world, int id, int x, int z)
    {
        int y = 255;
        while (y > 0 && world.func_72798_a(x, y, z) != id)
        {
            y--;
        }
        return y;
    }

    private static <T> List<T> entities(World world, Class<T> type)
    {
        List<T> found = new ArrayList<T>();
        for (Object o : world.loadedEntities)
        {
            if (type.isInstance(o))
            {
                found.add(type.cast(o));
            }
        }
        return found;
    }
}
