// Stand-in for Minecraft 1.5.2's FurnaceRecipes: only what the mod calls, written from its calls.
package net.minecraft.item.crafting;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.ItemStack;

public class FurnaceRecipes
{
    private static final FurnaceRecipes INSTANCE = new FurnaceRecipes();

    private final Map<Integer, ItemStack> byId = new HashMap<Integer, ItemStack>();
    private final Map<List<Integer>, ItemStack> byIdAndMeta = new HashMap<List<Integer>, ItemStack>();

    public static FurnaceRecipes func_77602_a()
    {
        return INSTANCE;
    }

    /** Any metadata of the input id smelts to result. */
    public void func_77600_a(int id, ItemStack result, float experience)
    {
        this.byId.put(id, result);
    }

    /** Only this metadata of the input id smelts to result. */
    public void addSmelting(int id, int meta, ItemStack result, float experience)
    {
        this.byIdAndMeta.put(Arrays.asList(id, meta), result);
    }

    /** The result for the input's id and damage, else for its id alone, else null. */
    public ItemStack getSmeltingResult(ItemStack input)
    {
        if (input == null)
        {
            return null;
        }
        ItemStack result = this.byIdAndMeta.get(Arrays.asList(input.field_77993_c, input.func_77960_j()));
        return result != null ? result : this.byId.get(input.field_77993_c);
    }
}
