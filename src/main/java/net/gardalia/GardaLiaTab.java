/*
 * Creative tab whose client-only icon method returns ModItems.netheriteIngot's field_77779_bT, or
 * Item.field_77702_n's when the ingot is still null.
 */
package net.gardalia;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public class GardaLiaTab extends CreativeTabs {

    public GardaLiaTab(String label) {
        super(label);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public int func_78012_e() {
        if (ModItems.netheriteIngot != null) {
            return ModItems.netheriteIngot.field_77779_bT;
        }
        return Item.field_77702_n.field_77779_bT;
    }
}
