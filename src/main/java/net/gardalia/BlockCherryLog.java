package net.gardalia;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.util.Icon;
import net.minecraft.world.World;

public class BlockCherryLog extends Block
{
    private String topName;
    private String sideName;

    @SideOnly(Side.CLIENT)
    private Icon iconTop;

    @SideOnly(Side.CLIENT)
    private Icon iconSide;

    /**
     * The side name comes before the top name in the arguments, the reverse of the field order.
     */
    public BlockCherryLog(int id, String sideName, String topName, CreativeTabs tab)
    {
        super(id, Material.field_76245_d);
        this.sideName = sideName;
        this.topName = topName;
        this.func_71848_c(2.0F);
        this.func_71894_b(2.0F);
        this.func_71884_a(field_71967_e);
        this.func_71849_a(tab);
    }

    @Override
    public int func_71857_b()
    {
        return 31;
    }

    /**
     * The axis is kept under mask 12 as the purpur pillar keeps it: 0 vertical, 4 along x, 8
     * along z, from the clicked side.
     */
    @Override
    public int func_85104_a(World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int meta)
    {
        return side == 2 || side == 3 ? 8 : (side == 4 || side == 5 ? 4 : 0);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public Icon func_71858_a(int side, int meta)
    {
        // The two faces the axis passes through use the top texture; every other side uses the
        // side texture.
        int orientation = meta & 12;
        boolean end = orientation == 0 ? side == 0 || side == 1 : (orientation == 4 ? side == 4 || side == 5 : side == 2 || side == 3);
        return end ? this.iconTop : this.iconSide;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_94332_a(IconRegister iconRegister)
    {
        // Both names get the "gardalia:" prefix, so callers pass bare texture names.
        this.iconTop = iconRegister.func_94245_a("gardalia:" + this.topName);
        this.iconSide = iconRegister.func_94245_a("gardalia:" + this.sideName);
        this.field_94336_cN = this.iconSide;
    }
}
