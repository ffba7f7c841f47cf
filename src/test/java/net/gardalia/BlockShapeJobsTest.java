/*
 * Checks the mod's placement, support and ticking rules by building small worlds through Launch,
 * acting on them with a simulated right-click, a random tick or a number of world ticks, and then
 * asserting what is left. The evidence read back is the block id and metadata at each cell,
 * bounding boxes, redstone power and the item entities dropped. The server is started once in load
 * before any test runs. Chance is steered with Launch.Roll: the rod test treats
 * Roll(Integer.MAX_VALUE) as the missed roll, and Roll(0) is the value used wherever a test
 * expects the outcome to happen.
 */
package net.gardalia;

import static org.junit.Assert.*;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Jobs 16-20: placement shapes, concrete powder, lightning rod, target block, chorus plant and
 * flower, on blocks from ModBlocks after the launcher's load of the real GardaLia.
 */
public class BlockShapeJobsTest
{
    /**
     * Raw ids taken from three vanilla blocks, for the world calls below that take an int id
     * rather than a Block.
     */
    private static final int STONE = Block.field_71981_t.field_71990_ca;
    private static final int WATER = Block.field_71943_B.field_71990_ca;
    private static final int END_STONE = Block.field_72082_bJ.field_71990_ca;

    /**
     * Runs once before any test, so ModBlocks and ModItems are filled before the first test reads
     * them.
     */
    @BeforeClass
    public static void load()
    {
        Launch.server();
    }

    /** Job 16: the clicked side picks the shape of lantern, rods, deepslate, pillar and slab. */
    @Test
    public void placementFollowsTheClickedSide()
    {
        World w = Launch.world(0);
        w.func_94575_c(0, 10, 0, STONE);
        // The side numbers used across these tests follow from the asserted cells: 0 is y-1, 1 is
        // y+1, 2 is z-1, 3 is z+1, 4 is x-1 and 5 is x+1. Side 0 under the stone at y 10 therefore
        // puts the lantern at y 9, with meta 1 marking it as hanging.
        assertTrue(click(w, new ItemStack(ModBlocks.lantern), 0, 10, 0, 0));
        assertBlock(w, 0, 9, 0, ModBlocks.lantern, 1);
        AxisAlignedBB hanging = ModBlocks.lantern.func_71872_e(w, 0, 9, 0);
        // The hanging box runs from 9.125 to 10.0, so it is 14/16 tall and touches the stone above
        // it.
        assertEquals(9.125, hanging.field_72338_b, 1e-6);
        assertEquals(10.0, hanging.highY, 1e-6);

        click(w, new ItemStack(ModBlocks.endRod), 0, 10, 0, 5);
        assertBlock(w, 1, 10, 0, ModBlocks.endRod, 5);
        // The end rod keeps the clicked side (5) as its meta, and its box is a full 1.0 long on
        // the x axis.
        assertEquals(1.0, length(ModBlocks.endRod.func_71872_e(w, 1, 10, 0), 0), 1e-6);
        click(w, new ItemStack(ModBlocks.lightningRod), 0, 10, 0, 2);
        assertBlock(w, 0, 10, -1, ModBlocks.lightningRod, 2);
        assertEquals(1.0, length(ModBlocks.lightningRod.func_71872_e(w, 0, 10, -1), 2), 1e-6);
        // A rod placed on side 2 is 1.0 long along z but only 0.25 across on y, so the box turns
        // with the stored facing.
        assertEquals(0.25, length(ModBlocks.lightningRod.func_71872_e(w, 0, 10, -1), 1), 1e-6);

        click(w, new ItemStack(ModBlocks.deepslate), 0, 10, 0, 4);
        assertBlock(w, -1, 10, 0, ModBlocks.deepslate, 4);
        click(w, new ItemStack(ModBlocks.purpurPillar), 0, 10, 0, 3);
        // Unlike the rods, the pillar does not store the clicked side: a z-facing click (side 3)
        // stores 8.
        assertBlock(w, 0, 10, 1, ModBlocks.purpurPillar, 8);

        // Two slabs in one stack: the first goes on top of the stone as a bottom slab (meta 0).
        // The second, clicked onto that slab's top face, merges into a double slab in the same
        // cell instead of stacking above it, and the stack is left at 0.
        ItemStack slabs = new ItemStack(ModBlocks.purpurSlab, 2);
        click(w, slabs, 0, 10, 0, 1);
        assertBlock(w, 0, 11, 0, ModBlocks.purpurSlab, 0);
        click(w, slabs, 0, 11, 0, 1);
        assertBlock(w, 0, 11, 0, ModBlocks.purpurDoubleSlab, 0);
        assertEquals(0, slabs.field_77994_a);
    }

