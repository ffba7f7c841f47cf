/*
 * Tests the mod's blocks in a world made by Launch.world(0), calling block methods or posting
 * Forge events directly and then checking block ids, metadata, motion, chat, command runs and the
 * items left lying in the world. load runs Launch.server() once before any test. The helpers fall
 * into two groups. commandBlock, power and ticks set up a command block, drive it through the
 * target block beside it and advance the world. assertDrops, count, total and drops break or
 * harvest a block at (0, 10, 0) and read the EntityItem stacks from the world's loaded entities,
 * which are cleared first so only that drop is counted.
 */
package net.gardalia;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityCommandBlock;
import net.minecraft.world.EnumSkyBlock;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Jobs 21-25: frosted ice, grass path, honey block, structure and command blocks, drops, on blocks
 * from ModBlocks after the launcher's load of the real GardaLia.
 */
public class BlockBehaviourJobsTest
{
    /**
     * Vanilla block ids, compared with what func_72798_a reads back at a position.
     */
    private static final int STONE = Block.field_71981_t.field_71990_ca;
    private static final int GRASS = Block.field_71980_u.field_71990_ca;
    private static final int DIRT = Block.field_71979_v.field_71990_ca;
    private static final int WATER = Block.field_71943_B.field_71990_ca;

    @BeforeClass
    public static void load()
    {
        Launch.server();
    }

    /** Job 21: frosted ice melts to water in bright light, and in the dark once it has aged. */
    @Test
    public void frostedIceMeltsWithLightOrAge()
    {
        World w = Launch.world(0);
        w.func_94575_c(0, 10, 0, ModBlocks.frostedIce.field_71990_ca);
        // Light 12 with a Roll of Integer.MAX_VALUE melts ice at age 0; the next test shows 11 is
        // too dark at that age.
        w.setLight(EnumSkyBlock.Block, 0, 10, 0, 12);
        ModBlocks.frostedIce.func_71847_b(w, 0, 10, 0, new Launch.Roll(Integer.MAX_VALUE));
        assertEquals(WATER, w.func_72798_a(0, 10, 0));

        w.func_94575_c(5, 10, 0, ModBlocks.frostedIce.field_71990_ca);
        // No light is set at (5, 10, 0). Each tick with Roll(0) raises the metadata age from 1 to
        // 3, and the fourth tick turns the block to water.
        for (int age = 1; age <= 3; age++)
        {
            ModBlocks.frostedIce.func_71847_b(w, 5, 10, 0, new Launch.Roll(0));
            assertEquals(age, w.func_72805_g(5, 10, 0));
        }
        ModBlocks.frostedIce.func_71847_b(w, 5, 10, 0, new Launch.Roll(0));
        assertEquals(WATER, w.func_72798_a(5, 10, 0));
    }

    /** Rules of job 21: the light limit drops with age; missed rolls, clients and drops. */
    @Test
    public void frostedIceLightLimitFallsWithAge()
    {
        World w = Launch.world(0);
        // Ages 0 and 1 under the same light 11: the age 0 block stays unchanged, while the age 1
        // block melts.
        w.func_72832_d(0, 10, 0, ModBlocks.frostedIce.field_71990_ca, 0, 3);
        w.func_72832_d(1, 10, 0, ModBlocks.frostedIce.field_71990_ca, 1, 3);
        w.setLight(EnumSkyBlock.Block, 0, 10, 0, 11);
        w.setLight(EnumSkyBlock.Block, 1, 10, 0, 11);
        ModBlocks.frostedIce.func_71847_b(w, 0, 10, 0, new Launch.Roll(Integer.MAX_VALUE));
        ModBlocks.frostedIce.func_71847_b(w, 1, 10, 0, new Launch.Roll(Integer.MAX_VALUE));
        assertEquals(ModBlocks.frostedIce.field_71990_ca, w.func_72798_a(0, 10, 0));
        assertEquals(0, w.func_72805_g(0, 10, 0));
        assertEquals(WATER, w.func_72798_a(1, 10, 0));

        // In the world built with true, age 3 with Roll(0), which melts ice in the first test,
        // leaves the block in place.
        World client = new World(0, true);
        client.func_72832_d(0, 10, 0, ModBlocks.frostedIce.field_71990_ca, 3, 3);
        ModBlocks.frostedIce.func_71847_b(client, 0, 10, 0, new Launch.Roll(0));
        assertEquals(ModBlocks.frostedIce.field_71990_ca, client.func_72798_a(0, 10, 0));

        // Breaking the ice with func_94578_a and true leaves no item entities.
        w.func_94578_a(0, 10, 0, true);
        assertTrue(drops(w).isEmpty());
    }

