/*
 * Defines a single-stack item that only registers a gardalia icon; this class adds no use or drop
 * behaviour.
 */
package net.gardalia;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public class ItemTotemOfUndying extends Item {
    public ItemTotemOfUndying(int id, CreativeTabs tab) {
        super(id);
        func_77625_d(1);
        func_77637_a(tab);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_94581_a(IconRegister reg) {
        field_77791_bV = reg.func_94245_a("gardalia:totem_of_undying");
    }
}
