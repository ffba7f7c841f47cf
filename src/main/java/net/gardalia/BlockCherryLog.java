/*
 * Builds a block whose top and side textures are named by constructor arguments, so one class can
 * serve blocks with different textures. Faces 0 and 1 show the top texture and every other face
 * shows the side.
 */
package net.gardalia;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.util.Icon;

public class BlockCherryLog extends Block
{
    /**
     * Bare texture names kept until icon registration adds the prefix. A null name would register
     * "gardalia:null".
     */
    private String topName;
    private String sideName;

    @SideOnly(Side.CLIENT)
    private Icon iconTop;

    @SideOnly(Side.CLIENT)
    private Icon iconSide;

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
    @SideOnly(Side.CLIENT)
    public Icon func_71858_a(int side, int meta)
    {
        // Faces 0 and 1 share the top icon; any other value gets the side icon.
        return (side == 0 || side == 1) ? this.iconTop : this.iconSide;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_94332_a(IconRegister iconRegister)
    {
        // Both names get the "gardalia:" prefix, so callers pass bare texture names.
        this.iconTop = iconRegister.func_94245_a("gardalia:" + this.topName);
        this.iconSide = iconRegister.func_94245_a("gardalia:" + this.sideName);
        // The side icon becomes the inherited default.
        this.field_94336_cN = this.iconSide;
    }
}
