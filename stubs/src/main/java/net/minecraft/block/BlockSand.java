// Stand-in for Minecraft 1.5.2's BlockSand: only what the mod calls, written from its calls.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.world.World;

/**
 * A block that falls. The stand-in has no falling entity: on its scheduled tick the block moves
 * straight down (keeping its metadata) to the lowest free cell.
 */
public class BlockSand extends Block
{
    public BlockSand(int id, Material material)
    {
        super(id, material);
    }

    public void func_71861_g(World world, int x, int y, int z)
    {
        world.func_72836_a(x, y, z, this.field_71990_ca, this.func_71859_p_(world));
    }

    public void func_71863_a(World world, int x, int y, int z, int neighborId)
    {
        world.func_72836_a(x, y, z, this.field_71990_ca, this.func_71859_p_(world));
    }

    public void func_71847_b(World world, int x, int y, int z, Random random)
    {
        if (!world.field_72995_K && y > 0 && fallsInto(world, x, y - 1, z))
        {
            int meta = world.func_72805_g(x, y, z);
            world.func_94571_i(x, y, z);
            int ny = y - 1;
            while (ny > 0 && fallsInto(world, x, ny - 1, z))
            {
                --ny;
            }
            world.func_72832_d(x, ny, z, this.field_71990_ca, meta, 3);
        }
    }

    /** Air and water can be fallen into. */
    private static boolean fallsInto(World world, int x, int y, int z)
    {
        int id = world.func_72798_a(x, y, z);
        return id == 0 || world.func_72803_f(x, y, z) == Material.field_76244_g;
    }
}