    /** Job 22: a shovel on top of grass makes a path; a solid block above turns it to dirt. */
    @Test
    public void shovelMakesGrassPathThatSolidBlocksTurnToDirt()
    {
        World w = Launch.world(0);
        w.func_94575_c(0, 10, 0, GRASS);
        EntityPlayer player = new EntityPlayer(w);
        player.func_70062_b(0, new ItemStack(Item.field_77673_A));
        // post returns true when a handler cancels the event, which here marks the click as used
        // and the path as made.
        assertTrue(MinecraftForge.EVENT_BUS.post(interact(player, 0, 10, 0, 1)));
        assertEquals(ModBlocks.grassPath.field_71990_ca, w.func_72798_a(0, 10, 0));
        assertTrue(w.playedSounds.contains("step.grass"));

        // No tick runs between these lines, so the path must turn to dirt during the placement of
        // the stone above it.
        w.func_94575_c(0, 11, 0, STONE);
        assertEquals(DIRT, w.func_72798_a(0, 10, 0));
    }

    /**
     * Rules of job 22: no path off the top, off grass, under a block or without a shovel; a path
     * made wears the shovel by one.
     */
    @Test
    public void grassPathNeedsTopOfUncoveredGrassAndAShovel()
    {
        World w = Launch.world(0);
        EntityPlayer player = new EntityPlayer(w);
        ItemStack spade = new ItemStack(ModItems.netheriteSpade);
        player.func_70062_b(0, spade);
        w.func_94575_c(0, 10, 0, GRASS);
        w.func_94575_c(2, 10, 0, DIRT);
        w.func_94575_c(4, 10, 0, GRASS);
        w.func_94575_c(4, 11, 0, STONE);
        // Rejected in turn: a side face (2), a dirt block, and grass with stone above it.
        assertFalse(MinecraftForge.EVENT_BUS.post(interact(player, 0, 10, 0, 2)));
        assertFalse(MinecraftForge.EVENT_BUS.post(interact(player, 2, 10, 0, 1)));
        assertFalse(MinecraftForge.EVENT_BUS.post(interact(player, 4, 10, 0, 1)));
        player.func_70062_b(0, new ItemStack(ModItems.netheritePickaxe));
        // A pickaxe on the top of uncovered grass is rejected as well.
        assertFalse(MinecraftForge.EVENT_BUS.post(interact(player, 0, 10, 0, 1)));
        assertEquals(GRASS, w.func_72798_a(0, 10, 0));
        assertEquals(GRASS, w.func_72798_a(4, 10, 0));
        player.func_70062_b(0, spade);
        assertTrue(MinecraftForge.EVENT_BUS.post(interact(player, 0, 10, 0, 1)));
        // Only the one successful click wore the spade; the four rejected ones left its damage at
        // 0.
        assertEquals(1, spade.func_77960_j());

        w.func_94575_c(6, 10, 0, ModBlocks.grassPath.field_71990_ca);
        // Unlike stone, this block above the path leaves the path in place, and breaking the path
        // then drops dirt.
        w.func_94575_c(6, 11, 0, Block.field_72069_aq.field_71990_ca);
        assertEquals(ModBlocks.grassPath.field_71990_ca, w.func_72798_a(6, 10, 0));
        w.func_94578_a(6, 10, 0, true);
        assertEquals(DIRT, drops(w).get(0).field_77993_c);
    }