    /** Rules of job 16: a standing lantern, a rod losing its support, slabs on the wrong half. */
    @Test
    public void standingShapesRodSupportAndSlabHalves()
    {
        World w = Launch.world(0);
        w.func_94575_c(0, 10, 0, STONE);
        click(w, new ItemStack(ModBlocks.lantern), 0, 10, 0, 1);
        assertBlock(w, 0, 11, 0, ModBlocks.lantern, 0);
        // The standing lantern's top is at 11.6875, which is 11 + 11/16.
        assertEquals(11.6875, ModBlocks.lantern.func_71872_e(w, 0, 11, 0).highY, 1e-6);

        w.func_94575_c(5, 10, 0, STONE);
        click(w, new ItemStack(ModBlocks.lightningRod), 5, 10, 0, 1);
        assertBlock(w, 5, 11, 0, ModBlocks.lightningRod, 1);
        // Removing the rod's support breaks the rod itself, so the cell reads 0 and the rod is the
        // first dropped item.
        w.func_94571_i(5, 10, 0);
        assertEquals(0, w.func_72798_a(5, 11, 0));
        assertEquals(ModBlocks.lightningRod.field_71990_ca, droppedIds(w)[0]);

        w.func_94575_c(9, 10, 0, STONE);
        ItemStack slabs = new ItemStack(ModBlocks.purpurSlab, 3);
        // Clicking the underside of the stone gives a top slab (meta 8) at y 9.
        click(w, slabs, 9, 10, 0, 0);
        assertBlock(w, 9, 9, 0, ModBlocks.purpurSlab, 8);
        // Clicking the top face of a top slab is refused, returning false and leaving meta 8. Only
        // the slab's bottom face (side 0) completes it into a double slab.
        assertFalse(click(w, slabs, 9, 9, 0, 1));
        assertBlock(w, 9, 9, 0, ModBlocks.purpurSlab, 8);
        click(w, slabs, 9, 9, 0, 0);
        assertBlock(w, 9, 9, 0, ModBlocks.purpurDoubleSlab, 0);
        w.func_94578_a(9, 9, 0, true);
        // The three drops are the rod from earlier in this test and the two slabs of the broken
        // double slab, so the slab is at index 2.
        int[] ids = droppedIds(w);
        assertEquals(3, ids.length);
        assertEquals(ModBlocks.purpurSlab.field_71990_ca, ids[2]);
    }

    /** Job 17: powder of a colour placed next to water becomes concrete of that colour. */
    @Test
    public void concretePowderNextToWaterSets()
    {
        World w = Launch.world(0);
        w.func_94575_c(0, 10, 0, STONE);
        w.func_94575_c(1, 11, 0, WATER);
        // The colour travels in metadata: powder meta 5 placed beside the water at (1, 11, 0) is
        // stored straight away as concrete meta 5.
        click(w, new ItemStack(ModBlocks.concretePowder, 1, 5), 0, 10, 0, 1);
        assertBlock(w, 0, 11, 0, ModBlocks.concrete, 5);
    }

    /** Rules of job 17: dry powder falls and stays powder; water arriving or a pool sets it. */
    @Test
    public void dryPowderFallsAndSetsWhenWaterComes()
    {
        World w = Launch.world(0);
        w.func_94575_c(0, 10, 0, STONE);
        w.func_94575_c(0, 20, 0, STONE);
        // Side 5 puts the powder at (1, 20, 0), with only air below it. It stays there until the
        // world ticks.
        click(w, new ItemStack(ModBlocks.concretePowder, 1, 3), 0, 20, 0, 5);
        assertBlock(w, 1, 20, 0, ModBlocks.concretePowder, 3);
        w.func_94575_c(1, 10, 0, STONE);
        // Within five ticks the powder drops from y 20 onto the stone placed at (1, 10, 0) and is
        // still powder, because it is dry.
        ticks(w, 5);
        assertEquals(0, w.func_72798_a(1, 20, 0));
        assertBlock(w, 1, 11, 0, ModBlocks.concretePowder, 3);
        w.func_94575_c(2, 11, 0, WATER);
        // No ticks pass before this check, so the water's arrival alone is enough to turn the
        // resting powder into concrete.
        assertBlock(w, 1, 11, 0, ModBlocks.concrete, 3);

        // A three-deep column of water over stone. The meta 7 powder set at y 9 falls into it and
        // ends as concrete on the bottom at y 1 within five ticks.
        w.func_94575_c(6, 0, 0, STONE);
        for (int y = 1; y <= 3; y++)
        {
            w.func_94575_c(6, y, 0, WATER);
        }
        w.func_72832_d(6, 9, 0, ModBlocks.concretePowder.field_71990_ca, 7, 3);
        ticks(w, 5);
        assertBlock(w, 6, 1, 0, ModBlocks.concrete, 7);
    }

