/*
 * A lightning rod whose metadata packs two things. Bits 0 to 2 hold the face it was placed
 * against, which sets both its axis and the block it leans on. Bit 3 (value 8) marks it as struck.
 * strike sets that bit, spawns a bolt above the rod and schedules a tick with delay 16, and the
 * next func_71847_b call clears the bit. While the bit is set, both power queries return 15 and
 * the client shows the lit icon.
 */
package net.gardalia;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.Icon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockLightningRod extends Block {

    /**
     * Texture for the struck state. It stays null until func_94332_a runs, and func_71858_a checks
     * for that before using it.
     */
    @SideOnly(Side.CLIENT)
    private Icon iconOn;

    public BlockLightningRod(int id, CreativeTabs tab) {
        super(id, Material.field_76243_f);
        func_71848_c(3.0F);
        func_71894_b(6.0F);
        func_71884_a(ModSounds.soundCopper);
        func_71907_b(true);
        func_71849_a(tab);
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
        return GardaLia.proxy.getLightningRodRenderId();
    }

    @Override
    public int func_85104_a(World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int meta) {
        // The clicked face becomes the metadata as is, so bit 3 starts clear; placing on side 4
        // gives meta 4.
        return side;
    }

    @Override
    public void func_71902_a(IBlockAccess world, int x, int y, int z) {
        // The mask drops the struck bit, so a struck rod keeps its shape: meta 11 (3 plus 8) still
        // takes the Z branch. Sides 2 and 3 run the 4/16-thick rod along Z, sides 4 and 5 along X,
        // and 0, 1 or any other value stand upright.
        int side = world.func_72805_g(x, y, z) & 7;
        switch (side) {
            case 2: case 3:
                func_71905_a(0.375F, 0.375F, 0.0F, 0.625F, 0.625F, 1.0F);
                break;
            case 4: case 5:
                func_71905_a(0.0F, 0.375F, 0.375F, 1.0F, 0.625F, 0.625F);
                break;
            default:
                func_71905_a(0.375F, 0.0F, 0.375F, 0.625F, 1.0F, 0.625F);
                break;
        }
    }

    @Override
    public void func_71919_f() {
        func_71905_a(0.375F, 0.0F, 0.375F, 0.625F, 1.0F, 0.625F);
    }

    @Override
    public AxisAlignedBB func_71872_e(World world, int x, int y, int z) {
        func_71902_a(world, x, y, z);
        return super.func_71872_e(world, x, y, z);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public AxisAlignedBB func_71911_a_(World world, int x, int y, int z) {
        func_71902_a(world, x, y, z);
        return super.func_71911_a_(world, x, y, z);
    }

    @Override
    public boolean func_71853_i() {
        return true;
    }

    @Override
    public int func_71865_a(IBlockAccess world, int x, int y, int z, int side) {
        // The side argument is ignored: every face reads 15 while bit 3 is set and 0 otherwise,
        // and func_71855_c returns the same value.
        return (world.func_72805_g(x, y, z) & 8) != 0 ? 15 : 0;
    }

    @Override
    public int func_71855_c(IBlockAccess world, int x, int y, int z, int side) {
        return (world.func_72805_g(x, y, z) & 8) != 0 ? 15 : 0;
    }

    @Override
    public void func_71847_b(World world, int x, int y, int z, Random rand) {
        int meta = world.func_72805_g(x, y, z);
        // Each call does one of two things. If the struck bit is set, it is cleared and the
        // orientation kept (meta 13 becomes 5). If it is clear, a strike may happen.
        if ((meta & 8) != 0) {
            // Powered bit set by a strike: clear it again
            world.func_72921_c(x, y, z, meta & 7, 3);
            world.func_72898_h(x, y, z, field_71990_ca);
        } else if (!world.field_72995_K && world.func_72911_I()) {
            // Once both world checks pass and world.func_72937_j holds one block above, the
            // 1-in-60 draw fires on average once per 60 such calls.
            if (world.func_72937_j(x, y + 1, z) && rand.nextInt(60) == 0) {
                strike(world, x, y, z);
            }
        }
    }

    public static void strike(World world, int x, int y, int z) {
        // Meta is read before the write so that only bits 0 to 2 survive the OR with 8; a rod with
        // meta 2 becomes 10.
        int meta = world.func_72805_g(x, y, z);
        world.func_72942_c(new EntityLightningBolt(world, x + 0.5, y + 1.0, z + 0.5));
        world.func_72921_c(x, y, z, (meta & 7) | 8, 3);
        world.func_72898_h(x, y, z, world.func_72798_a(x, y, z));
        // The delay of 16 equals func_71859_p_, and the tick it schedules is the one that clears
        // the struck bit in func_71847_b.
        world.func_72836_a(x, y, z, world.func_72798_a(x, y, z), 16);
    }

    @Override
    public int func_71859_p_(World world) {
        return 16;
    }

    @Override
    public int func_71899_b(int meta) {
        return 0;
    }

    @Override
    public void func_71863_a(World world, int x, int y, int z, int neighborId) {
        // The stored face points from the rod to the block it touches. Meta 0 (placed against an
        // underside) checks y + 1, and meta 1 checks y - 1. Values 6 and 7 leave the check on the
        // rod itself.
        int meta = world.func_72805_g(x, y, z) & 7;
        // Find the block the rod is attached to
        int checkX = x, checkY = y, checkZ = z;
        switch (meta) {
            case 0: checkY++; break;
            case 1: checkY--; break;
            case 2: checkZ++; break;
            case 3: checkZ--; break;
            case 4: checkX++; break;
            case 5: checkX--; break;
        }
        // When func_72799_c holds at that position, func_71897_c receives the orientation, and
        // then world.func_94571_i is called on the rod's own position.
        if (world.func_72799_c(checkX, checkY, checkZ)) {
            func_71897_c(world, x, y, z, meta, 0);
            world.func_94571_i(x, y, z);
        }
    }

    @Override
    @SideOnly(Side.CLIENT)
    public Icon func_71858_a(int side, int meta) {
        // The null check keeps a struck rod on the base icon if the lit icon was never registered.
        if ((meta & 8) != 0 && iconOn != null) {
            return iconOn;
        }
        return this.field_94336_cN;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_94332_a(IconRegister iconRegister) {
        this.field_94336_cN = iconRegister.func_94245_a("gardalia:lightning_rod");
        this.iconOn = iconRegister.func_94245_a("gardalia:lightning_rod_on");
    }
}
