// Stand-in for Minecraft 1.5.2's BlockBed: only what the mod calls, written from its calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

/**
 * A two-cell bed. Meta bits 0-1 are the direction (0 +z, 1 -x, 2 -z, 3 +x, the way from foot to
 * head) and bit 8 marks the head half.
 */
public class BlockBed extends Block
{
    /** For each direction, the {x, z} step from the foot half to the head half. */
    public static final int[][] field_72230_a = {{0, 1}, {-1, 0}, {0, -1}, {1, 0}};

    public BlockBed(int id)
    {
        super(id, Material.field_76245_d);
        this.func_71905_a(0.0F, 0.0F, 0.0F, 1.0F, 0.5625F, 1.0F);
    }

    public boolean func_71926_d()
    {
        return false;
    }

    public boolean func_71886_c()
    {
        return false;
    }

    public int func_71857_b()
    {
        return 14;
    }

    /** Whether the meta is that of the head half. */
    public static boolean func_72229_a_(int meta)
    {
        return (meta & 8) != 0;
    }

    /** The direction in the meta, 0..3. */
    public static int func_72217_d(int meta)
    {
        return meta & 3;
    }

    /** A half whose other half is gone removes itself; the foot half drops its item first. */
    public void func_71863_a(World world, int x, int y, int z, int neighborId)
    {
        int meta = world.func_72805_g(x, y, z);
        int dir = func_72217_d(meta);
        boolean head = func_72229_a_(meta);
        int ox = head ? -field_72230_a[dir][0] : field_72230_a[dir][0];
        int oz = head ? -field_72230_a[dir][1] : field_72230_a[dir][1];
        if (world.func_72798_a(x + ox, y, z + oz) != this.field_71990_ca)
        {
            if (!head && !world.field_72995_K)
            {
                this.func_71897_c(world, x, y, z, meta, 0);
            }
            world.func_94571_i(x, y, z);
        }
    }

    public boolean isBed(World world, int x, int y, int z, EntityLiving player)
    {
        return true;
    }
}
