/*
 * Defines a small block type whose constructor fixes its numeric properties, sound, creative tab
 * and a box measured in sixteenths. Its overrides return false from two flag methods and 1 from
 * func_71857_b, and make it drop four shard items.
 */
package net.gardalia;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;

public class BlockAmethystCluster extends Block
{
    public BlockAmethystCluster(int id, CreativeTabs tab)
    {
        super(id, Material.field_76264_q);
        this.func_71848_c(1.5F);
        this.func_71894_b(1.5F);
        this.func_71900_a(0.35F);
        this.func_71884_a(ModSounds.soundAmethystCluster);
        // Values are in sixteenths. The second triple exceeds the first by 10, 12 and 10. The box
        // is centred in x and z, because 3 and 13 are equally far from 0 and 16.
        this.func_71905_a(3F/16F, 0.0F, 3F/16F, 13F/16F, 12F/16F, 13F/16F);
        this.func_71849_a(tab);
    }

    @Override
    public boolean func_71926_d() { return false; }

    @Override
    public boolean func_71886_c() { return false; }

    @Override
    public int func_71857_b() { return 1; }

    @Override
    public int func_71885_a(int meta, Random rand, int fortune)
    {
        // Falls back to the block's own id while ModItems.amethystShard is null, so an unset item
        // field does not throw here.
        return ModItems.amethystShard != null ? ModItems.amethystShard.field_77779_bT : this.field_71990_ca;
    }

    /**
     * Constant, so the random source is ignored and every call yields 4.
     */
    @Override
    public int func_71925_a(Random rand) { return 4; }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_94332_a(IconRegister iconRegister) { this.field_94336_cN = iconRegister.func_94245_a("gardalia:amethyst_cluster"); }
}