    /** Job 18: in a thunderstorm under open sky the rod draws a bolt, powers 15, then stops. */
    @Test
    public void lightningRodDrawsBoltAndPowersForAWhile()
    {
        World w = Launch.world(0);
        w.setThundering(true);
        w.func_94575_c(0, 10, 0, STONE);
        click(w, new ItemStack(ModBlocks.lightningRod), 0, 10, 0, 1);
        // Roll(0) with thunder on and open sky gives a strike. The bolt appears at y 12, one cell
        // above the rod.
        ModBlocks.lightningRod.func_71847_b(w, 0, 11, 0, new Launch.Roll(0));
        Entity bolt = (Entity) w.weatherEffects.get(0);
        assertTrue(bolt instanceof EntityLightningBolt);
        assertEquals(12.0, bolt.field_70163_u, 1e-6);
        // The rod gives the full 15 on side 1, and the block beside it at (1, 11, 0) reads as
        // powered.
        assertEquals(15, ModBlocks.lightningRod.func_71865_a(w, 0, 11, 0, 1));
        assertTrue(w.func_72864_z(1, 11, 0));
        // Power lasts through 15 more ticks and is gone after the 16th. The meta is 1 again
        // afterwards, so the facing is kept once the power stops.
        ticks(w, 15);
        assertTrue(w.func_72864_z(1, 11, 0));
        ticks(w, 1);
        assertFalse(w.func_72864_z(1, 11, 0));
        assertEquals(1, w.func_72805_g(0, 11, 0));
    }

    /** Rules of job 18: no bolt without thunder, under a roof, on a client or on a missed roll. */
    @Test
    public void rodStrikesOnlyInThunderUnderOpenSkyOnTheServer()
    {
        // Each world differs from a strike in one condition only: no thunder, a stone roof at y
        // 30, a client world, or a roll of Integer.MAX_VALUE.
        World calm = rodWorld(false, false);
        ModBlocks.lightningRod.func_71847_b(calm, 0, 11, 0, new Launch.Roll(0));
        World roofed = rodWorld(false, true);
        roofed.func_94575_c(0, 30, 0, STONE);
        ModBlocks.lightningRod.func_71847_b(roofed, 0, 11, 0, new Launch.Roll(0));
        World client = rodWorld(true, true);
        ModBlocks.lightningRod.func_71847_b(client, 0, 11, 0, new Launch.Roll(0));
        World missed = rodWorld(false, true);
        ModBlocks.lightningRod.func_71847_b(missed, 0, 11, 0, new Launch.Roll(Integer.MAX_VALUE));
        // In none of the four cases is a weather effect added or power given.
        for (World w : new World[] {calm, roofed, client, missed})
        {
            assertTrue(w.weatherEffects.isEmpty());
            assertEquals(0, ModBlocks.lightningRod.func_71865_a(w, 0, 11, 0, 1));
        }
    }

    /** Job 19: an arrow in the middle of a face gives 15; the target resets after 20 ticks. */
    @Test
    public void targetHitPowersByAccuracyAndResets()
    {
        World w = Launch.world(0);
        w.func_94575_c(0, 10, 0, ModBlocks.target.field_71990_ca);
        // An arrow at (0.5, 11.0, 0.5) sits at the centre of the top face, which gives the full
        // 15.
        ModBlocks.target.func_71869_a(w, 0, 10, 0, arrow(w, 0.5, 11.0, 0.5));
        assertEquals(15, ModBlocks.target.func_71865_a(w, 0, 10, 0, 1));
        assertTrue(w.func_72864_z(0, 11, 0));
        // The block above stays powered for 19 ticks and loses power on the 20th.
        ticks(w, 19);
        assertTrue(w.func_72864_z(0, 11, 0));
        ticks(w, 1);
        assertFalse(w.func_72864_z(0, 11, 0));
    }

