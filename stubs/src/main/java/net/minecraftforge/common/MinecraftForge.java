// Stand-in for Forge's MinecraftForge: only what the mod calls, written from its calls.
package net.minecraftforge.common;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraftforge.event.EventBus;

/**
 * The event bus, and the harvest levels set per block id and tool class.
 */
public class MinecraftForge
{
    public static final EventBus EVENT_BUS = new EventBus();

    private static final Map<Integer, Map<String, Integer>> harvestLevels = new LinkedHashMap<Integer, Map<String, Integer>>();

    public static void setBlockHarvestLevel(Block block, String toolClass, int harvestLevel)
    {
        Map<String, Integer> levels = harvestLevels.get(block.field_71990_ca);
        if (levels == null)
        {
            levels = new HashMap<String, Integer>();
            harvestLevels.put(block.field_71990_ca, levels);
        }
        levels.put(toolClass, harvestLevel);
    }

    /** Stand-in lookup: the level set for a block and tool class, or -1 when none was set. */
    public static int getBlockHarvestLevel(Block block, String toolClass)
    {
        Map<String, Integer> levels = harvestLevels.get(block.field_71990_ca);
        Integer level = levels == null ? null : levels.get(toolClass);
        return level == null ? -1 : level;
    }

    /** Stand-in lookup: all levels, block id to (tool class to level). */
    public static Map<Integer, Map<String, Integer>> getHarvestLevels()
    {
        return harvestLevels;
    }

    /** Stand-in: the launcher empties the bus and the harvest levels at the start of a load. */
    public static void reset()
    {
        EVENT_BUS.clear();
        harvestLevels.clear();
    }
}
