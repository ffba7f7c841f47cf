package net.gardalia;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Icon;

/**
 * Item for concrete, concrete powder and stained glass. The damage is the placed metadata, the
 * colour index 0 to 15 into the two arrays below.
 */
public class ItemBlockColored extends ItemBlock {
    /**
     * Lowercase names used in texture and item names, the shulker box's own, so one index means
     * the same colour everywhere.
     */
    public static final String[] COLOR_NAMES = BlockShulkerBox.COLOR_NAMES;

    /**
     * English words for the display names, index for index with COLOR_NAMES.
     */
    public static final String[] COLOR_DISPLAY_NAMES = {
        "White", "Orange", "Magenta", "Light Blue",
        "Yellow", "Lime", "Pink", "Gray",
        "Light Gray", "Cyan", "Purple", "Blue",
        "Brown", "Green", "Red", "Black"
    };

    public ItemBlockColored(int id) {
        super(id);
        this.func_77656_e(0);
        this.func_77627_a(true);
    }

    @Override
    public int func_77647_b(int damage) {
        return damage;
    }

    @Override
    public String func_77667_c(ItemStack stack) {
        // Masking with 15 keeps the index within 0 to 15, so damage 17 reads COLOR_NAMES[1].
        int meta = stack.func_77960_j() & 15;
        return super.func_77658_a() + "." + COLOR_NAMES[meta];
    }

    @SideOnly(Side.CLIENT)
    @Override
    public Icon func_77617_a(int damage) {
        // The icon is whatever the block returns for side 2 and this damage value.
        return Block.field_71973_m[this.func_77883_f()].func_71858_a(2, damage);
    }
}
