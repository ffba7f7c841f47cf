/*
 * Defines the stalk that BlockChorusFlower leaves behind as it grows. func_71854_d keeps a stalk
 * standing while this block or Block.field_72082_bJ lies below, or this block lies above or on any
 * of the four horizontal sides. func_71930_b and func_71863_a both use that check. When a
 * neighbour change removes the support, func_71863_a runs func_71897_c and then world.func_94571_i
 * on the cell.
 */
package net.gardalia;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.world.World;

public class BlockChorusPlant extends Block {

    public BlockChorusPlant(int id, CreativeTabs tab) {
        super(id, Material.field_76254_j);
        this.func_71848_c(0.4F);
        this.func_71884_a(Block.field_71967_e);
        this.func_71849_a(tab);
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
    public int func_71857_b() {
        // The render id is fetched from GardaLia.proxy on each call instead of being fixed here.
        return GardaLia.proxy.getChorusPlantRenderId();
    }

    @Override
    public int func_71885_a(int meta, Random rand, int fortune) {
        return ModItems.chorusFruit.field_77779_bT;
    }

    @Override
    public int func_71925_a(Random rand) {
        // nextInt(2) gives 0 or 1, so a break yields at most one chorusFruit.
        return rand.nextInt(2);
    }

    @Override
    public boolean func_71930_b(World world, int x, int y, int z) {
        return super.func_71930_b(world, x, y, z) && func_71854_d(world, x, y, z);
    }

    public boolean func_71854_d(World world, int x, int y, int z) {
        int below = world.func_72798_a(x, y - 1, z);
        int above = world.func_72798_a(x, y + 1, z);
        int north = world.func_72798_a(x, y, z - 1);
        int south = world.func_72798_a(x, y, z + 1);
        int west = world.func_72798_a(x - 1, y, z);
        int east = world.func_72798_a(x + 1, y, z);

        if (below == this.field_71990_ca || below == Block.field_72082_bJ.field_71990_ca) {
            return true;
        }
        // A stalk hanging from another stalk above still counts as held.
        if (above == this.field_71990_ca) {
            return true;
        }
        if (north == this.field_71990_ca || south == this.field_71990_ca
            || west == this.field_71990_ca || east == this.field_71990_ca) {
            return true;
        }
        return false;
    }

    @Override
    public void func_71863_a(World world, int x, int y, int z, int neighborId) {
        if (!func_71854_d(world, x, y, z)) {
            // The current value from func_72805_g is passed along before the cell is cleared,
            // while it can still be read.
            this.func_71897_c(world, x, y, z, world.func_72805_g(x, y, z), 0);
            world.func_94571_i(x, y, z);
        }
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_94332_a(IconRegister iconRegister) {
        this.field_94336_cN = iconRegister.func_94245_a("gardalia:chorus_plant");
    }
}
