// Stand-in for Minecraft 1.5.2's WorldGenMinable: only what the mod calls, written from its calls.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.world.World;

/**
 * An ore vein: a random walk from the given point that turns up to count cells of the target
 * block (stone unless given) into the vein block, with flags 2.
 */
public class WorldGenMinable extends WorldGenerator
{
    private final int blockId;
    private final int meta;
    private final int count;
    private final int targetId;

    public WorldGenMinable(int id, int count)
    {
        this(id, 0, count, Block.field_71981_t.field_71990_ca);
    }

    public WorldGenMinable(int id, int count, int target)
    {
        this(id, 0, count, target);
    }

    public WorldGenMinable(int id, int meta, int count, int target)
    {
        this.blockId = id;
        this.meta = meta;
        this.count = count;
        this.targetId = target;
    }

    public boolean func_76484_a(World world, Random random, int x, int y, int z)
    {
        int placed = 0;
        int cx = x;
        int cy = y;
        int cz = z;
        for (int step = 0; step < this.count * 4 && placed < this.count; ++step)
        {
            if (cy >= 0 && cy < 256 && world.func_72798_a(cx, cy, cz) == this.targetId)
            {
                world.func_72832_d(cx, cy, cz, this.blockId, this.meta, 2);
                ++placed;
            }
            switch (random.nextInt(6))
            {
                case 0: --cx; break;
                case 1: ++cx; break;
                case 2: --cy; break;
                case 3: ++cy; break;
                case 4: --cz; break;
                default: ++cz; break;
            }
            if (Math.abs(cx - x) > 3 || Math.abs(cy - y) > 3 || Math.abs(cz - z) > 3)
            {
                cx = x;
                cy = y;
                cz = z;
            }
        }
        return placed > 0;
    }
}
