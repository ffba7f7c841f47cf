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
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * Target block — place it, shoot it with an arrow to activate it (emit redstone).
 * The closer to the center you hit it, the stronger the signal.
 */
public class BlockTarget extends Block {

    @SideOnly(Side.CLIENT)
    private Icon iconTop;
    @SideOnly(Side.CLIENT)
    private Icon iconSide;

    public BlockTarget(int id, CreativeTabs tab) {
        super(id, Material.field_76245_d); // wood
        func_71848_c(0.5F);
        func_71894_b(0.5F);
        func_71884_a(field_71965_g);
        func_71849_a(tab);
    }

    @Override
    public boolean func_71853_i() { return true; }

    @Override
    public int func_71865_a(IBlockAccess world, int x, int y, int z, int side) {
        // Meta 0 means no signal. Both power methods return the same value for every side.
        return world.func_72805_g(x, y, z); // redstone power from metadata
    }

    @Override
    public int func_71855_c(IBlockAccess world, int x, int y, int z, int side) {
        return world.func_72805_g(x, y, z);
    }

    @Override
    public void func_71869_a(World world, int x, int y, int z, Entity entity) {
        if (world.field_72995_K) return;
        if (entity instanceof EntityArrow) {
            // Distance from the centre of the hit face to the arrow: the offset from the block
            // centre without its largest part (the axis through the hit face)
            double dx = entity.field_70165_t - (x + 0.5);
            double dy = entity.field_70163_u - (y + 0.5);
            double dz = entity.field_70161_v - (z + 0.5);
            // For example, 0 at the face centre gives power 15, 0.3535 gives (1 - 0.5) * 14 = 7,
            // plus 1 is 8, and anything from 0.707 (a face corner) up gives 1.
            double dist = Math.sqrt(dx * dx + dy * dy + dz * dz - Math.max(dx * dx, Math.max(dy * dy, dz * dz)));

            // Distances from 0 up to 0.707 map to power 15 -> 1
            int power = (int) Math.round((1.0 - Math.min(dist / 0.707, 1.0)) * 14.0) + 1;
            if (power > 15) power = 15;
            if (power < 1) power = 1;

            world.func_72921_c(x, y, z, power, 3);
            // Notifies neighbours right after the meta is written, so they see the new power.
            world.func_72898_h(x, y, z, this.field_71990_ca);
            // Auto-deactivate after 1 second
            world.func_72836_a(x, y, z, this.field_71990_ca, 20);
        }
    }

    @Override
    public void func_71847_b(World world, int x, int y, int z, Random random) {
        // Resets the meta to 0 whenever this tick runs, and notifies neighbours the same way.
        if (!world.field_72995_K) {
            world.func_72921_c(x, y, z, 0, 3);
            world.func_72898_h(x, y, z, this.field_71990_ca);
        }
    }

    @SideOnly(Side.CLIENT)
    @Override
    public Icon func_71858_a(int side, int meta) {
        // The top and bottom share one icon and the four sides the other.
        return (side == 0 || side == 1) ? iconTop : iconSide;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_94332_a(IconRegister iconRegister) {
        this.iconTop = iconRegister.func_94245_a("gardalia:target_top");
        this.iconSide = iconRegister.func_94245_a("gardalia:target_side");
        this.field_94336_cN = iconSide;
    }
}
