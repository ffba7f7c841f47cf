/*
 * A stone-material block that can face along one of three axes. The placement method stores the
 * axis in bits 2 and 3 of the meta, and func_71858_a reads those bits back to pick the end or side
 * icon for each face. It always drops the cobbledDeepslate block's id, whatever its own meta. Its
 * sound comes from ModSounds.
 */
package net.gardalia;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.util.Icon;
import net.minecraft.world.World;

public class BlockDeepslate extends Block
{
    @SideOnly(Side.CLIENT)
    private Icon iconSide;
    @SideOnly(Side.CLIENT)
    private Icon iconTop;

    public BlockDeepslate(int id, CreativeTabs tab)
    {
        super(id, Material.field_76246_e);
        this.func_71848_c(3.0F);
        this.func_71894_b(6.0F);
        this.func_71884_a(ModSounds.soundDeepslate);
        this.func_71849_a(tab);
    }

    @Override
    public int func_71885_a(int meta, Random rand, int fortune)
    {
        // Returns ModBlocks.cobbledDeepslate's id for every meta, rand and fortune, so that static
        // field must be assigned before any block is broken.
        return ModBlocks.cobbledDeepslate.field_71990_ca;
    }

    @Override
    protected boolean func_71906_q_()
    {
        return true;
    }

    @Override
    public int func_85104_a(World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int meta)
    {
        // Bits 0-1 keep the incoming variant and bits 2-3 record the clicked side's axis: sides
        // 0-1 give 0, 2-3 give 8, 4-5 give 4, and any other side leaves axis at 0. For example,
        // meta 1 placed on side 4 yields 1 | 4 = 5.
        int variant = meta & 3;
        int axis = 0;

        switch (side)
        {
            case 0:
            case 1:
                axis = 0;
                break;
            case 2:
            case 3:
                axis = 8;
                break;
            case 4:
            case 5:
                axis = 4;
                break;
        }

        return variant | axis;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public Icon func_71858_a(int side, int meta)
    {
        // Reads back the axis bits written at placement. A face gets iconTop only when it lies at
        // an end of that axis, so meta 5 (axis 4) shows iconTop on sides 4 and 5 and iconSide on
        // the other four.
        int axis = meta & 12;

        if (axis == 0 && (side == 0 || side == 1))
        {
            return iconTop;
        }
        else if (axis == 4 && (side == 4 || side == 5))
        {
            return iconTop;
        }
        else if (axis == 8 && (side == 2 || side == 3))
        {
            return iconTop;
        }
        else
        {
            return iconSide;
        }
    }

    @SideOnly(Side.CLIENT)
    public void func_94332_a(IconRegister reg)
    {
        iconSide = reg.func_94245_a("gardalia:deepslate");
        iconTop = reg.func_94245_a("gardalia:deepslate_top");
        // The inherited icon field also gets the side texture, so anything that reads it directly
        // still sees a registered icon.
        this.field_94336_cN = iconSide;
    }
}
