/*
 * Tests the composter, smoker, blast furnace, barrel and smithing table through the `Launch`
 * helpers. Before any test, `load` starts the client side and registers a smelting recipe from
 * `RAW` to sweet berries, which makes `RAW` count as food for the smoker. `makeWorld` gives every
 * test a new world with `roll` installed as its random source. `cookOneAndBreak` and `burns` share
 * the furnace checks. `burns` moves the instance field `spot` forward by 2 on each call, so every
 * furnace it places gets a fresh cell. `renamedFurnaceKeepsItsNameAndALitOneDropsTheIdleBlock`
 * relies on `spot` still pointing at the smoker `burns` just placed.
 */
package net.gardalia;

import static org.junit.Assert.*;


import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ContainerChest;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityFurnace;
import net.minecraft.world.World;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Jobs 6-10: composter, smoker, blast furnace, barrel and smithing table, driven through their
 * hooks in a stand-in world.
 */
public class BlockJobsTest
{
    /** The host's raw-food smelting recipe (vanilla content, absent from the stand-in) gives this input a food result. */
    private static final Item RAW = Item.field_77690_S;

    private World world;
    private EntityPlayer player;
    private final Launch.Roll roll = new Launch.Roll(0);

    @BeforeClass
    public static void load()
    {
        // The client load: the smithing table's screen needs it; the blocks are the same on both sides.
        Launch.client();
        // The 0.35F is the experience value the recipe passes to the registry.
        FurnaceRecipes.func_77602_a().func_77600_a(RAW.field_77779_bT, new ItemStack(ModItems.sweetBerries), 0.35F);
    }

    @Before
    public void makeWorld()
    {
        world = Launch.world(0);
        world.field_73012_v = roll;
        player = new EntityPlayer(world);
        player.func_70107_b(0.5D, 64.0D, 0.5D);
        world.func_72838_d(player);
    }

    // ---- job 6: composter ----

    @Test
    public void composterFillsToReadyThenGivesBoneMeal()
    {
        Launch.place(player, new ItemStack(ModBlocks.composter), 0, 0);
        ItemStack held = new ItemStack(Item.field_77746_aZ, 8);
        Launch.hold(player, held);
        // This item is in the 100 tier, so every click fills: seven clicks reach levels 1 through
        // 7 and use 7 of the 8 items.
        for (int level = 1; level <= 7; level++)
        {
            assertTrue(Launch.rightClick(player, 0, 64, 0, 1));
            assertEquals(level, world.func_72805_g(0, 64, 0));
        }
        assertEquals(1, held.field_77994_a);
        assertTrue(world.playedSounds.contains("gardalia.composter_ready"));
        // Once the composter is ready, `func_94328_b_` reads 8, one above the metadata 7.
        assertEquals(8, ModBlocks.composter.func_94328_b_(world, 0, 64, 0, 2));

        // A click on a ready composter empties it to 0 and drops one bone meal (damage 15),
        // leaving the held stack untouched.
        assertTrue(Launch.rightClick(player, 0, 64, 0, 1));
        assertEquals(0, world.func_72805_g(0, 64, 0));
        assertEquals(1, Launch.dropped(world, Item.field_77756_aW.field_77779_bT, 15));
        assertEquals(1, held.field_77994_a);
    }

    @Test
    public void composterChanceTiersRefusalsAndCreative()
    {
        Launch.place(player, new ItemStack(ModBlocks.composter), 0, 0);
        // Pairs of item and chance. A fill needs the roll below the chance: for 30, roll 30 fails
        // and roll 29 fills. The 100 tier skips the failing case.
        Object[] tiers = { Item.field_77690_S, 30, Block.field_72038_aV, 50, Item.field_77756_aW, 65,
            Item.field_82795_bM, 85, Item.field_77746_aZ, 100 };
        int level = 0;
        for (int i = 0; i < tiers.length; i += 2)
        {
            int chance = (Integer) tiers[i + 1];
            // Damage 3 makes the dye cocoa beans; the other entries go by id alone.
            ItemStack one = tiers[i] instanceof Block ? new ItemStack((Block) tiers[i]) : new ItemStack((Item) tiers[i], 1, 3);
            if (chance < 100)
            {
                roll.value = chance;
                Launch.hold(player, one.func_77946_l());
                assertTrue(Launch.rightClick(player, 0, 64, 0, 1));
                assertEquals("failed roll, chance " + chance, level, world.func_72805_g(0, 64, 0));
                // A failed roll still uses up the single item.
                assertNull("used up on a failed roll", player.func_71045_bC());
            }
            roll.value = chance - 1;
            Launch.hold(player, one);
            assertTrue(Launch.rightClick(player, 0, 64, 0, 1));
            assertEquals("chance " + chance, ++level, world.func_72805_g(0, 64, 0));
        }
        roll.value = 0;
        ItemStack boneMeal = new ItemStack(Item.field_77756_aW, 1, 15);
        Launch.hold(player, boneMeal);
        // Bone meal (damage 15) and an empty hand are both refused, and the level stays at 5.
        assertFalse(Launch.rightClick(player, 0, 64, 0, 1));
        Launch.hold(player, null);
        assertFalse(Launch.rightClick(player, 0, 64, 0, 1));
        assertEquals(1, boneMeal.field_77994_a);
        assertEquals(level, ModBlocks.composter.func_94328_b_(world, 0, 64, 0, 2));

        // In creative mode the item fills a level but the stack keeps its count.
        player.field_71075_bZ.field_75098_d = true;
        ItemStack kept = new ItemStack(Item.field_77690_S);
        Launch.hold(player, kept);
        assertTrue(Launch.rightClick(player, 0, 64, 0, 1));
        assertEquals(level + 1, world.func_72805_g(0, 64, 0));
        assertEquals(1, kept.field_77994_a);
    }

