// Stand-in for Minecraft 1.5.2's BlockCommandBlock: only what the mod calls, written from its calls.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityCommandBlock;
import net.minecraft.world.World;

/**
 * Runs its tile entity's command one tick after it becomes powered. Meta bit 1 remembers that it
 * was powered, so it fires once per rising edge.
 */
public class BlockCommandBlock extends BlockContainer
{
    public BlockCommandBlock(int id)
    {
        super(id, Material.field_76243_f);
    }

    public TileEntity func_72274_a(World world)
    {
        return new TileEntityCommandBlock();
    }

    public void func_71863_a(World world, int x, int y, int z, int neighborId)
    {
        if (!world.field_72995_K)
        {
            boolean powered = world.func_72864_z(x, y, z);
            int meta = world.func_72805_g(x, y, z);
            boolean triggered = (meta & 1) != 0;
            if (powered && !triggered)
            {
                world.func_72921_c(x, y, z, meta | 1, 4);
                world.func_72836_a(x, y, z, this.field_71990_ca, this.func_71859_p_(world));
            }
            else if (!powered && triggered)
            {
                world.func_72921_c(x, y, z, meta & -2, 4);
            }
        }
    }

    public void func_71847_b(World world, int x, int y, int z, Random random)
    {
        TileEntity tileentity = world.func_72796_p(x, y, z);
        if (tileentity instanceof TileEntityCommandBlock)
        {
            TileEntityCommandBlock te = (TileEntityCommandBlock) tileentity;
            te.func_96102_a(te.func_82351_a(world));
            world.func_96440_m(x, y, z, this.field_71990_ca);
        }
    }
}
