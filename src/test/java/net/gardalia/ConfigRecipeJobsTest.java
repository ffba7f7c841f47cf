/*
 * Checks MenuBlurConfig and the recipes and smelting results registered by the mod, on the server
 * that Launch starts once. The config tests overwrite run-server/config/gardalia.cfg, call
 * MenuBlurConfig.init and read back the static blurLevel, so all of them share that file and that
 * field. The recipe tests search GameRegistry's shaped and shapeless lists for entries whose
 * result matches as an "id:meta x size" string from name. They then compare patterns, key maps and
 * sorted input lists as strings, so the order of shapeless inputs does not matter. Smelting is
 * looked up through FurnaceRecipes as a furnace would look it up.
 */
package net.gardalia;

import static org.junit.Assert.*;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.GameRegistry.ShapedRecipe;
import cpw.mods.fml.common.registry.GameRegistry.ShapelessRecipe;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Job 3 (MenuBlurConfig reading, clamping and writing the suggested config file) and job 5 (the
 * recipes and smelting ModRecipes registers), on the server the launcher loads. The recipes are
 * read back from GameRegistry's lists and looked up in FurnaceRecipes as the furnaces do.
 */
public class ConfigRecipeJobsTest
{
    /**
     * The path is relative to the working directory the tests run in.
     */
    private static final File CFG = new File("run-server/config/gardalia.cfg");

    @BeforeClass
    public static void load()
    {
        Launch.server();
    }

    @Test
    public void blurIsCreatedInTheSuggestedFileAndClampedDown() throws Exception
    {
        // The checks that follow expect the state left by this load: a blurLevel of 0, and a file
        // containing menuBlur=0.
        Launch.server();
        assertEquals(0, MenuBlurConfig.blurLevel);
        assertTrue(read().contains("menuBlur=0"));
        // 15 is clamped down to 10 and -3 is clamped up to 0, so the accepted range is 0 to 10.
        assertEquals(10, initWith("general {\n    I:menuBlur=15\n}\n"));
    }

    @Test
    public void blurIsClampedUp() throws Exception
    {
        assertEquals(0, initWith("general {\n    I:menuBlur=-3\n}\n"));
    }

    @Test
    public void recipesAndSmeltingAreKeptAsModRecipesGivesThem()
    {
        ShapedRecipe block = shaped(new ItemStack(ModBlocks.copperBlock)).get(0);
        assertEquals("[###, ###, ###]", Arrays.toString(block.pattern));
        assertEquals("{#=" + name(ModItems.copperIngot) + "}", keys(block));
        String scrap = name(ModItems.netheriteScrap);
        String gold = name(Item.field_77717_p);
        assertEquals(sorted(scrap, scrap, scrap, scrap, gold, gold, gold, gold),
            inputs(shapeless(new ItemStack(ModItems.netheriteIngot)).get(0)));
        // Colours are paired inversely with dye metadata. Glass of colour i uses dye 15 - i, and a
        // shulker box of colour 15 - i comes from a box of any meta (the 32767 wildcard) plus dye
        // i. For i = 0: glass 0 uses dye 15, and dye 0 makes box 15.
        for (int i = 0; i < 16; i++)
        {
            ShapedRecipe glass = shaped(new ItemStack(ModBlocks.stainedGlass, 8, i)).get(0);
            assertEquals("[GGG, GDG, GGG]", Arrays.toString(glass.pattern));
            assertEquals("{G=" + name(Block.field_71946_M) + ", D=" + name(new ItemStack(Item.field_77756_aW, 1, 15 - i)) + "}", keys(glass));
            assertEquals(sorted(name(new ItemStack(ModBlocks.shulkerBox, 1, 32767)), name(new ItemStack(Item.field_77756_aW, 1, i))),
                inputs(shapeless(new ItemStack(ModBlocks.shulkerBox, 1, 15 - i)).get(0)));
        }

        assertSmelts(new ItemStack(ModBlocks.ancientDebris), new ItemStack(ModItems.netheriteScrap));
        Item[] ores = { Item.field_77705_m, Item.field_77703_o, ModItems.copperIngot, Item.field_77717_p,
            Item.field_77767_aC, Item.field_77817_bH, Item.field_77756_aW, Item.field_77702_n };
        // The array index is the deepslate ore's meta. Meta 6 expects a result with damage 4, and
        // every other meta expects damage 0.
        for (int meta = 0; meta < 8; meta++)
        {
            assertSmelts(new ItemStack(ModBlocks.deepslateOre, 1, meta), new ItemStack(ores[meta], 1, meta == 6 ? 4 : 0));
        }
        assertSmelts(new ItemStack(ModItems.chorusFruit), new ItemStack(ModItems.poppedChorusFruit));
    }

