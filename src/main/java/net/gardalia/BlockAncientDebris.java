/*
 * Declares a solid block with two faces. The constructor sets 30 and 1200 for its two numeric
 * properties, plus sound and tab. Registration loads a top and a side texture, and the icon lookup
 * picks between them by side.
 */
package net.gardalia;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.util.Icon;

public class BlockAncientDebris extends Block
{
    @SideOnly(Side.CLIENT)
    private Icon iconTop;

    @SideOnly(Side.CLIENT)
    private Icon iconSide;

    public BlockAncientDebris(int id, CreativeTabs tab)
    {
        super(id, Material.field_76243_f);
        this.func_71848_c(30.0F);
        this.func_71894_b(1200.0F);
        this.func_71884_a(ModSounds.soundAncientDebris);
        this.func_71849_a(tab);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public Icon func_71858_a(int side, int meta)
    {
        // Sides 0 and 1 both get the top texture, so the block looks the same from above and
        // below. Every other side value, including out-of-range ones, gets the side texture.
        return (side == 0 || side == 1) ? this.iconTop : this.iconSide;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_94332_a(IconRegister iconRegister)
    {
        this.iconTop = iconRegister.func_94245_a("gardalia:ancient_debris_top");
        this.iconSide = iconRegister.func_94245_a("gardalia:ancient_debris_side");
        // The side texture doubles as the inherited default icon.
        this.field_94336_cN = this.iconSide;
    }
}