    // ---- jobs 7 and 8: smoker and blast furnace ----

    @Test
    public void smokerCooksFoodInHalfTheTime()
    {
        // The two-item input leaves one behind, so the break checks all three drops.
        cookOneAndBreak(ModBlocks.smoker, ModBlocks.smokerBurning, new ItemStack(RAW, 2), ModItems.sweetBerries);
    }

    @Test
    public void blastFurnaceSmeltsCopperOreInHalfTheTime()
    {
        cookOneAndBreak(ModBlocks.blastFurnace, ModBlocks.blastFurnaceBurning, new ItemStack(ModBlocks.copperOre, 2), ModItems.copperIngot);
    }

    @Test
    public void smokerTakesOnlyFoodAndARoomyOutput()
    {
        assertTrue(burns(ModBlocks.smoker, new ItemStack(RAW), null));
        assertFalse(burns(ModBlocks.smoker, new ItemStack(ModItems.chorusFruit), null));
        // A full stack of 64 berries, or a different item in the output slot, keeps the smoker
        // from lighting.
        assertFalse(burns(ModBlocks.smoker, new ItemStack(RAW), new ItemStack(ModItems.sweetBerries, 64)));
        assertFalse(burns(ModBlocks.smoker, new ItemStack(RAW), new ItemStack(ModItems.glowBerries)));
    }

    @Test
    public void blastFurnaceFilterByInputOrResult()
    {
        // The blast furnace accepts an input it lists directly, or one whose smelting result it
        // lists; cherry logs match neither.
        assertTrue("listed input", burns(ModBlocks.blastFurnace, new ItemStack(ModBlocks.deepslateOre, 1, 0), null));
        assertTrue("listed result", burns(ModBlocks.blastFurnace, new ItemStack(ModItems.rawCopper), null));
        assertFalse(burns(ModBlocks.blastFurnace, new ItemStack(ModBlocks.cherryLog), null));
    }

    @Test
    public void renamedFurnaceKeepsItsNameAndALitOneDropsTheIdleBlock()
    {
        ItemStack named = new ItemStack(ModBlocks.blastFurnace);
        named.rename("Forge");
        TileEntityFurnace te = (TileEntityFurnace) Launch.place(player, named, 0, 0);
        assertEquals("Forge", te.func_70303_b());
        NBTTagCompound nbt = new NBTTagCompound();
        te.func_70310_b(nbt);
        // A fresh tile entity from the block, after reading the written tag, must report the same
        // name.
        TileEntityFurnace loaded = (TileEntityFurnace) ModBlocks.blastFurnace.createTileEntity(world, 0);
        loaded.func_70307_a(nbt);
        assertEquals("Forge", loaded.func_70303_b());

        // `spot` now holds the smoker this call placed and lit, which the next lines break.
        assertTrue(burns(ModBlocks.smoker, new ItemStack(RAW), null));
        assertEquals(ModBlocks.smokerBurning.field_71990_ca, world.func_72798_a(spot, 64, 0));
        Launch.breakBlock(player, spot, 64, 0);
        // A lit furnace drops the idle block and never its lit id.
        assertEquals(1, Launch.dropped(world, ModBlocks.smoker.field_71990_ca, 0));
        assertEquals(0, Launch.dropped(world, ModBlocks.smokerBurning.field_71990_ca, 0));
    }

