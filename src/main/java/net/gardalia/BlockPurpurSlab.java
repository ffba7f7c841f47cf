/*
 * A purpur slab that serves as both the half slab and, with isDoubleSlab set, the double slab. It
 * takes all its textures from ModBlocks.purpurBlock at meta 0. func_71885_a, func_71880_c_ and the
 * creative list all refer to ModBlocks.purpurSlab, so both variants map to the half slab.
 */
package net.gardalia;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;
import java.util.Random;

import net.minecraft.block.BlockHalfSlab;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Icon;

public class BlockPurpurSlab extends BlockHalfSlab {

    public BlockPurpurSlab(int id, boolean isDoubleSlab, CreativeTabs tab) {
        super(id, isDoubleSlab, Material.field_76246_e);
        func_71848_c(1.5F);
        func_71894_b(10.0F);
        func_71884_a(field_71976_h);
        // Only the half slab joins the tab; the double variant is left out.
        if (!isDoubleSlab) {
            func_71849_a(tab);
        }
    }

    @Override
    @SideOnly(Side.CLIENT)
    public Icon func_71858_a(int side, int meta) {
        return ModBlocks.purpurBlock.func_71858_a(side, 0);
    }

    @Override
    public int func_71885_a(int meta, Random rand, int fortune) {
        return ModBlocks.purpurSlab.field_71990_ca;
    }

    @Override
    protected ItemStack func_71880_c_(int meta) {
        // Two half slabs at meta 0, whatever the input metadata.
        return new ItemStack(ModBlocks.purpurSlab.field_71990_ca, 2, 0);
    }

    @Override
    public String func_72240_d(int meta) {
        return super.func_71917_a();
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_71879_a(int id, CreativeTabs tab, List list) {
        // Lists one meta-0 stack only when called with the half slab's id, so a double instance
        // adds nothing.
        if (id != ModBlocks.purpurSlab.field_71990_ca) return;
        list.add(new ItemStack(id, 1, 0));
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_94332_a(IconRegister iconRegister) {
        // Icons come from the purpur block; nothing to register separately.
    }
}