    /** Rules of job 19: power falls off towards the edge, other entities and clients do nothing. */
    @Test
    public void targetPowerByDistanceOnlyForArrowsOnTheServer()
    {
        World w = Launch.world(0);
        w.func_94575_c(0, 10, 0, ModBlocks.target.field_71990_ca);
        // The level is kept as metadata. An arrow at the edge of the top face, 0.5 from its
        // centre, gives 5. An arrow at the corner (4.0, 10.0, 0.0) of the block at x 3 gives 1.
        ModBlocks.target.func_71869_a(w, 0, 10, 0, arrow(w, 0.5, 11.0, 1.0));
        assertEquals(5, w.func_72805_g(0, 10, 0));
        w.func_94575_c(3, 10, 0, ModBlocks.target.field_71990_ca);
        ModBlocks.target.func_71869_a(w, 3, 10, 0, arrow(w, 4.0, 10.0, 0.0));
        assertEquals(1, w.func_72805_g(3, 10, 0));

        w.func_94575_c(6, 10, 0, ModBlocks.target.field_71990_ca);
        // A plain Entity, not an arrow, hitting the target at x 6 leaves its meta at 0. A centred
        // arrow in a client world does the same.
        Entity thrown = new Entity(w);
        thrown.func_70107_b(6.5, 11.0, 0.5);
        ModBlocks.target.func_71869_a(w, 6, 10, 0, thrown);
        World client = new World(0, true);
        client.func_94575_c(0, 10, 0, ModBlocks.target.field_71990_ca);
        ModBlocks.target.func_71869_a(client, 0, 10, 0, arrow(client, 0.5, 11.0, 0.5));
        assertEquals(0, w.func_72805_g(6, 10, 0));
        assertEquals(0, client.func_72805_g(0, 10, 0));
    }

    /** Job 20: the flower grows up, then sideways, ageing, leaving plant, and dies at 5. */
    @Test
    public void chorusFlowerGrowsAgesAndDies()
    {
        World w = Launch.world(1);
        w.func_94575_c(0, 60, 0, END_STONE);
        // The flower needs end stone beneath it.
        click(w, new ItemStack(ModBlocks.chorusFlower), 0, 60, 0, 1);
        // With air above it, one growth tick moves the flower up: a plant is left at y 61 and the
        // flower at y 62 has age 1.
        ModBlocks.chorusFlower.func_71847_b(w, 0, 61, 0, new Launch.Roll(0));
        assertBlock(w, 0, 61, 0, ModBlocks.chorusPlant, 0);
        assertBlock(w, 0, 62, 0, ModBlocks.chorusFlower, 1);

        // Stone above blocks upward growth. The plant at (1, 61, 0) gives the side cell (1, 62, 0)
        // something beneath it, so the flower grows there instead, with age 2.
        w.func_94575_c(0, 63, 0, STONE);
        w.func_94575_c(1, 61, 0, ModBlocks.chorusPlant.field_71990_ca);
        ModBlocks.chorusFlower.func_71847_b(w, 0, 62, 0, new Launch.Roll(0));
        assertBlock(w, 0, 62, 0, ModBlocks.chorusPlant, 0);
        assertBlock(w, 1, 62, 0, ModBlocks.chorusFlower, 2);

        // With up and the open side blocked, the flower jumps to age 5 and stays in place.
        w.func_94575_c(1, 63, 0, STONE);
        w.func_94575_c(2, 62, 0, STONE);
        ModBlocks.chorusFlower.func_71847_b(w, 1, 62, 0, new Launch.Roll(0));
        assertBlock(w, 1, 62, 0, ModBlocks.chorusFlower, 5);
        // At age 5 the flower no longer grows, even once the stone above is removed.
        w.func_94571_i(1, 63, 0);
        ModBlocks.chorusFlower.func_71847_b(w, 1, 62, 0, new Launch.Roll(0));
        assertBlock(w, 1, 62, 0, ModBlocks.chorusFlower, 5);
        assertEquals(0, w.func_72798_a(1, 63, 0));

        // A side cell with nothing below it could not hold the new flower, so the flower dies.
        w.func_94575_c(4, 60, 0, END_STONE);
        w.func_94575_c(4, 61, 0, ModBlocks.chorusFlower.field_71990_ca);
        w.func_94575_c(4, 62, 0, STONE);
        ModBlocks.chorusFlower.func_71847_b(w, 4, 61, 0, new Launch.Roll(0));
        assertBlock(w, 4, 61, 0, ModBlocks.chorusFlower, 5);
        assertEquals(0, w.func_72798_a(5, 61, 0));
    }

