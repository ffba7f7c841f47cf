/*
 * Runs five block behaviours through the `Launch` helpers and checks what each leaves in the
 * world: block ids, metadata, tile-entity state, played sounds and dropped `EntityItem`s. `load`
 * runs once before any test. `makeWorld` then runs before every test and builds a fresh world with
 * the test's `roll` installed, plus a player standing over cell (0, 64, 0). That cell is where
 * `Launch.place(player, stack, 0, 0)` puts its block. `roll.value` decides every chance check the
 * tests steer: 0 lets growth through and 1 makes it fail. `drops` counts the item entities left
 * after a break.
 */
package net.gardalia;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityEnderPearl;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ContainerChest;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.EnumSkyBlock;
import net.minecraft.world.World;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Jobs 11-15: coloured beds, shulker box, End gateway, dragon head and sweet berry bush, driven
 * through their hooks in a stand-in world.
 */
public class BlockEntityJobsTest
{
    private World world;
    private EntityPlayer player;
    /**
     * JUnit builds a new instance for every test method, so `roll.value` is back at 0 at the start
     * of each test unless that test sets it.
     */
    private final Launch.Roll roll = new Launch.Roll(0);

    @BeforeClass
    public static void load()
    {
        // Runs once for the whole class, before the first `makeWorld`.
        Launch.server();
    }

    @Before
    public void makeWorld()
    {
        world = Launch.world(0);
        // The bush tests pass this same field as the random argument of the tick hook, so growth
        // and picking follow `roll.value`.
        world.field_73012_v = roll;
        player = new EntityPlayer(world);
        player.func_70107_b(0.5D, 64.0D, 0.5D);
        world.func_72838_d(player);
    }

    // ---- job 11: coloured beds ----

    @Test
    public void colouredBedPlacesBothHalvesAndBreaksIntoItsColour()
    {
        // The bed's head lands at z 1, so that cell needs stone beneath it; the second test shows
        // placement is refused without it.
        world.func_94575_c(0, 63, 1, Block.field_71981_t.field_71990_ca);
        ItemStack bed = new ItemStack(ModItems.coloredBed, 1, 14);
        Launch.place(player, bed, 0, 0);
        int id = ModBlocks.coloredBed.field_71990_ca;
        assertEquals(0, bed.field_77994_a);
        assertEquals(id, world.func_72798_a(0, 64, 0));
        // The foot at z 0 carries meta 0 and the head at z 1 carries 8, so 8 is what marks the
        // head half.
        assertEquals(0, world.func_72805_g(0, 64, 0));
        assertEquals(id, world.func_72798_a(0, 64, 1));
        assertEquals(8, world.func_72805_g(0, 64, 1));
        // Both halves get their own tile entity carrying the item damage 14 as their colour.
        assertEquals(14, ((TileEntityColoredBed) world.func_72796_p(0, 64, 0)).getColor());
        assertEquals(14, ((TileEntityColoredBed) world.func_72796_p(0, 64, 1)).getColor());
        assertTrue(ModBlocks.coloredBed.isBed(world, 0, 64, 1, player));
        // The head half also answers the pick-block hooks with the bed item and damage 14.
        assertEquals(ModItems.coloredBed.field_77779_bT, ModBlocks.coloredBed.func_71922_a(world, 0, 64, 1));
        assertEquals(14, ModBlocks.coloredBed.func_71873_h(world, 0, 64, 1));

        // Breaking the foot removes the head as well, yet exactly one bed item drops, so the
        // second half adds no duplicate.
        Launch.breakBlock(player, 0, 64, 0);
        assertEquals(0, world.func_72798_a(0, 64, 1));
        List<ItemStack> drops = drops(ModItems.coloredBed.field_77779_bT);
        assertEquals(1, drops.size());
        assertEquals(14, drops.get(0).func_77960_j());
    }

