/*
 * A command block with its own textures, named by a prefix, and an optional repeating mode. Each
 * func_71847_b call gives the tile entity the result of its own func_82351_a, then calls
 * world.func_96440_m for this block. A repeating block reschedules itself with delay 1 while
 * world.func_72864_z holds at its position, so it runs again on each of those ticks.
 */
package net.gardalia;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.BlockCommandBlock;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityCommandBlock;
import net.minecraft.util.Icon;
import net.minecraft.world.World;

public class BlockModCommandBlock extends BlockCommandBlock {

    private final String prefix;
    /**
     * Set once per instance and read only in func_71847_b, to decide whether to reschedule.
     */
    private final boolean isRepeating;

    @SideOnly(Side.CLIENT)
    private Icon iconFront;
    @SideOnly(Side.CLIENT)
    private Icon iconBack;
    @SideOnly(Side.CLIENT)
    private Icon iconSide;
    @SideOnly(Side.CLIENT)
    private Icon iconCond;

    public BlockModCommandBlock(int id, String prefix, boolean isRepeating, CreativeTabs tab) {
        super(id);
        this.prefix = prefix;
        this.isRepeating = isRepeating;
        this.func_71875_q();
        this.func_71894_b(6000000.0F);
        this.func_71849_a(tab);
    }

    @Override
    public void func_71847_b(World world, int x, int y, int z, Random rand) {
        TileEntity tile = world.func_72796_p(x, y, z);
        // If no command-block tile entity is here, the whole update is skipped, including
        // rescheduling, which ends a repeating block's loop.
        if (tile != null && tile instanceof TileEntityCommandBlock) {
            TileEntityCommandBlock te = (TileEntityCommandBlock) tile;
            te.func_96102_a(te.func_82351_a(world));
            world.func_96440_m(x, y, z, this.field_71990_ca);
            // Repeating blocks keep rescheduling while powered
            if (this.isRepeating && world.func_72864_z(x, y, z)) {
                world.func_72836_a(x, y, z, this.field_71990_ca, 1);
            }
        }
    }

    @Override
    @SideOnly(Side.CLIENT)
    public Icon func_71858_a(int side, int meta) {
        // Meta is ignored: the top face uses the front texture, the bottom uses the back, and
        // every horizontal face uses the side texture.
        if (side == 1) return iconFront;
        if (side == 0) return iconBack;
        return iconSide;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_94332_a(IconRegister iconRegister) {
        iconFront = iconRegister.func_94245_a("gardalia:" + prefix + "_front");
        iconBack = iconRegister.func_94245_a("gardalia:" + prefix + "_back");
        iconSide = iconRegister.func_94245_a("gardalia:" + prefix + "_side");
        iconCond = iconRegister.func_94245_a("gardalia:" + prefix + "_conditional");
        // The front texture also serves as the block's default icon.
        this.field_94336_cN = iconFront;
    }
}
