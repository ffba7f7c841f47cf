/*
 * Grows a chorus structure: a trunk of 4-10 blocks, then 2-4 branches in distinct directions, each
 * ending in an upright stem and a flower, and a final flower on the trunk top. It returns false
 * only when the base check or a trunk cell fails.
 */
package net.gardalia;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.world.World;

public class WorldGenChorusTree {

    public static boolean generate(World world, Random rand, int x, int y, int z) {
        // --- SAFETY CHECK: Block below must be End Stone ---
        if (world.func_72798_a(x, y - 1, z) != Block.field_72082_bJ.field_71990_ca) {
            return false;
        }

        if (!world.func_72799_c(x, y, z)) return false;

        // 1. GENERATE TRUNK
        int trunkHeight = 4 + rand.nextInt(7);

        for (int dy = 0; dy < trunkHeight; ++dy) {
            if (!world.func_72799_c(x, y + dy, z)) return false;
            world.func_94575_c(x, y + dy, z, ModBlocks.chorusPlant.field_71990_ca);
        }

        // 2. GENERATE BRANCHES
        int branches = 2 + rand.nextInt(3);

        // Swapping each entry with a random one keeps the array a permutation, so the at most 4
        // branches never share a direction.
        int[] dirs = {0, 1, 2, 3};

        // Shuffle directions
        for (int i = 0; i < 4; ++i) {
            int swap = rand.nextInt(4);
            int temp = dirs[i];
            dirs[i] = dirs[swap];
            dirs[swap] = temp;
        }

        // Index 0 steps -z, 1 steps +z, 2 steps -x and 3 steps +x.
        int[] dx = {0, 0, -1, 1};
        int[] dz = {-1, 1, 0, 0};

        for (int b = 0; b < branches; ++b) {
            int dir = dirs[b];

            // The branch starts at the trunk top and drops by up to trunkHeight-3, so a trunk of 4
            // branches at y+3 or y+2. Math.max keeps the nextInt bound positive.
            int branchY = y + trunkHeight - 1 - rand.nextInt(Math.max(1, trunkHeight - 2));
            int branchLen = 1 + rand.nextInt(3);

            int curX = x;
            int curZ = z;

            for (int l = 1; l <= branchLen; ++l) {
                curX += dx[dir];
                curZ += dz[dir];
                // Branch, stem and flower cells are placed only where func_72799_c is true, so
                // obstacles are skipped rather than aborting the branch.
                if (world.func_72799_c(curX, branchY, curZ)) {
                    world.func_94575_c(curX, branchY, curZ, ModBlocks.chorusPlant.field_71990_ca);
                }
            }

            int stemHeight = 2 + rand.nextInt(4);
            for (int sy = 1; sy <= stemHeight; ++sy) {
                if (world.func_72799_c(curX, branchY + sy, curZ)) {
                    world.func_94575_c(curX, branchY + sy, curZ, ModBlocks.chorusPlant.field_71990_ca);
                }
            }

            if (world.func_72799_c(curX, branchY + stemHeight + 1, curZ)) {
                world.func_72832_d(curX, branchY + stemHeight + 1, curZ, ModBlocks.chorusFlower.field_71990_ca, rand.nextInt(3), 3);
            }
        }

        // 3. GENERATE FINAL FLOWER ON TOP
        if (world.func_72799_c(x, y + trunkHeight, z)) {
            world.func_72832_d(x, y + trunkHeight, z, ModBlocks.chorusFlower.field_71990_ca, rand.nextInt(3), 3);
        }

        return true;
    }
}