    /** Job 23: honey slows an entity in it, slows its fall to -0.05 and cuts a landing fall. */
    @Test
    public void honeySlowsEntitiesAndFalls()
    {
        World w = Launch.world(0);
        w.func_94575_c(0, 10, 0, ModBlocks.honeyBlock.field_71990_ca);
        final float[] landed = new float[1];
        EntityLiving mob = new EntityLiving(w)
        {
            protected void land(float distance)
            {
                landed[0] = distance;
            }
        };
        // 10.9375 is 10 + 15/16, the top of the honey block's sunken collision box checked in the
        // next test.
        mob.func_70107_b(0.5, 10.9375, 0.5);
        mob.field_70159_w = 1.0;
        mob.field_70181_x = -0.5;
        mob.field_70179_y = 1.0;
        mob.field_70143_R = 10.0F;
        ModBlocks.honeyBlock.func_71869_a(w, 0, 10, 0, mob);
        // Horizontal motion 1.0 becomes 0.4, downward -0.5 is capped at -0.05 and fall distance 10
        // is reset to 0.
        assertEquals(0.4, mob.field_70159_w, 1e-9);
        assertEquals(0.4, mob.field_70179_y, 1e-9);
        assertEquals(-0.05, mob.field_70181_x, 1e-9);
        assertEquals(0.0F, mob.field_70143_R, 0.0F);

        // Fall distance is set again to 10, and the landing call then receives 2.0.
        mob.field_70143_R = 10.0F;
        mob.field_70122_E = true;
        mob.func_70091_d(0.0, 0.0, 0.0);
        assertEquals(2.0F, landed[0], 1e-5F);
    }

    /** Rules of job 23: a slow fall is left alone; the collision box sinks the entity in. */
    @Test
    public void honeyLeavesSlowFallsAndHasASunkenTop()
    {
        World w = Launch.world(0);
        w.func_94575_c(0, 10, 0, ModBlocks.honeyBlock.field_71990_ca);
        Entity e = new Entity(w);
        // -0.03 is already slower than the -0.05 cap, so both motion and fall distance stay as
        // given.
        e.field_70181_x = -0.03;
        e.field_70143_R = 1.0F;
        ModBlocks.honeyBlock.func_71869_a(w, 0, 10, 0, e);
        assertEquals(-0.03, e.field_70181_x, 1e-9);
        assertEquals(1.0F, e.field_70143_R, 0.0F);
        assertEquals(10.9375, ModBlocks.honeyBlock.func_71872_e(w, 0, 10, 0).highY, 1e-9);
    }

    /** Job 24: the structure block cycles its modes with a chat line; a powered repeater repeats. */
    @Test
    public void structureBlockCyclesAndRepeatingCommandBlockRepeats()
    {
        World w = Launch.world(0);
        w.func_94575_c(0, 10, 0, STONE);
        EntityPlayer player = new EntityPlayer(w);
        player.func_70062_b(0, new ItemStack(ModBlocks.structureBlock, 1, 0));
        // Using the item on the top face of stone at y 10 places the structure block at y 11, and
        // the first click on it sets mode 1.
        Launch.rightClick(player, 0, 10, 0, 1);
        assertEquals(ModBlocks.structureBlock.field_71990_ca, w.func_72798_a(0, 11, 0));
        Launch.rightClick(player, 0, 11, 0, 1);
        assertEquals(1, w.func_72805_g(0, 11, 0));
        assertEquals("Structure Block Mode: Load", player.receivedChat.get(0));
        // Three more clicks take the metadata through 2 and 3 back to 0, so there are four modes,
        // and the fourth chat line names Save.
        for (int i = 0; i < 3; i++)
        {
            Launch.rightClick(player, 0, 11, 0, 1);
        }
        assertEquals(0, w.func_72805_g(0, 11, 0));
        assertEquals("Structure Block Mode: Save", player.receivedChat.get(3));

        // Four powered ticks give four runs of the repeating block.
        TileEntityCommandBlock te = commandBlock(w, ModBlocks.repeatingCommandBlock, 5);
        power(w, 5, 15);
        ticks(w, 4);
        assertEquals(4, te.timesRun);
    }

