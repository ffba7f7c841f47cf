/*
 * Item form of a sixteen-colour block. Damage passes through as metadata, the name suffix comes
 * from BlockShulkerBox.COLOR_NAMES, the icon is the block's side texture, and stacks are limited
 * to one. The tooltip reads the stored BlockEntityTag and reports how many item entries it holds.
 */
package net.gardalia;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.Icon;

public class ItemBlockShulkerBox extends ItemBlock {

    public ItemBlockShulkerBox(int id) {
        super(id);
        this.func_77656_e(0);
        this.func_77627_a(true);
        this.func_77625_d(1);
    }

    @Override
    public int func_77647_b(int damage) { return damage; }

    @Override
    public String func_77667_c(ItemStack stack) {
        // Masking with 15 keeps the index within 0..15; a damage of 17 gives 1.
        int meta = stack.func_77960_j() & 15;
        return super.func_77658_a() + "." + BlockShulkerBox.COLOR_NAMES[meta];
    }

    @SideOnly(Side.CLIENT)
    @Override
    public Icon func_77617_a(int damage) {
        return Block.field_71973_m[this.func_77883_f()].func_71858_a(2, damage);
    }

    /**
     * Show how many items are in the shulker box in the inventory tooltip.
     */
    @SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
        // A stack with no tag, or a tag lacking BlockEntityTag or Items, adds no tooltip line at
        // all.
        if (stack.func_77942_o() && stack.func_77978_p().func_74764_b("BlockEntityTag")) {
            NBTTagCompound tag = stack.func_77978_p().func_74775_l("BlockEntityTag");
            if (tag.func_74764_b("Items")) {
                NBTTagList items = tag.func_74761_m("Items");
                // This is the number of entries in the Items list, not the sum of their stack
                // sizes, shown against a fixed total of 27.
                int count = items.func_74745_c();
                list.add("Items: " + count + "/27");
            }
        }
    }
}
