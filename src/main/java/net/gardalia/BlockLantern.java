/*
 * A light-emitting lantern that either stands on the floor or hangs from a ceiling, with bit 0 of
 * its metadata recording which. Placing it against the underside of a block sets that bit.
 * func_71902_a reads the bit to choose one of two boxes, and both bounding-box queries reset the
 * shape for the queried position before calling the superclass.
 */
package net.gardalia;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockLantern extends Block {

    private String textureName;

    public BlockLantern(int id, float lightLevel, String textureName, CreativeTabs tab) {
        super(id, Material.field_76243_f);
        this.textureName = textureName;
        func_71848_c(3.5F);
        func_71894_b(3.5F);
        func_71884_a(ModSounds.soundLantern);
        func_71900_a(lightLevel);
        // Default standing shape: 6/16 wide (0.3125 to 0.6875), centred on X and Z, and 11/16 tall
        // from the floor. The standing branch of func_71902_a and func_71919_f use the same
        // numbers.
        func_71905_a(0.3125F, 0.0F, 0.3125F, 0.6875F, 0.6875F, 0.6875F);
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
        return GardaLia.proxy.getLanternRenderId();
    }

    @Override
    public int func_85104_a(World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int meta) {
        // Placed against the underside of a block: hanging lantern
        if (side == 0) return 1;
        return 0;
    }

    @Override
    public void func_71902_a(IBlockAccess world, int x, int y, int z) {
        // Only bit 0 is read. A hanging lantern keeps the same width but spans from 2/16 up to the
        // full top, so meta 1 gives Y from 0.125 to 1.0.
        int m = world.func_72805_g(x, y, z) & 1;
        if (m == 1) {
            func_71905_a(0.3125F, 0.125F, 0.3125F, 0.6875F, 1.0F, 0.6875F);
        } else {
            func_71905_a(0.3125F, 0.0F, 0.3125F, 0.6875F, 0.6875F, 0.6875F);
        }
    }

    @Override
    public void func_71919_f() {
        func_71905_a(0.3125F, 0.0F, 0.3125F, 0.6875F, 0.6875F, 0.6875F);
    }

    @Override
    public AxisAlignedBB func_71872_e(World world, int x, int y, int z) {
        // The bounds sit on this one block object, which every lantern shares, so they are reset
        // for this position before the superclass result is built.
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
    public int func_71899_b(int meta) {
        // Returns 0 for any metadata, so the hanging bit never carries into this result.
        return 0;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_94332_a(IconRegister iconRegister) {
        this.field_94336_cN = iconRegister.func_94245_a("gardalia:" + textureName);
    }
}