    /** Rules of job 24: a chain block runs once per power; the repeater stops when unpowered. */
    @Test
    public void chainRunsOnceAndRepeaterStopsUnpowered()
    {
        World w = Launch.world(0);
        TileEntityCommandBlock chain = commandBlock(w, ModBlocks.chainCommandBlock, 0);
        TileEntityCommandBlock repeating = commandBlock(w, ModBlocks.repeatingCommandBlock, 5);
        power(w, 0, 15);
        power(w, 5, 15);
        // Three powered ticks followed by five unpowered ones leave the repeater at 4 runs, while
        // the chain block ran once for the whole powered span.
        ticks(w, 3);
        power(w, 5, 0);
        ticks(w, 5);
        assertEquals(1, chain.timesRun);
        assertEquals(4, repeating.timesRun);
        // Power off and back on runs the chain block a second time.
        power(w, 0, 0);
        power(w, 0, 15);
        ticks(w, 2);
        assertEquals(2, chain.timesRun);
    }

    /** Job 25: what each block drops, and the campfire's burn. */
    @Test
    public void blocksDropTheirItems()
    {
        World w = Launch.world(0);
        // Deepslate ore metadata 7 drops one item, and its experience lies between 3 and 7.
        assertDrops(w, ModBlocks.deepslateOre, 7, new ItemStack(Item.field_77702_n, 1, 0));
        assertTrue(w.droppedXp >= 3 && w.droppedXp <= 7);
        // Either choice passes, so copper ore may drop 2 or 3 raw copper.
        assertDrops(w, ModBlocks.copperOre, 0, new ItemStack(ModItems.rawCopper, 2, 0), new ItemStack(ModItems.rawCopper, 3, 0));
        assertDrops(w, ModBlocks.ancientDebris, 0, new ItemStack(ModBlocks.ancientDebris, 1, 0));
        assertDrops(w, ModBlocks.amethystCluster, 0, new ItemStack(ModItems.amethystShard, 4, 0));
        assertDrops(w, ModBlocks.deepslate, 4, new ItemStack(ModBlocks.cobbledDeepslate, 1, 0));
        // With Roll(0) as the world random, cherry leaves drop one item; with the maximal roll at
        // the end of the next test they drop nothing.
        w.field_73012_v = new Launch.Roll(0);
        assertDrops(w, ModBlocks.cherryLeaves, 0, new ItemStack(Item.field_77706_j, 1, 0));

        EntityLiving walker = new EntityLiving(w);
        ModBlocks.campfire.func_71869_a(w, 0, 10, 0, walker);
        ModBlocks.soulCampfire.func_71869_a(w, 0, 10, 0, walker);
        // The walker touches the campfire and then the soul campfire; the value read after both is
        // 17.
        assertEquals(17, walker.func_70630_aN());
    }

    /** Rules of job 25: deepslate ore variants, their counts, fortune and experience. */
    @Test
    public void deepslateOreVariantsFortuneAndXp()
    {
        World w = Launch.world(0);
        w.field_73012_v = new Launch.Roll(0);
        // Metadata 1 drops the ore block itself with metadata 1 and no experience.
        assertDrops(w, ModBlocks.deepslateOre, 1, new ItemStack(ModBlocks.deepslateOre, 1, 1));
        assertEquals(0, w.droppedXp);
        assertDrops(w, ModBlocks.deepslateOre, 4, new ItemStack(Item.field_77767_aC, 4, 0));
        assertDrops(w, ModBlocks.deepslateOre, 6, new ItemStack(Item.field_77756_aW, 4, 4));
        assertDrops(w, ModBlocks.deepslateOre, 0, new ItemStack(Item.field_77705_m, 1, 0));
        // assertDrops never resets droppedXp, so 1 + 2 is the total from the breaks of metadata 4,
        // 6 and 0.
        assertEquals(1 + 2, w.droppedXp);

        // With the maximal roll, metadata 7 at fortune 3 drops 4 items and 7 experience, the top
        // of the range checked earlier.
        w.field_73012_v = new Launch.Roll(Integer.MAX_VALUE);
        w.droppedXp = 0;
        assertEquals(4, count(w, ModBlocks.deepslateOre, 7, 3));
        assertEquals(7, w.droppedXp);
        assertEquals(8, count(w, ModBlocks.deepslateOre, 4, 3));
        assertEquals(24, count(w, ModBlocks.deepslateOre, 6, 2));
        // Metadata 3 drops a single item even at fortune 3.
        assertEquals(1, count(w, ModBlocks.deepslateOre, 3, 3));
        assertEquals(6, count(w, ModBlocks.copperOre, 0, 1));
        assertEquals(0, count(w, ModBlocks.cherryLeaves, 0, 0));
    }