    /**
     * Places the furnace facing the player (yaw 90 gives meta 5), opens it, cooks one item with a
     * stick (100 burn ticks, half a furnace item), checks the lit swap both ways, then breaks it.
     */
    private void cookOneAndBreak(Block idle, Block lit, ItemStack input, Item result)
    {
        player.field_70177_z = 90.0F;
        TileEntityFurnace te = (TileEntityFurnace) Launch.place(player, new ItemStack(idle), 0, 0);
        // A yaw of 90 gives metadata 5, and the lit and idle swaps must keep that value.
        assertEquals(5, world.func_72805_g(0, 64, 0));
        assertTrue(Launch.rightClick(player, 0, 64, 0, 1));
        assertSame(te, player.openedInventory);
        te.func_70299_a(0, input);
        te.func_70299_a(1, new ItemStack(Item.field_77669_D));
        // Update 1 lights the furnace by swapping to the lit block while keeping the same tile
        // entity.
        te.func_70316_g();
        assertEquals(lit.field_71990_ca, world.func_72798_a(0, 64, 0));
        assertEquals(5, world.func_72805_g(0, 64, 0));
        assertSame(te, world.func_72796_p(0, 64, 0));
        // These are updates 2 to 99, so 99 updates leave the output empty; update 100 finishes one
        // item and update 101 finds the stick used up and swaps back to idle.
        for (int i = 2; i < 100; i++)
        {
            te.func_70316_g();
        }
        assertNull(te.func_70301_a(2));
        te.func_70316_g();
        assertEquals(1, te.func_70301_a(2).field_77994_a);
        assertEquals(result.field_77779_bT, te.func_70301_a(2).field_77993_c);
        te.func_70316_g();
        assertEquals(idle.field_71990_ca, world.func_72798_a(0, 64, 0));
        assertEquals(5, world.func_72805_g(0, 64, 0));
        assertSame(te, world.func_72796_p(0, 64, 0));

        Launch.breakBlock(player, 0, 64, 0);
        // Breaking spills the remaining input, the result and the idle block, one of each.
        assertEquals(1, Launch.dropped(world, input.field_77993_c, input.func_77960_j()));
        assertEquals(1, Launch.dropped(world, result.field_77779_bT, 0));
        assertEquals(1, Launch.dropped(world, idle.field_71990_ca, 0));
    }

    /**
     * Advanced only by `burns`; starts at 0, so its furnaces sit at x 2, 4, 6 and so on.
     */
    private int spot;

    /** A new furnace in the next free cell with the input, a stick and the output: does one update light it? */
    private boolean burns(Block furnace, ItemStack input, ItemStack output)
    {
        spot += 2;
        // The move of 2 keeps each furnace clear of the one at x 0 and of the ones earlier calls
        // placed.
        TileEntityFurnace te = (TileEntityFurnace) Launch.place(player, new ItemStack(furnace), spot, 0);
        te.func_70299_a(0, input);
        te.func_70299_a(1, new ItemStack(Item.field_77669_D));
        te.func_70299_a(2, output);
        te.func_70316_g();
        return te.func_70400_i();
    }

    // ---- job 9: barrel ----

    @Test
    public void barrelOpensLikeAChestKeepsAndSpillsItsContents()
    {
        TileEntityBarrel te = (TileEntityBarrel) Launch.place(player, new ItemStack(ModBlocks.barrel), 0, 0);
        assertTrue(Launch.rightClick(player, 0, 64, 0, 1));
        ContainerChest chest = (ContainerChest) player.field_71070_bA;
        assertSame(te, chest.func_85151_d());
        // 27 barrel slots followed by the player's 36.
        assertEquals(27 + 36, chest.field_75151_b.size());
        slot(chest, 0).func_75215_d(new ItemStack(Block.field_71981_t, 64));
        slot(chest, 26).func_75215_d(new ItemStack(Item.field_77702_n, 5));
        chest.func_75134_a(player);
        // The open sound sits directly before the close sound in the played list.
        assertEquals(1, world.playedSounds.indexOf("gardalia.barrel_close") - world.playedSounds.indexOf("gardalia.barrel_open"));

        NBTTagCompound nbt = new NBTTagCompound();
        te.func_70310_b(nbt);
        TileEntityBarrel loaded = (TileEntityBarrel) ModBlocks.barrel.createTileEntity(world, 0);
        loaded.func_70307_a(nbt);
        assertEquals(64, loaded.func_70301_a(0).field_77994_a);
        assertEquals(Item.field_77702_n.field_77779_bT, loaded.func_70301_a(26).field_77993_c);

        // Breaking spills every stack the barrel holds, plus the barrel itself.
        Launch.breakBlock(player, 0, 64, 0);
        assertEquals(64, Launch.dropped(world, Block.field_71981_t.field_71990_ca, 0));
        assertEquals(5, Launch.dropped(world, Item.field_77702_n.field_77779_bT, 0));
        assertEquals(1, Launch.dropped(world, ModBlocks.barrel.field_71990_ca, 0));
    }

