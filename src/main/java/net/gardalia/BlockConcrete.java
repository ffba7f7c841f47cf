/*
 * Defines a 16-color block whose metadata selects the color. func_71899_b returns the metadata
 * unchanged, func_71858_a indexes a 16-entry icon array by it, and func_71879_a lists one stack
 * per value from 0 to 15. Icon names come from ItemBlockColored.COLOR_NAMES in the same order, so
 * a given metadata value names the same color in all three places.
 */
package net.gardalia;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Icon;

public class BlockConcrete extends Block {

    @SideOnly(Side.CLIENT)
    private Icon[] icons;

    public BlockConcrete(int id, CreativeTabs tab) {
        super(id, Material.field_76246_e);
        this.func_71848_c(1.8F);
        this.func_71894_b(1.8F);
        this.func_71884_a(Block.field_71976_h);
        this.func_71849_a(tab);
    }

    @Override
    public int func_71899_b(int meta) {
        return meta;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public Icon func_71858_a(int side, int meta) {
        // Before func_94332_a has filled the array, or for metadata outside 0 to 15, the default
        // field_94336_cN icon is returned.
        if (icons != null && meta >= 0 && meta < icons.length) {
            return icons[meta & 15];
        }
        return field_94336_cN;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_94332_a(IconRegister reg) {
        icons = new Icon[16];
        for (int i = 0; i < 16; i++) {
            icons[i] = reg.func_94245_a("gardalia:concrete_" + ItemBlockColored.COLOR_NAMES[i]);
        }
        this.field_94336_cN = icons[0];
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_71879_a(int id, CreativeTabs tab, List list) {
        for (int i = 0; i < 16; i++) {
            list.add(new ItemStack(id, 1, i));
        }
    }

}
