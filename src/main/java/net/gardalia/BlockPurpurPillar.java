/*
 * A pillar whose axis is stored in metadata bits 2 and 3 (values 0, 4 or 8), chosen from the face
 * clicked at placement. The icon lookup then shows the top texture on the two faces at the
 * pillar's ends and the side texture everywhere else.
 */
package net.gardalia;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.util.Icon;
import net.minecraft.world.World;

public class BlockPurpurPillar extends Block {

    @SideOnly(Side.CLIENT)
    private Icon iconTop;
    @SideOnly(Side.CLIENT)
    private Icon iconSide;

    public BlockPurpurPillar(int id, CreativeTabs tab) {
        super(id, Material.field_76246_e);
        func_71848_c(1.5F);
        func_71894_b(10.0F);
        func_71884_a(field_71976_h);
        func_71849_a(tab);
    }

    @Override
    public int func_71857_b() {
        return 31;
    }

    @Override
    public int func_85104_a(World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int meta) {
        // Faces 0 and 1 give an upright pillar (0), faces 2 and 3 an axis along Z (8), and faces 4
        // and 5 an axis along X (4); any other side keeps 0. The incoming meta is discarded.
        int orientation = 0;
        switch (side) {
            case 0:
            case 1:
                orientation = 0;
                break;
            case 2:
            case 3:
                orientation = 8;
                break;
            case 4:
            case 5:
                orientation = 4;
                break;
        }
        return orientation;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public Icon func_71858_a(int side, int meta) {
        // Meta 8 puts the top icon on faces 2 and 3 only. Value 12 matches no branch, so every
        // face shows the side icon.
        int orientation = meta & 12;
        if (orientation == 0 && (side == 0 || side == 1)) return iconTop;
        if (orientation == 4 && (side == 4 || side == 5)) return iconTop;
        if (orientation == 8 && (side == 2 || side == 3)) return iconTop;
        return iconSide;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_94332_a(IconRegister iconRegister) {
        iconTop = iconRegister.func_94245_a("gardalia:purpur_pillar_top");
        iconSide = iconRegister.func_94245_a("gardalia:purpur_pillar_side");
        this.field_94336_cN = iconSide;
    }
}