    @Test
    public void colouredBedNeedsTopFaceAndFloorAndDropsFromTheFootWhenTheHeadBreaks()
    {
        world.func_94575_c(0, 63, 0, Block.field_71981_t.field_71990_ca);
        ItemStack bed = new ItemStack(ModItems.coloredBed, 1, 5);
        Launch.hold(player, bed);
        // Face 1 with no floor under the head cell (0, 63, 1) is refused.
        assertFalse("no floor under the head", Launch.rightClick(player, 0, 63, 0, 1));
        world.func_94575_c(0, 63, 1, Block.field_71981_t.field_71990_ca);
        // With the floor now present, clicking a side face is still refused and places nothing.
        assertFalse("side face", Launch.rightClick(player, 0, 63, 0, 2));
        assertEquals(0, world.func_72798_a(0, 64, 0));
        assertTrue(Launch.rightClick(player, 0, 63, 0, 1));
        // Breaking the head clears the foot, and the single drop keeps colour 5.
        Launch.breakBlock(player, 0, 64, 1);
        assertEquals(0, world.func_72798_a(0, 64, 0));
        List<ItemStack> drops = drops(ModItems.coloredBed.field_77779_bT);
        assertEquals(1, drops.size());
        assertEquals(5, drops.get(0).func_77960_j());
    }

    // ---- job 12: shulker box ----

    @Test
    public void shulkerBoxKeepsContentsColourAndNameWhenBrokenAndPlacedAgain()
    {
        ItemStack box = new ItemStack(ModBlocks.shulkerBox, 1, 10);
        // The name must end up both on the tile entity and in the dropped item's `BlockEntityTag`.
        box.rename("Loot");
        TileEntityShulkerBox te = (TileEntityShulkerBox) Launch.place(player, box, 0, 0);
        // Item damage 10 becomes block metadata 10, which stores the colour.
        assertEquals(10, world.func_72805_g(0, 64, 0));
        assertEquals("Loot", te.func_70303_b());
        assertTrue(Launch.rightClick(player, 0, 64, 0, 1));
        ContainerChest chest = (ContainerChest) player.field_71070_bA;
        ((Slot) chest.field_75151_b.get(3)).func_75215_d(new ItemStack(Item.field_77702_n, 5));
        chest.func_75134_a(player);
        // The container reference is cleared so that a later `assertNull` only passes if a new
        // open really failed.
        player.field_71070_bA = null;

        Launch.breakBlock(player, 0, 64, 0);
        List<ItemStack> drops = drops(ModBlocks.shulkerBox.field_71990_ca);
        assertEquals(1, drops.size());
        ItemStack drop = drops.get(0);
        assertEquals(10, drop.func_77960_j());
        // The name travels inside the drop's `BlockEntityTag` compound under `CustomName`.
        assertEquals("Loot", drop.func_77978_p().func_74775_l("BlockEntityTag").func_74779_i("CustomName"));
        List<String> tooltip = new ArrayList<String>();
        drop.func_77973_b().func_77624_a(drop, player, tooltip, false);
        // The tooltip counts occupied slots out of 27; only slot 3 was filled, giving 1/27.
        assertEquals("[Items: 1/27]", tooltip.toString());

        // Placing the dropped stack at x 2 must rebuild the colour, slot 3's 5 items and the name
        // from the tag.
        TileEntityShulkerBox again = (TileEntityShulkerBox) Launch.place(player, drop, 2, 0);
        assertEquals(10, world.func_72805_g(2, 64, 0));
        assertEquals(5, again.func_70301_a(3).field_77994_a);
        assertEquals(Item.field_77702_n.field_77779_bT, again.func_70301_a(3).field_77993_c);
        assertEquals("Loot", again.func_70303_b());
    }

