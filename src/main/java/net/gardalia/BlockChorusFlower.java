/*
 * Defines a flower that climbs on top of a stalk of ModBlocks.chorusPlant. func_71854_d asks for
 * chorusPlant or Block.field_72082_bJ directly below. func_71930_b requires that support, and
 * func_71863_a calls world.func_94578_a on the flower once it fails; func_71869_a does the same
 * for an EntityArrow when world.field_72995_K is false. func_71847_b moves the flower up or to one
 * side, writes chorusPlant into the cell it left, and raises the age stored with the flower until
 * 5, which halts growth and selects iconDead.
 */
package net.gardalia;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.util.Icon;
import net.minecraft.world.World;

// Grows upward or sideways, leaving chorus plant behind; breaks when hit by an arrow.
public class BlockChorusFlower extends Block {

    @SideOnly(Side.CLIENT)
    private Icon iconFlower;

    @SideOnly(Side.CLIENT)
    private Icon iconDead;

    public BlockChorusFlower(int id, CreativeTabs tab) {
        super(id, Material.field_76254_j);
        this.func_71848_c(0.4F);
        this.func_71884_a(Block.field_71967_e);
        this.func_71907_b(true);
        this.func_71849_a(tab);
    }

    @Override
    public int func_71885_a(int meta, Random rand, int fortune) {
        // Drops this block's own id, one per break, since func_71925_a returns 1.
        return this.field_71990_ca;
    }

    @Override
    public int func_71925_a(Random rand) {
        return 1;
    }


    @Override
    public boolean func_71930_b(World world, int x, int y, int z) {
        // Both the superclass check and the support below must pass.
        return super.func_71930_b(world, x, y, z) && func_71854_d(world, x, y, z);
    }

    public boolean func_71854_d(World world, int x, int y, int z) {
        int below = world.func_72798_a(x, y - 1, z);
        return below == ModBlocks.chorusPlant.field_71990_ca || below == Block.field_72082_bJ.field_71990_ca;
    }

    @Override
    public void func_71863_a(World world, int x, int y, int z, int neighborId) {
        if (!func_71854_d(world, x, y, z)) {
            world.func_94578_a(x, y, z, true);
        }
    }

    @Override
    public void func_71869_a(World world, int x, int y, int z, Entity entity) {
        if (!world.field_72995_K && entity instanceof EntityArrow) {
            world.func_94578_a(x, y, z, true);
        }
    }

    @Override
    public void func_71847_b(World world, int x, int y, int z, Random rand) {
        if (world.field_72995_K) return;
        // An unsupported flower does not grow, but it is not removed here either; removal comes
        // from func_71863_a.
        if (!func_71854_d(world, x, y, z)) return;

        int age = world.func_72805_g(x, y, z);
        // Age 5 is also the dead mark written below, so a dead flower never grows again.
        if (age >= 5) return;

        if (world.func_72799_c(x, y + 1, z)) {
            world.func_72832_d(x, y, z, ModBlocks.chorusPlant.field_71990_ca, 0, 3);
            // An upward step has one chance in four to add to the age, so stalks usually grow
            // several cells tall; e.g. at age 2 the new flower keeps 2 with probability 3/4.
            int newAge = (rand.nextInt(4) == 0) ? age + 1 : age; // growth
            world.func_72832_d(x, y + 1, z, this.field_71990_ca, newAge, 3);
            return;
        }

        int[] dx = {1, -1, 0, 0};
        int[] dz = {0, 0, 1, -1};
        // Only one random side is tried. If that cell is not air, or has no support below it for
        // the new flower, the flower is marked dead (age 5), even when other sides are open.
        int dir = rand.nextInt(4);
        int bx = x + dx[dir];
        int bz = z + dz[dir];

        if (world.func_72799_c(bx, y, bz) && func_71854_d(world, bx, y, bz)) {
            world.func_72832_d(x, y, z, ModBlocks.chorusPlant.field_71990_ca, 0, 3);
            // A sideways step always adds one to the age, so starting from age 0 at most five
            // sideways steps happen before 5 is reached.
            world.func_72832_d(bx, y, bz, this.field_71990_ca, age + 1, 3);
            return;
        }
        world.func_72921_c(x, y, z, 5, 3);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public Icon func_71858_a(int side, int meta) {
        // Age 5 and above shows the dead texture.
        return meta >= 5 ? iconDead : iconFlower;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_94332_a(IconRegister iconRegister) {
        this.iconFlower = iconRegister.func_94245_a("gardalia:chorus_flower");
        this.iconDead = iconRegister.func_94245_a("gardalia:chorus_flower_dead");
        this.field_94336_cN = this.iconFlower;
    }
}
