/*
 * A torch that takes all its behaviour from BlockTorch and only sets a light value of 0.65, a
 * creative tab and the gardalia:soul_torch texture.
 */
package net.gardalia;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.BlockTorch;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;

public class BlockSoulTorch extends BlockTorch {
    public BlockSoulTorch(int id, CreativeTabs tab) {
        super(id);
        func_71900_a(0.65F);
        func_71849_a(tab);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_94332_a(IconRegister iconRegister) {
        this.field_94336_cN = iconRegister.func_94245_a("gardalia:soul_torch");
    }
}