    @Test
    public void shulkerLidOpensAndClosesUnlessBlockedAndAnEmptyBoxDropsBare()
    {
        TileEntityShulkerBox te = (TileEntityShulkerBox) Launch.place(player, new ItemStack(ModBlocks.shulkerBox, 1, 3), 0, 0);
        assertTrue(Launch.rightClick(player, 0, 64, 0, 1));
        assertEquals(1, te.numUsingPlayers);
        // Ten updates while one player has the box open take `lidProgress` from 0 to exactly 1.0.
        for (int i = 0; i < 10; i++)
        {
            te.func_70316_g();
        }
        assertEquals(1.0F, te.lidProgress, 0.0F);
        assertTrue(world.playedSounds.contains("gardalia.shulker_open"));
        player.field_71070_bA.func_75134_a(player);
        player.field_71070_bA = null;
        // Closing the container lowers `numUsingPlayers` back to 0; eleven updates then bring the
        // lid fully shut.
        assertEquals(0, te.numUsingPlayers);
        for (int i = 0; i < 11; i++)
        {
            te.func_70316_g();
        }
        assertEquals(0.0F, te.lidProgress, 0.0F);
        assertTrue(world.playedSounds.contains("gardalia.shulker_close"));

        // A solid block directly above the lid: the click still counts as handled but no container
        // opens.
        world.func_94575_c(0, 65, 0, Block.field_71981_t.field_71990_ca);
        assertTrue(Launch.rightClick(player, 0, 64, 0, 1));
        assertNull(player.field_71070_bA);

        Launch.breakBlock(player, 0, 64, 0);
        List<ItemStack> drops = drops(ModBlocks.shulkerBox.field_71990_ca);
        assertEquals(1, drops.size());
        assertEquals(3, drops.get(0).func_77960_j());
        // A box that was never filled or named drops as plain colour 3 with no tag on the stack.
        assertFalse(drops.get(0).func_77942_o());
    }

    // ---- job 13: End gateway ----

    @Test
    public void endGatewaySendsAPlayerToTheOuterGateway()
    {
        // Dimension 1 is where the gateway acts; the overworld case later in the class shows it
        // does nothing elsewhere.
        World end = Launch.world(1);
        end.func_94575_c(0, 70, 0, ModBlocks.endGateway.field_71990_ca);
        EntityPlayer traveller = playerAt(end, "traveller", 0.5D);
        ModBlocks.endGateway.func_71869_a(end, 0, 70, 0, traveller);
        // A player near the centre (x 0.5) is sent outward: the exit gateway is built at x 1024
        // and the player lands 2.5 further on, at 1024 + 2.5 = 1026.5, y 65.
        assertEquals(1026.5D, traveller.field_70165_t, 0.0D);
        assertEquals(65.0D, traveller.field_70163_u, 0.0D);
        assertEquals(0.5D, traveller.field_70161_v, 0.0D);
        assertEquals(ModBlocks.endGateway.field_71990_ca, end.func_72798_a(1024, 65, 0));
        // The exit is built with a block beneath it at y 64, a block at (1027, 62, 0) and air at
        // the landing cell (1026, 65, 0).
        assertEquals(Block.field_71986_z.field_71990_ca, end.func_72798_a(1024, 64, 0));
        assertEquals(Block.field_72082_bJ.field_71990_ca, end.func_72798_a(1027, 62, 0));
        assertEquals(0, end.func_72798_a(1026, 65, 0));
        // Both ends show a beam right after a trip.
        assertTrue(((TileEntityEndGateway) end.func_72796_p(0, 70, 0)).hasBeam());
        assertTrue(((TileEntityEndGateway) end.func_72796_p(1024, 65, 0)).hasBeam());
    }

    @Test
    public void endGatewayReturnsFarPlayersCarriesPearlThrowersAndWaitsOutItsCooldown()
    {
        World end = Launch.world(1);
        end.func_94575_c(900, 70, 0, ModBlocks.endGateway.field_71990_ca);
        EntityPlayer far = playerAt(end, "far", 900.5D);
        // A player already far out (x 900) is sent back inward: the exit is built at (72, 75, 0)
        // and the player lands at 72 + 2.5 = 74.5, y 75.
        ModBlocks.endGateway.func_71869_a(end, 900, 70, 0, far);
        assertEquals(74.5D, far.field_70165_t, 0.0D);
        assertEquals(75.0D, far.field_70163_u, 0.0D);
        assertEquals(ModBlocks.endGateway.field_71990_ca, end.func_72798_a(72, 75, 0));
        far.func_70107_b(900.5D, 70.0D, 0.5D);
        // A second touch right after the first is ignored because that player is still on
        // cooldown.
        ModBlocks.endGateway.func_71869_a(end, 900, 70, 0, far);
        assertEquals("cooldown", 900.5D, far.field_70165_t, 0.0D);

        EntityPlayer thrower = playerAt(end, "thrower", 10.5D);
        // The thrower stands at x 10.5, near the centre, so it arrives at 1026.5 like the first
        // test's player even though the pearl hit the gateway at x 900; the pearl itself is
        // killed.
        EntityEnderPearl pearl = new EntityEnderPearl(end, thrower);
        ModBlocks.endGateway.func_71869_a(end, 900, 70, 0, pearl);
        assertTrue(pearl.field_70128_L);
        assertEquals(1026.5D, thrower.field_70165_t, 0.0D);
        // A pearl with no thrower is left alive and nothing is moved.
        EntityEnderPearl stray = new EntityEnderPearl(end);
        ModBlocks.endGateway.func_71869_a(end, 900, 70, 0, stray);
        assertFalse(stray.field_70128_L);

        EntityPlayer overworld = playerAt(world, "overworld", 0.5D);
        world.func_94575_c(0, 70, 0, ModBlocks.endGateway.field_71990_ca);
        ModBlocks.endGateway.func_71869_a(world, 0, 70, 0, overworld);
        assertEquals(0.5D, overworld.field_70165_t, 0.0D);

        TileEntityEndGateway outer = (TileEntityEndGateway) end.func_72796_p(1024, 65, 0);
        // The outer gateway's beam lasts through 119 further updates and goes off on the 120th.
        for (int i = 0; i < 119; i++)
        {
            outer.func_70316_g();
        }
        assertTrue(outer.hasBeam());
        outer.func_70316_g();
        assertFalse(outer.hasBeam());
    }

