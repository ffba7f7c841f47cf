// Stand-in for FML's GameRegistry: only what the mod calls, written from its calls.
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import cpw.mods.fml.common.IWorldGenerator;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;

/**
 * Keeps what the mod registers: blocks with the ItemBlock made for each, tile entity keys,
 * crafting recipes as given, world generators. Smelting goes into FurnaceRecipes.
 */
public class GameRegistry
{
    /** Stand-in: a registered block, its key and the ItemBlock made for it. */
    public static class BlockRegistration
    {
        public final Block block;
        public final String name;
        public final ItemBlock itemBlock;

        public BlockRegistration(Block block, String name, ItemBlock itemBlock)
        {
            this.block = block;
            this.name = name;
            this.itemBlock = itemBlock;
        }
    }

    /** Stand-in: a shaped recipe as given: result, pattern rows and the key for each character. */
    public static class ShapedRecipe
    {
        public final ItemStack result;
        public final String[] pattern;
        public final Map<Character, Object> keys;

        public ShapedRecipe(ItemStack result, String[] pattern, Map<Character, Object> keys)
        {
            this.result = result;
            this.pattern = pattern;
            this.keys = keys;
        }
    }

    /** Stand-in: a shapeless recipe as given: result and inputs (Item, Block or ItemStack). */
    public static class ShapelessRecipe
    {
        public final ItemStack result;
        public final List<Object> inputs;

        public ShapelessRecipe(ItemStack result, List<Object> inputs)
        {
            this.result = result;
            this.inputs = inputs;
        }
    }

    public static final List<BlockRegistration> blocks = new ArrayList<BlockRegistration>();
    public static final Map<String, Class<? extends TileEntity>> tileEntities = new LinkedHashMap<String, Class<? extends TileEntity>>();
    public static final List<ShapedRecipe> shapedRecipes = new ArrayList<ShapedRecipe>();
    public static final List<ShapelessRecipe> shapelessRecipes = new ArrayList<ShapelessRecipe>();
    public static final List<IWorldGenerator> worldGenerators = new ArrayList<IWorldGenerator>();

    public static void registerBlock(Block block, String name)
    {
        registerBlock(block, ItemBlock.class, name);
    }

    /**
     * Makes the block's item through the item class's (int) constructor, given the block id less
     * 256 (the item constructor adds 256 back), and keeps the block under its key.
     */
    public static void registerBlock(Block block, Class<? extends ItemBlock> itemclass, String name)
    {
        ItemBlock item;
        try
        {
            item = itemclass.getConstructor(int.class).newInstance(block.field_71990_ca - 256);
        }
        catch (java.lang.reflect.InvocationTargetException e)
        {
            throw new RuntimeException("Cannot make " + itemclass.getName() + " for block " + name, e.getCause());
        }
        catch (Exception e)
        {
            throw new RuntimeException("Cannot make " + itemclass.getName() + " for block " + name, e);
        }
        blocks.add(new BlockRegistration(block, name, item));
    }

    public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, String id)
    {
        tileEntities.put(id, tileEntityClass);
    }

    /**
     * Shaped: the strings at the start are the pattern rows, then character/ingredient pairs.
     */
    public static void addRecipe(ItemStack output, Object... params)
    {
        List<String> rows = new ArrayList<String>();
        int i = 0;
        while (i < params.length && params[i] instanceof String)
        {
            rows.add((String) params[i]);
            i++;
        }
        if (i < params.length && params[i] instanceof String[])
        {
            rows.addAll(Arrays.asList((String[]) params[i]));
            i++;
        }
        Map<Character, Object> keys = new LinkedHashMap<Character, Object>();
        for (; i + 1 < params.length; i += 2)
        {
            keys.put((Character) params[i], params[i + 1]);
        }
        shapedRecipes.add(new ShapedRecipe(output, rows.toArray(new String[rows.size()]), keys));
    }

    public static void addShapelessRecipe(ItemStack output, Object... params)
    {
        List<Object> inputs = new ArrayList<Object>();
        Collections.addAll(inputs, params);
        shapelessRecipes.add(new ShapelessRecipe(output, inputs));
    }

    public static void addSmelting(int input, ItemStack output, float xp)
    {
        FurnaceRecipes.func_77602_a().func_77600_a(input, output, xp);
    }

    public static void registerWorldGenerator(IWorldGenerator generator)
    {
        worldGenerators.add(generator);
    }

    /**
     * Stand-in for the host's per-chunk call: every kept world generator generates the chunk, each
     * with a Random seeded from the chunk coordinates.
     */
    public static void generateWorld(int chunkX, int chunkZ, World world, IChunkProvider chunkGenerator, IChunkProvider chunkProvider)
    {
        for (IWorldGenerator generator : worldGenerators)
        {
            Random random = new Random(chunkX * 341873128712L + chunkZ * 132897987541L);
            generator.generate(random, chunkX, chunkZ, world, chunkGenerator, chunkProvider);
        }
    }

    /** Stand-in: the launcher empties the registry at the start of a load. */
    public static void reset()
    {
        blocks.clear();
        tileEntities.clear();
        shapedRecipes.clear();
        shapelessRecipes.clear();
        worldGenerators.clear();
    }
}
