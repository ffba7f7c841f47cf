/*
 * Defines a plain stackable item shown as a smithing template, with a fixed tooltip and a gardalia
 * icon; this class gives it no use behaviour of its own.
 */
package net.gardalia;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

// Netherite Upgrade smithing template for diamond equipment.
public class ItemNetheriteUpgrade extends Item {
    public ItemNetheriteUpgrade(int id, CreativeTabs tab) {
        super(id);
        func_77625_d(64);
        func_77637_a(tab);
    }

    @Override
    @SuppressWarnings("unchecked")
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
        list.add("\u00a77Smithing Template");
        list.add("\u00a77Applies to:");
        list.add(" \u00a79Diamond Equipment");
        list.add("\u00a77Ingredients:");
        list.add(" \u00a79Netherite Ingot");
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_94581_a(IconRegister reg) {
        field_77791_bV = reg.func_94245_a("gardalia:netherite_upgrade_smithing_template");
    }
}