    @Test
    public void bedDyePairingAndSmeltingByIdOrMetadata()
    {
        for (int i = 0; i < 16; i++)
        {
            String dye = name(new ItemStack(Item.field_77756_aW, 1, 15 - i));
            assertEquals("{W=" + name(new ItemStack(Block.field_72101_ab, 1, i)) + ", P=" + name(Block.field_71988_x) + "}",
                keys(shaped(new ItemStack(ModItems.coloredBed, 1, i)).get(0)));
            List<ShapelessRecipe> beds = shapeless(new ItemStack(ModItems.coloredBed, 1, i));
            // Each bed colour has 16 shapeless recipes. The first takes one item plus the dye. The
            // other 15 all take the dye, and none of them takes a bed that is already colour i.
            assertEquals(16, beds.size());
            assertEquals(sorted(name(Item.field_77776_ba), dye), inputs(beds.get(0)));
            for (ShapelessRecipe recolor : beds.subList(1, 16))
            {
                assertTrue(inputs(recolor).contains(dye));
                assertFalse(inputs(recolor).contains(name(new ItemStack(ModItems.coloredBed, 1, i))));
            }
        }
        // Meta 8 is past the eight ore variants, so there is no smelting result.
        assertNull(FurnaceRecipes.func_77602_a().getSmeltingResult(new ItemStack(ModBlocks.deepslateOre, 1, 8)));
        // Chorus fruit of meta 5 still smelts, so the lookup for that entry does not depend on the
        // input's meta.
        assertSmelts(new ItemStack(ModItems.chorusFruit, 1, 5), new ItemStack(ModItems.poppedChorusFruit));
        assertSmelts(new ItemStack(ModBlocks.cobbledDeepslate), new ItemStack(ModBlocks.deepslate));
        assertSmelts(new ItemStack(ModBlocks.warpedStem), new ItemStack(Item.field_77705_m, 1, 1));
        assertSmelts(new ItemStack(ModItems.rawCopper), new ItemStack(ModItems.copperIngot));
    }

    private static int initWith(String text) throws Exception
    {
        // The file is overwritten before each init, so no test sees text left by an earlier one.
        Files.write(CFG.toPath(), text.getBytes("UTF-8"));
        MenuBlurConfig.init(CFG);
        return MenuBlurConfig.blurLevel;
    }

    private static String read() throws Exception
    {
        return new String(Files.readAllBytes(CFG.toPath()), "UTF-8");
    }

    private static void assertSmelts(ItemStack input, ItemStack expected)
    {
        assertEquals(name(input), name(expected), name(FurnaceRecipes.func_77602_a().getSmeltingResult(input)));
    }

    /** Item or block id, with metadata and size for a stack. */
    private static String name(Object o)
    {
        if (o instanceof Item)
        {
            return "" + ((Item) o).field_77779_bT;
        }
        if (o instanceof Block)
        {
            return "" + ((Block) o).field_71990_ca;
        }
        ItemStack s = (ItemStack) o;
        // A null stack becomes "none", so a missing smelting result fails assertSmelts with a
        // readable message instead of throwing. Stack size is part of the string, so a result must
        // match in count as well as in id and meta.
        return s == null ? "none" : s.field_77993_c + ":" + s.func_77960_j() + "x" + s.field_77994_a;
    }

    private static String keys(ShapedRecipe recipe)
    {
        StringBuilder text = new StringBuilder();
        // The keys are joined in the map's own iteration order, so the expected strings depend on
        // the order the recipe's key map gives.
        for (Character c : recipe.keys.keySet())
        {
            text.append(text.length() == 0 ? "{" : ", ").append(c).append('=').append(name(recipe.keys.get(c)));
        }
        return text.append('}').toString();
    }

    private static List<String> inputs(ShapelessRecipe recipe)
    {
        List<String> names = new ArrayList<String>();
        for (Object input : recipe.inputs)
        {
            names.add(name(input));
        }
        Collections.sort(names);
        return names;
    }

    private static List<String> sorted(String... names)
    {
        List<String> list = new ArrayList<String>(Arrays.asList(names));
        Collections.sort(list);
        return list;
    }

    private static List<ShapedRecipe> shaped(ItemStack result)
    {
        List<ShapedRecipe> found = new ArrayList<ShapedRecipe>();
        for (ShapedRecipe r : GameRegistry.shapedRecipes)
        {
            // Matching is by the name string, so a query for a result of 8 glass finds only
            // recipes that yield exactly 8.
            if (name(r.result).equals(name(result)))
            {
                found.add(r);
            }
        }
        // This fails here when no recipe matches, rather than later through get(0) on an empty
        // list.
        assertFalse("no recipe for " + name(result), found.isEmpty());
        return found;
    }

    private static List<ShapelessRecipe> shapeless(ItemStack result)
    {
        List<ShapelessRecipe> found = new ArrayList<ShapelessRecipe>();
        for (ShapelessRecipe r : GameRegistry.shapelessRecipes)
        {
            if (name(r.result).equals(name(result)))
            {
                found.add(r);
            }
        }
        assertFalse("no recipe for " + name(result), found.isEmpty());
        return found;
    }
}
