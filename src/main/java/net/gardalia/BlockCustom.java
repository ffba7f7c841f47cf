/*
 * A plain block whose material and creative tab come from the constructor, and whose single
 * client-side icon is registered from the texture name stored at construction. That name is kept
 * in the one private field and never changes afterwards.
 */
package net.gardalia;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;

public class BlockCustom extends Block
{
    private String textureName;

    public BlockCustom(int id, Material material, String textureName, CreativeTabs tab)
    {
        super(id, material);
        this.textureName = textureName;
        this.func_71849_a(tab);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_94332_a(IconRegister iconRegister)
    {
        // textureName must omit the domain, so "stone" resolves to "gardalia:stone".
        this.field_94336_cN = iconRegister.func_94245_a("gardalia:" + textureName);
    }
}