    // ---- helpers ----

    private static PlayerInteractEvent interact(EntityPlayer player, int x, int y, int z, int side)
    {
        return new PlayerInteractEvent(player, PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK, x, y, z, side);
    }

    /** A command block at (x, 10, 0) with a target block at (x, 10, 1) to power it. */
    private static TileEntityCommandBlock commandBlock(World w, Block block, int x)
    {
        w.func_94575_c(x, 10, 0, block.field_71990_ca);
        w.func_94575_c(x, 10, 1, ModBlocks.target.field_71990_ca);
        return (TileEntityCommandBlock) w.func_72796_p(x, 10, 0);
    }

    /** Sets the power of the target block next to the command block at (x, 10, 0). */
    private static void power(World w, int x, int power)
    {
        w.func_72921_c(x, 10, 1, power, 3);
    }

    private static void ticks(World w, int n)
    {
        for (int i = 0; i < n; i++)
        {
            w.tick();
        }
    }

    /** Breaks the block at (0, 10, 0) as a player does; its drops must be one of the choices. */
    private static void assertDrops(World w, Block block, int meta, ItemStack... choices)
    {
        // Without this, items from earlier breaks in the same world would be counted.
        w.loadedEntities.clear();
        w.func_72832_d(0, 10, 0, block.field_71990_ca, meta, 3);
        Launch.breakBlock(new EntityPlayer(w), 0, 10, 0);
        List<ItemStack> got = drops(w);
        for (ItemStack choice : choices)
        {
            boolean match = true;
            // Every dropped stack must share the choice's id and damage. An empty list passes this
            // loop, so only the total count can reject it.
            for (ItemStack s : got)
            {
                match &= s.field_77993_c == choice.field_77993_c && s.func_77960_j() == choice.func_77960_j();
            }
            if (match && total(got) == choice.field_77994_a)
            {
                return;
            }
        }
        // The message names the block, its metadata, the count and the id of the first stack.
        fail(block.func_71917_a() + ":" + meta + " dropped " + total(got) + " of " + (got.isEmpty() ? "nothing" : got.get(0).field_77993_c));
    }

    /** How many items the block drops with the fortune level (the drop a harvest makes). */
    private static int count(World w, Block block, int meta, int fortune)
    {
        w.loadedEntities.clear();
        // Unlike assertDrops, nothing is placed or broken: the block drops straight into the world
        // for the given metadata and fortune.
        block.func_71897_c(w, 0, 10, 0, meta, fortune);
        return total(drops(w));
    }

    private static int total(List<ItemStack> stacks)
    {
        int n = 0;
        for (ItemStack s : stacks)
        {
            n += s.field_77994_a;
        }
        return n;
    }

    private static List<ItemStack> drops(World w)
    {
        List<ItemStack> out = new ArrayList<ItemStack>();
        // Every EntityItem in the world is collected, so callers clear loadedEntities first when
        // they need only the latest drop.
        for (Object o : w.loadedEntities)
        {
            if (o instanceof EntityItem)
            {
                out.add(((EntityItem) o).func_92059_d());
            }
        }
        return out;
    }
}
