/*
 * Item form of a block with four subtypes, whose name keys end in save, load, corner or data
 * according to metadata. Damage passes through unchanged, and the icon is the block's side texture
 * for that metadata.
 */
package net.gardalia;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Icon;

public class ItemBlockStructureBlock extends ItemBlock {

    public static final String[] SUB_NAMES = {"save", "load", "corner", "data"};

    public ItemBlockStructureBlock(int id) {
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
        // Masking with 3 keeps the index within SUB_NAMES: a damage of 6 gives 2, which is corner.
        int meta = stack.func_77960_j() & 3;
        return super.func_77658_a() + "." + SUB_NAMES[meta];
    }

    @SideOnly(Side.CLIENT)
    @Override
    public Icon func_77617_a(int damage) {
        return Block.field_71973_m[this.func_77883_f()].func_71858_a(2, damage);
    }
}
