/*
 * Extends BlockSand with 16 colors held in metadata, using the same icon and creative-tab layout
 * as BlockConcrete. func_71861_g and func_71863_a first call tryTouchWater where
 * world.field_72995_K is false. If any of the seven cells it checks holds Block.field_71943_B or
 * Block.field_71942_A, the cell becomes ModBlocks.concrete with the same metadata and the
 * superclass call is skipped. Otherwise BlockSand receives the call unchanged, so its own behavior
 * applies only to powder that is still powder.
 */
package net.gardalia;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockSand;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Icon;
import net.minecraft.world.World;

// Turns into concrete of the same color when it touches water.
public class BlockConcretePowder extends BlockSand {

    @SideOnly(Side.CLIENT)
    private Icon[] icons;

    public BlockConcretePowder(int id, CreativeTabs tab) {
        super(id, Material.field_76251_o);
        this.func_71848_c(0.5F);
        this.func_71884_a(Block.field_71972_l);
        this.func_71849_a(tab);
    }

    @Override
    public int func_71899_b(int meta) {
        return meta;
    }

    @Override
    public void func_71861_g(World world, int x, int y, int z) {
        // The superclass call is skipped once the cell has become concrete, so BlockSand never
        // acts on the replaced cell.
        if (!world.field_72995_K && tryTouchWater(world, x, y, z)) {
            return;
        }
        super.func_71861_g(world, x, y, z);
    }

    @Override
    public void func_71863_a(World world, int x, int y, int z, int neighborId) {
        if (!world.field_72995_K && tryTouchWater(world, x, y, z)) {
            return;
        }
        super.func_71863_a(world, x, y, z, neighborId);
    }

    private boolean tryTouchWater(World world, int x, int y, int z) {
        // Seven cells are checked: the block's own cell and its six face neighbours. Water
        // touching only at an edge or corner does not count.
        if (!isWater(world, x, y, z)
            && !isWater(world, x - 1, y, z)
            && !isWater(world, x + 1, y, z)
            && !isWater(world, x, y - 1, z)
            && !isWater(world, x, y + 1, z)
            && !isWater(world, x, y, z - 1)
            && !isWater(world, x, y, z + 1)) {
            return false;
        }

        int meta = world.func_72805_g(x, y, z);
        // The metadata is copied across, so the powder's color index i becomes color index i of
        // the concrete.
        world.func_72832_d(x, y, z, ModBlocks.concrete.field_71990_ca, meta, 3);
        return true;
    }

    private boolean isWater(World world, int x, int y, int z) {
        int id = world.func_72798_a(x, y, z);
        // Either of two block ids counts as water.
        return id == Block.field_71943_B.field_71990_ca || id == Block.field_71942_A.field_71990_ca;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public Icon func_71858_a(int side, int meta) {
        if (icons != null && meta >= 0 && meta < icons.length) {
            return icons[meta & 15];
        }
        return field_94336_cN;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_94332_a(IconRegister reg) {
        icons = new Icon[16];
        for (int i = 0; i < 16; i++) {
            icons[i] = reg.func_94245_a("gardalia:concrete_powder_" + ItemBlockColored.COLOR_NAMES[i]);
        }
        this.field_94336_cN = icons[0];
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_71879_a(int id, CreativeTabs tab, List list) {
        for (int i = 0; i < 16; i++) {
            list.add(new ItemStack(id, 1, i));
        }
    }

}