    // ---- job 10: smithing table ----

    @Test
    public void smithingTableUpgradesASwordKeepingDamageAndTag()
    {
        Launch.place(player, new ItemStack(ModBlocks.smithingTable), 0, 0);
        assertTrue(Launch.rightClick(player, 0, 64, 0, 1));
        // Slots: 0 takes the upgrade template, 1 the item to upgrade, 2 the ingot and 3 shows the
        // result.
        ContainerSmithing smithing = (ContainerSmithing) player.field_71070_bA;
        ItemStack sword = new ItemStack(Item.field_77718_z, 1, 100);
        sword.rename("Edge");
        slot(smithing, 0).func_75215_d(new ItemStack(ModItems.netheriteUpgrade));
        slot(smithing, 1).func_75215_d(sword);
        slot(smithing, 2).func_75215_d(new ItemStack(ModItems.netheriteIngot, 2));
        ItemStack result = slot(smithing, 3).func_75211_c();
        assertEquals(ModItems.netheriteSword.field_77779_bT, result.field_77993_c);
        // The result keeps the sword's damage 100 and its name.
        assertEquals(100, result.func_77960_j());
        assertEquals("Edge", result.func_82833_r());

        // Moving slot 3 out puts the netherite sword at index 8 of the inventory array, takes the
        // template and sword, and uses one of the 2 ingots.
        smithing.func_82846_b(player, 3);
        assertEquals(ModItems.netheriteSword.field_77779_bT, player.field_71071_by.field_70462_a[8].field_77993_c);
        assertNull(slot(smithing, 0).func_75211_c());
        assertNull(slot(smithing, 1).func_75211_c());
        assertEquals(1, slot(smithing, 2).func_75211_c().field_77994_a);
        assertNull(slot(smithing, 3).func_75211_c());
        assertTrue(world.playedSounds.contains("gardalia.smithing_table"));

        // A client-side world: opening the table there must show `GuiSmithing`, which is what the
        // client load in `load` is for.
        World client = new World(0, true);
        client.func_94575_c(0, 64, 0, ModBlocks.smithingTable.field_71990_ca);
        assertTrue(Launch.rightClick(new EntityPlayer(client), 0, 64, 0, 1));
        assertTrue(Minecraft.func_71410_x().field_71462_r instanceof GuiSmithing);
    }

    @Test
    public void smithingNeedsTemplateAndIngotAndGivesInputsBackOnClose()
    {
        Launch.place(player, new ItemStack(ModBlocks.smithingTable), 0, 0);
        assertTrue(Launch.rightClick(player, 0, 64, 0, 1));
        ContainerSmithing smithing = (ContainerSmithing) player.field_71070_bA;
        // An ingot in the template slot gives no result, and neither does copper in the ingot
        // slot.
        slot(smithing, 0).func_75215_d(new ItemStack(ModItems.netheriteIngot));
        slot(smithing, 1).func_75215_d(new ItemStack(Item.field_77798_ai));
        slot(smithing, 2).func_75215_d(new ItemStack(ModItems.netheriteIngot));
        assertNull(slot(smithing, 3).func_75211_c());
        slot(smithing, 0).func_75215_d(new ItemStack(ModItems.netheriteUpgrade));
        slot(smithing, 2).func_75215_d(new ItemStack(ModItems.copperIngot));
        assertNull(slot(smithing, 3).func_75211_c());
        slot(smithing, 2).func_75215_d(new ItemStack(ModItems.netheriteIngot));
        assertEquals(ModItems.netheriteChestplate.field_77779_bT, slot(smithing, 3).func_75211_c().field_77993_c);

        // The container stays valid only while the table block exists.
        assertTrue(smithing.func_75145_c(player));
        Launch.breakBlock(player, 0, 64, 0);
        assertFalse(smithing.func_75145_c(player));
        // Closing drops the three inputs but never the unclaimed chestplate result.
        smithing.func_75134_a(player);
        assertEquals(1, Launch.dropped(world, ModItems.netheriteUpgrade.field_77779_bT, 0));
        assertEquals(1, Launch.dropped(world, Item.field_77798_ai.field_77779_bT, 0));
        assertEquals(1, Launch.dropped(world, ModItems.netheriteIngot.field_77779_bT, 0));
        assertEquals(0, Launch.dropped(world, ModItems.netheriteChestplate.field_77779_bT, 0));
    }

    // ---- helpers ----

    private static Slot slot(Container container, int index)
    {
        return (Slot) container.field_75151_b.get(index);
    }
}
