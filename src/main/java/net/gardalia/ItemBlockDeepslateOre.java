/*
 * Item form of a block with eight subtypes. The item damage passes through as block metadata, the
 * name key gains a suffix from BlockDeepslateOre.ORE_NAMES, and the icon is the block's side
 * texture for that metadata. ORE_DISPLAY_NAMES holds English labels in the same index order.
 */
package net.gardalia;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Icon;

public class ItemBlockDeepslateOre extends ItemBlock {

    public static final String[] ORE_DISPLAY_NAMES = {
        "Deepslate Coal Ore",      // 0: coal
        "Deepslate Iron Ore",      // 1: iron
        "Deepslate Copper Ore",    // 2: copper
        "Deepslate Gold Ore",      // 3: gold
        "Deepslate Redstone Ore",  // 4: redstone
        "Deepslate Emerald Ore",   // 5: emerald
        "Deepslate Lapis Lazuli Ore", // 6: lapis
        "Deepslate Diamond Ore"    // 7: diamond
    };

    public ItemBlockDeepslateOre(int id) {
        super(id);
        this.func_77656_e(0);      // No damage for blocks
        this.func_77627_a(true);   // Has subtypes
    }

    @Override
    public int func_77647_b(int damage) {
        return damage; // Subtype metadata passes through
    }

    @Override
    public String func_77667_c(ItemStack stack) {
        // Masking with 7 keeps the index within 0..7, so a damage of 9 wraps to index 1 rather
        // than going past the eighth name.
        int meta = stack.func_77960_j() & 7;
        return super.func_77658_a() + "." + BlockDeepslateOre.ORE_NAMES[meta];
    }

    @SideOnly(Side.CLIENT)
    @Override
    public Icon func_77617_a(int damage) {
        // Use the side texture (index 2)
        return Block.field_71973_m[this.func_77883_f()].func_71858_a(2, damage);
    }
}