    /** A player at (x, 70, 0.5) with a name of its own (the gateway's cooldown goes by name). */
    private static EntityPlayer playerAt(World w, String name, double x)
    {
        EntityPlayer p = new EntityPlayer(w);
        // The nanoTime suffix gives every player a distinct name, so a cooldown recorded for one
        // never blocks another.
        p.field_71092_bJ = name + System.nanoTime();
        p.func_70107_b(x, 70.0D, 0.5D);
        w.func_72838_d(p);
        return p;
    }

    // ---- job 14: dragon head ----

    @Test
    public void dragonHeadTurnsToThePlacerAndSavesRot()
    {
        // A yaw of 90 gives rotation 4 and a yaw of -90 gives 12. This fits 16 steps of 22.5
        // degrees: 90 / 22.5 = 4, and -4 wraps to 16 - 4 = 12.
        player.field_70177_z = 90.0F;
        TileEntityDragonHead te = (TileEntityDragonHead) Launch.place(player, new ItemStack(ModBlocks.dragonHead), 0, 0);
        assertEquals(4, te.getRotation());
        NBTTagCompound nbt = new NBTTagCompound();
        te.func_70310_b(nbt);
        // The rotation is saved as a byte under `Rot`.
        assertEquals(4, nbt.func_74771_c("Rot"));
        player.field_70177_z = -90.0F;
        assertEquals(12, ((TileEntityDragonHead) Launch.place(player, new ItemStack(ModBlocks.dragonHead), 2, 0)).getRotation());
        Launch.breakBlock(player, 0, 64, 0);
        assertEquals(1, drops(ModBlocks.dragonHead.field_71990_ca).size());
    }

    // ---- job 15: sweet berry bush ----

    @Test
    public void sweetBerryBushGrowsIsPickedAndPricks()
    {
        Block bush = plantBush(0);
        // One random tick with roll 0 and the default light raises stage 0 to 1.
        bush.func_71847_b(world, 0, 64, 0, world.field_73012_v);
        assertEquals(1, world.func_72805_g(0, 64, 0));
        ItemStack boneMeal = new ItemStack(Item.field_77756_aW, 2, 15);
        Launch.hold(player, boneMeal);
        // Bone meal adds exactly one stage and uses one item from the stack of 2.
        assertTrue(Launch.rightClick(player, 0, 64, 0, 1));
        assertEquals(2, world.func_72805_g(0, 64, 0));
        assertEquals(1, boneMeal.field_77994_a);

        Launch.hold(player, null);
        roll.value = 1;
        // Picking with an empty hand at stage 2 and roll 1 drops 2 berries and drops the bush back
        // to stage 1.
        assertTrue(Launch.rightClick(player, 0, 64, 0, 1));
        assertEquals(1, world.func_72805_g(0, 64, 0));
        assertEquals(2, Launch.dropped(world, ModItems.sweetBerries.field_77779_bT, 0));

        // The value set to 1.0 comes out at 0.34 after contact, and the player's reading goes from
        // 20 to 19.
        player.field_70173_aa = 20;
        player.field_70159_w = 1.0D;
        bush.func_71869_a(world, 0, 64, 0, player);
        assertEquals(0.34D, player.field_70159_w, 1e-9);
        assertEquals(19, player.func_70630_aN());
    }