    /** Rules of job 20: support for flower and plant, and what an unsupported plant drops. */
    @Test
    public void chorusNeedsSupportAndBreaksWithoutIt()
    {
        World w = Launch.world(1);
        w.func_94575_c(0, 60, 0, STONE);
        // Stone is not valid support for either the flower or the plant, so both clicks return
        // false and nothing is placed.
        assertFalse(click(w, new ItemStack(ModBlocks.chorusFlower), 0, 60, 0, 1));
        assertFalse(click(w, new ItemStack(ModBlocks.chorusPlant), 0, 60, 0, 1));
        assertEquals(0, w.func_72798_a(0, 61, 0));

        int plant = ModBlocks.chorusPlant.field_71990_ca;
        w.func_94575_c(8, 60, 0, END_STONE);
        // The plant at (9, 61, 0) has nothing but air beneath it. It stays because it joins
        // sideways to a plant that stands on end stone.
        w.func_94575_c(8, 61, 0, plant);
        w.func_94575_c(9, 61, 0, plant);
        w.func_94575_c(10, 61, 0, STONE);
        assertEquals(plant, w.func_72798_a(9, 61, 0));

        w.func_94575_c(5, 60, 0, END_STONE);
        w.func_94575_c(5, 61, 0, plant);
        w.func_94575_c(5, 62, 0, ModBlocks.chorusFlower.field_71990_ca);
        // With the world's random set to Integer.MAX_VALUE, removing the end stone breaks the
        // plant above it and the flower above that. The drops begin with a chorus fruit and end
        // with the flower.
        w.field_73012_v = new Launch.Roll(Integer.MAX_VALUE);
        w.func_94571_i(5, 60, 0);
        assertEquals(0, w.func_72798_a(5, 61, 0));
        assertEquals(0, w.func_72798_a(5, 62, 0));
        int[] ids = droppedIds(w);
        assertEquals(ModItems.chorusFruit.field_77779_bT, ids[0]);
        assertEquals(ModBlocks.chorusFlower.field_71990_ca, ids[ids.length - 1]);
    }

    // ---- helpers ----

    /** A right-click by a new player holding the stack. */
    static boolean click(World w, ItemStack held, int x, int y, int z, int side)
    {
        // A new player is used for each click. The held stack is the caller's own object, which is
        // why a test can watch its size fall to 0.
        EntityPlayer player = new EntityPlayer(w);
        player.func_70062_b(0, held);
        return Launch.rightClick(player, x, y, z, side);
    }

    private static void assertBlock(World w, int x, int y, int z, Block block, int meta)
    {
        assertEquals(block.field_71990_ca, w.func_72798_a(x, y, z));
        assertEquals(meta, w.func_72805_g(x, y, z));
    }

    private static double length(AxisAlignedBB box, int axis)
    {
        // Axis 0 measures x, axis 1 measures y and any other value measures z. For y, the low edge
        // is read from field_72338_b as it stands.
        return axis == 0 ? box.highX - box.lowX
            : axis == 1 ? box.highY - box.field_72338_b : box.highZ - box.lowZ;
    }

    private static void ticks(World w, int n)
    {
        for (int i = 0; i < n; i++)
        {
            w.tick();
        }
    }


    /** A rod standing on stone at (0, 11, 0). */
    private static World rodWorld(boolean client, boolean thunder)
    {
        // Meta 1 is the upward facing that the placement test gives a rod clicked onto a top face.
        // The client flag is passed to the World constructor.
        World w = new World(0, client);
        w.setThundering(thunder);
        w.func_94575_c(0, 10, 0, STONE);
        w.func_72832_d(0, 11, 0, ModBlocks.lightningRod.field_71990_ca, 1, 3);
        return w;
    }

    private static EntityArrow arrow(World w, double x, double y, double z)
    {
        // Only the position is set. The target tests depend on where the arrow is, not on its
        // motion.
        EntityArrow arrow = new EntityArrow(w);
        arrow.func_70107_b(x, y, z);
        return arrow;
    }

    /** Ids of the item entities spawned so far, one per item. */
    private static int[] droppedIds(World w)
    {
        java.util.List<Integer> ids = new java.util.ArrayList<Integer>();
        // Each stack is expanded to one entry per item, so a stack of two slabs adds two ids. The
        // order follows the world's loaded entity list.
        for (Object o : w.loadedEntities)
        {
            if (o instanceof EntityItem)
            {
                ItemStack s = ((EntityItem) o).func_92059_d();
                for (int i = 0; i < s.field_77994_a; i++)
                {
                    ids.add(s.field_77993_c);
                }
            }
        }
        int[] out = new int[ids.size()];
        for (int i = 0; i < out.length; i++)
        {
            out[i] = ids.get(i);
        }
        return out;
    }
}
