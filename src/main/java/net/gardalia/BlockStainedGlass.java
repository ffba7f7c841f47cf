/*
 * A glass-like block with sixteen colour variants stored in metadata. The item damage, the icon
 * lookup and the creative listing all use the same 0-15 index, and texture names come from
 * ItemBlockColored.COLOR_NAMES. Faces between two blocks of this id are not drawn.
 */
package net.gardalia;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;
import java.util.Random;

import net.minecraft.block.BlockBreakable;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Icon;
import net.minecraft.world.IBlockAccess;

/**
 * Colored stained glass block in all 16 dye colors.
 */
public class BlockStainedGlass extends BlockBreakable {

    @SideOnly(Side.CLIENT)
    private Icon[] icons;

    public BlockStainedGlass(int id, CreativeTabs tab) {
        super(id, "stained_glass", Material.field_76264_q, false);
        func_71848_c(0.3F);
        func_71884_a(field_71974_j);
        func_71849_a(tab);
    }

    @Override
    public int func_71925_a(Random random) {
        return 0; // drops nothing
    }

    @Override
    @SideOnly(Side.CLIENT)
    public int func_71856_s_() {
        return 1;
    }

    @Override
    public boolean func_71926_d() {
        return false;
    }

    @Override
    public boolean func_71886_c() {
        return false;
    }

    @Override
    protected boolean func_71906_q_() {
        return true;
    }

    @Override
    public int func_71899_b(int meta) {
        return meta; // metadata = color index 0-15
    }

    @Override
    @SideOnly(Side.CLIENT)
    public boolean func_71877_c(IBlockAccess world, int x, int y, int z, int side) {
        // Only block ids are compared, so the face between two different colours of this block is
        // also hidden.
        int neighborId = world.func_72798_a(x, y, z);
        if (neighborId == this.field_71990_ca) {
            return false; // don't render faces between same stained glass blocks
        }
        return super.func_71877_c(world, x, y, z, side);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public Icon func_71858_a(int side, int meta) {
        // Metadata outside 0-15, or a call made before registration, falls back to field_94336_cN,
        // which registration sets to the colour 0 icon.
        if (icons != null && meta >= 0 && meta < icons.length) {
            return icons[meta & 15];
        }
        return this.field_94336_cN;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_94332_a(IconRegister iconRegister) {
        // The loop reads COLOR_NAMES[0] to COLOR_NAMES[15], so that array needs at least 16
        // entries.
        icons = new Icon[16];
        for (int i = 0; i < 16; i++) {
            icons[i] = iconRegister.func_94245_a(
                    "gardalia:stained_glass_" + ItemBlockColored.COLOR_NAMES[i]);
        }
        this.field_94336_cN = icons[0];
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_71879_a(int id, CreativeTabs tab, List list) {
        // One stack for each colour, with the colour index as its damage.
        for (int dye = 0; dye < 16; dye++) {
            list.add(new ItemStack(id, 1, dye));
        }
    }
}