    @Test
    public void sweetBerryBushNeedsLightTheRollAndGroundAndSparesSneakers()
    {
        Block bush = plantBush(0);
        player.field_70159_w = 1.0D;
        // A stage-0 bush leaves the value at 1.0.
        bush.func_71869_a(world, 0, 64, 0, player);
        assertEquals("stage 0 does not slow", 1.0D, player.field_70159_w, 0.0D);

        // Sky light 7 in the cell above blocks growth; 8 is the lowest level that lets the roll
        // decide.
        world.setLight(EnumSkyBlock.Sky, 0, 65, 0, 7);
        bush.func_71847_b(world, 0, 64, 0, world.field_73012_v);
        assertEquals("dark", 0, world.func_72805_g(0, 64, 0));
        world.setLight(EnumSkyBlock.Sky, 0, 65, 0, 8);
        // Roll 1 fails the growth chance and roll 0 passes it.
        roll.value = 1;
        bush.func_71847_b(world, 0, 64, 0, world.field_73012_v);
        assertEquals("failed roll", 0, world.func_72805_g(0, 64, 0));
        roll.value = 0;
        bush.func_71847_b(world, 0, 64, 0, world.field_73012_v);
        assertEquals("light 8 is enough", 1, world.func_72805_g(0, 64, 0));

        // Sets the bush straight to stage 3, the top stage.
        world.func_72921_c(0, 64, 0, 3, 2);
        ItemStack boneMeal = new ItemStack(Item.field_77756_aW, 1, 15);
        Launch.hold(player, boneMeal);
        // Bone meal is refused at stage 3 and is not used up.
        assertFalse(Launch.rightClick(player, 0, 64, 0, 1));
        assertEquals(1, boneMeal.field_77994_a);
        Launch.hold(player, null);
        roll.value = 1;
        assertTrue(Launch.rightClick(player, 0, 64, 0, 1));
        // Picking at stage 3 yields 3 berries and returns the bush to stage 1, where a second pick
        // finds nothing.
        assertEquals(3, Launch.dropped(world, ModItems.sweetBerries.field_77779_bT, 0));
        assertFalse("nothing to pick at stage 1", Launch.rightClick(player, 0, 64, 0, 1));

        // Sneaking spares the player: the reading stays at 20, though the 0.34 value still
        // applies.
        player.setSneaking(true);
        player.field_70173_aa = 40;
        bush.func_71869_a(world, 0, 64, 0, player);
        assertEquals(0.34D, player.field_70159_w, 1e-9);
        assertEquals(20, player.func_70630_aN());

        // Taking away the grass pops the bush, which adds one more berry to the count (3 to 4).
        world.func_94571_i(0, 63, 0);
        assertEquals(0, world.func_72798_a(0, 64, 0));
        assertEquals(4, Launch.dropped(world, ModItems.sweetBerries.field_77779_bT, 0));
    }

    /** A bush of the given stage at (0, 64, 0) on grass. */
    private Block plantBush(int stage)
    {
        world.func_94575_c(0, 63, 0, Block.field_71980_u.field_71990_ca);
        world.func_72832_d(0, 64, 0, ModBlocks.sweetBerryBush.field_71990_ca, stage, 3);
        return ModBlocks.sweetBerryBush;
    }

    // ---- helpers ----

    /** The stacks of this id lying in the world. */
    private List<ItemStack> drops(int id)
    {
        List<ItemStack> stacks = new ArrayList<ItemStack>();
        // Only live `EntityItem`s count, so stacks already marked dead are skipped; matching is by
        // id alone, and damage is checked by the callers.
        for (Object o : world.loadedEntities)
        {
            ItemStack stack = o instanceof EntityItem && !((Entity) o).field_70128_L ? ((EntityItem) o).func_92059_d() : null;
            if (stack != null && stack.field_77993_c == id)
            {
                stacks.add(stack);
            }
        }
        return stacks;
    }
}
