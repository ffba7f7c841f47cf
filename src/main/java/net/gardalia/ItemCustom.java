/*
 * A plain item that joins the given creative tab and builds its icon name from the textureName it
 * was given, so one class can serve many simple items.
 */
package net.gardalia;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public class ItemCustom extends Item {
    /**
     * Set once in the constructor and read only during icon registration.
     */
    private String textureName;

    public ItemCustom(int id, String textureName, CreativeTabs tab) {
        super(id);
        this.textureName = textureName;
        this.func_77637_a(tab);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_94581_a(IconRegister iconRegister) {
        // The icon is "gardalia:" plus textureName, e.g. "ruby" gives "gardalia:ruby".
        this.field_77791_bV = iconRegister.func_94245_a("gardalia:" + textureName);
    }
}
