/*
 * Declares a leaf block with its own sound and texture that returns false from func_71926_d. It
 * drops the item Item.field_77706_j, but only rarely.
 */
package net.gardalia;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public class BlockCherryLeaves extends Block
{
    public BlockCherryLeaves(int id, CreativeTabs tab)
    {
        super(id, Material.field_76257_i);
        this.func_71848_c(0.2F);
        this.func_71868_h(1);
        this.func_71884_a(ModSounds.soundCherryLeaves);
        this.func_71849_a(tab);
    }

    @Override
    public boolean func_71926_d() { return false; }

    /**
     * One call in 20 yields one item; the rest yield none.
     */
    @Override
    public int func_71925_a(Random rand) { return rand.nextInt(20) == 0 ? 1 : 0; }

    @Override
    public int func_71885_a(int meta, Random rand, int fortune)
    {
        // The item choice ignores metadata, random and fortune, so every drop is the same item.
        return Item.field_77706_j.field_77779_bT;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_94332_a(IconRegister iconRegister)
    {
        this.field_94336_cN = iconRegister.func_94245_a("gardalia:cherry_leaves");
    }
}
