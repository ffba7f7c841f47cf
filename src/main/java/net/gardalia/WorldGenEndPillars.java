/*
 * Builds ten pillars on a ring of radius 42 around the origin, each clipped to the chunk being
 * generated. Which radius, height and guard setting each ring slot gets comes from a seeded
 * shuffle of the fixed spike table, so every chunk computes the same assignment. The chunk
 * containing a pillar's centre also caps it, clears the space above, adds a crystal entity if none
 * is nearby, and builds either a cage or an open 3x3 space.
 */
package net.gardalia;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.item.EntityEnderCrystal;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class WorldGenEndPillars {

    public static class Spike {
        public final int radius, height;
        public final boolean guarded;

        public Spike(int radius, int height, boolean guarded) {
            this.radius = radius;
            this.height = height;
            this.guarded = guarded;
        }
    }

    /**
     * Radii run 3..6 and heights 76..103 in steps of 3; only the second and third entries are
     * guarded.
     */
    private static final Spike[] BASE_SPIKES = {
            new Spike(3, 76, false),
            new Spike(3, 79, true),
            new Spike(3, 82, true),
            new Spike(4, 85, false),
            new Spike(4, 88, false),
            new Spike(4, 91, false),
            new Spike(5, 94, false),
            new Spike(5, 97, false),
            new Spike(5, 100, false),
            new Spike(6, 103, false)
    };

    /**
     * A Fisher-Yates shuffle of 0..9 is rebuilt on each call from the seed, so one seed gives one
     * permutation and each spike appears exactly once. An index outside 0..9 throws.
     */
    public static Spike getSpikeForIndex(long seed, int index) {
        Random rand = new Random(seed ^ 0x5DEECE66DL);
        int[] indices = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9};
        for (int i = 9; i > 0; i--) {
            int j = rand.nextInt(i + 1);
            int tmp = indices[i]; indices[i] = indices[j]; indices[j] = tmp;
        }
        return BASE_SPIKES[indices[index]];
    }

    public static void generate(World world, Random random, int blockX, int blockZ) {
        if (Math.abs(blockX) > 80 || Math.abs(blockZ) > 80) return;

        int chunkMaxX = blockX + 15;
        int chunkMaxZ = blockZ + 15;

        for (int i = 0; i < 10; i++) {
            double angle = i * ((Math.PI * 2) / 10.0);
            // Example: i 0 gives (42, 0), and i 1 at 36 degrees gives round(33.98) 34 and
            // round(24.69) 25.
            int cx = (int) Math.round(42 * Math.cos(angle));
            int cz = (int) Math.round(42 * Math.sin(angle));

            Spike spike = getSpikeForIndex(world.func_72905_C(), i);
            int r = spike.radius;
            int height = spike.height;
            boolean guarded = spike.guarded;

            // A bounding-square test skips pillars that cannot touch this chunk.
            if (cx + r < blockX || cx - r > chunkMaxX || cz + r < blockZ || cz - r > chunkMaxZ) continue;

            int minX = Math.max(blockX, cx - r);
            int maxX = Math.min(chunkMaxX, cx + r);
            int minZ = Math.max(blockZ, cz - r);
            int maxZ = Math.min(chunkMaxZ, cz + r);
            // The +1 admits rim offsets such as (1, 3) at r 3, whose squared distance of 10
            // exceeds 9.
            int rSq = r * r + 1;

            for (int x = minX; x <= maxX; x++) {
                int dx = x - cx;
                for (int z = minZ; z <= maxZ; z++) {
                    int dz = z - cz;
                    if ((dx * dx) + (dz * dz) <= rSq) {
                        for (int y = 10; y <= height; y++) {
                            world.func_72832_d(x, y, z, Block.field_72089_ap.field_71990_ca, 0, 2);
                        }
                    }
                }
            }

            // Exactly one chunk contains each centre, so the cap, crystal and cage are placed once
            // per pillar.
            if (blockX <= cx && chunkMaxX >= cx && blockZ <= cz && chunkMaxZ >= cz) {
                world.func_72832_d(cx, height, cz, Block.field_71986_z.field_71990_ca, 0, 2);
                for (int dy = 1; dy <= 6; dy++) {
                    // Block id 0 is written into the six blocks above the cap.
                    world.func_72832_d(cx, height + dy, cz, 0, 0, 2);
                }

                // The box spans the top five blocks above the cap, so a crystal that is already
                // there is not duplicated.
                List crystals = world.func_72872_a(EntityEnderCrystal.class,
                        AxisAlignedBB.func_72330_a(cx - 1.5, height, cz - 1.5, cx + 2.5, height + 5, cz + 2.5));

                if (crystals == null || crystals.isEmpty()) {
                    EntityEnderCrystal crystal = new EntityEnderCrystal(world);
                    crystal.func_70012_b(cx + 0.5D, height + 1.0D, cz + 0.5D, random.nextFloat() * 360.0F, 0.0F);
                    world.func_72838_d(crystal);
                }

                // A guarded pillar gets a 5x5 ring of bars three high with its interior cleared,
                // plus a full 5x5 roof at height+4.
                if (guarded) {
                    for (int dy = 1; dy <= 3; dy++)
                        for (int dx = -2; dx <= 2; dx++)
                            for (int dz = -2; dz <= 2; dz++) {
                                int wx = cx + dx, wy = height + dy, wz = cz + dz;
                                if (Math.abs(dx) == 2 || Math.abs(dz) == 2) {
                                    world.func_72832_d(wx, wy, wz, Block.field_72002_bp.field_71990_ca, 0, 2);
                                } else {
                                    world.func_72832_d(wx, wy, wz, 0, 0, 2);
                                }
                            }
                    for (int dx = -2; dx <= 2; dx++)
                        for (int dz = -2; dz <= 2; dz++)
                            world.func_72832_d(cx + dx, height + 4, cz + dz, Block.field_72002_bp.field_71990_ca, 0, 2);
                } else {
                    for (int dy = 1; dy <= 3; dy++)
                        for (int dx = -1; dx <= 1; dx++)
                            for (int dz = -1; dz <= 1; dz++)
                                world.func_72832_d(cx + dx, height + dy, cz + dz, 0, 0, 2);
                }
            }
        }
    }
}
