/*
 * Carves floating islands into one 16x16 column of blocks at a time and then decorates them, with
 * generate receiving the chunk's minimum block corner. Within 800 blocks of the origin it only
 * makes sure the central gateway exists, then returns. Farther out it carves the fixed gateway
 * island, then every seeded cell island and optional satellite that overlaps the chunk, then trees
 * and sometimes a city on top of what was carved. Both patch helpers write only inside the chunk's
 * columns, so each island is assembled piece by piece across chunks and must be reproducible from
 * the seed alone.
 */
package net.gardalia;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class WorldGenEndIslands {

    public static void generate(World world, Random random, int blockX, int blockZ) {
        // The long casts keep the squares from overflowing int, since blockX 50000 already squares
        // to 2.5e9. The limit 640000 is 800 squared.
        long distSq = (long) blockX * blockX + (long) blockZ * blockZ;

        if (distSq < 640000L) {
            // Only the chunk at origin (64, 0) runs this check, and its columns 64..79 contain x
            // 72. The gateway is rebuilt whenever the block at (72, 75, 0) is anything else.
            if (blockX == 64 && blockZ == 0 && world.func_72798_a(72, 75, 0) != ModBlocks.endGateway.field_71990_ca) {
                WorldGenEndGateway.ensureMainGateway(world, 72, 75, 0);
            }
            return;
        }

        // The fixed island at (1024, 0) has radius 45, so it is carved by every chunk whose 16
        // blocks meet the disc: origins x 976..1056 and z -48..32.
        if (blockX <= 1056 && blockX >= 976 && blockZ <= 32 && blockZ >= -48) {
            generateGuaranteedGatewayIsland(world, 1024, 60, 0, blockX, blockZ);
        }

        int cellSize = 128;
        // A margin of 117 covers the farthest satellite edge (66 + 15 + 19 + 17), so every cell
        // whose main island or satellite can reach this chunk is visited. Example: blockX 1600
        // gives cells floor(1483/128) = 11 to floor(1732/128) = 13.
        int minCellX = MathHelper.func_76128_c((double) (blockX - 117) / cellSize);
        int maxCellX = MathHelper.func_76128_c((double) (blockX + 15 + 117) / cellSize);
        int minCellZ = MathHelper.func_76128_c((double) (blockZ - 117) / cellSize);
        int maxCellZ = MathHelper.func_76128_c((double) (blockZ + 15 + 117) / cellSize);

        for (int cx = minCellX; cx <= maxCellX; cx++) {
            for (int cz = minCellZ; cz <= maxCellZ; cz++) {

                // Each cell gets a deterministic island layout derived from the world seed
                long seed = world.func_72905_C() ^ (cx * 341873128712L + cz * 132897987541L);
                Random cellRand = new Random(seed);

                // nextInt(88) yields 0..87, so each centre lies 20..107 into its cell and at least
                // 20 blocks from either cell edge.
                int islandX = cx * cellSize + 20 + cellRand.nextInt(cellSize - 40);
                int islandZ = cz * cellSize + 20 + cellRand.nextInt(cellSize - 40);

                // Radius is 35..66, base 58..65 and thickness 16..23. Every chunk touching a cell
                // redraws this same sequence, so the draws must keep their order for the pieces of
                // one island to agree.
                int radius = 35 + cellRand.nextInt(32);
                int baseY = 58 + cellRand.nextInt(8);
                int maxThickness = 16 + cellRand.nextInt(8);

                generateIslandPatch(world, islandX, islandZ, radius, baseY, maxThickness, blockX, blockZ);

                // About half the cells get a satellite placed radius+15 to radius+34 from the
                // centre, with radius 8..17 and a base within 3 of the main island.
                if (cellRand.nextBoolean()) {
                    int satAngle = cellRand.nextInt(360);
                    double rad = Math.toRadians(satAngle);
                    int satDist = radius + 15 + cellRand.nextInt(20);
                    int satX = (int) (islandX + Math.cos(rad) * satDist);
                    int satZ = (int) (islandZ + Math.sin(rad) * satDist);
                    int satRadius = 8 + cellRand.nextInt(10);
                    int satBaseY = baseY + cellRand.nextInt(7) - 3;

                    generateIslandPatch(world, satX, satZ, satRadius, satBaseY, 10, blockX, blockZ);
                }
            }
        }

        // One to four random columns are tried. Each is scanned down from y 85 to 45 for an island
        // block with air above, and it gets no tree if none is found. This uses the chunk's random
        // and not a cell random, so it never shifts island layout.
        int chorusCount = 1 + random.nextInt(4);
        for (int c = 0; c < chorusCount; c++) {
            int tx = blockX + random.nextInt(16);
            int tz = blockZ + random.nextInt(16);
            for (int ty = 85; ty >= 45; ty--) {
                if (world.func_72798_a(tx, ty, tz) == Block.field_72082_bJ.field_71990_ca && world.func_72799_c(tx, ty + 1, tz)) {
                    WorldGenChorusTree.generate(world, random, tx, ty + 1, tz);
                    break;
                }
            }
        }

        int chunkX = blockX >> 4;
        int chunkZ = blockZ >> 4;

        // Math.abs lets negative multiples of 20 count, and 810000 means at least 900 blocks out.
        // The city goes on the highest island block between y 80 and 50 in the chunk's centre
        // column.
        if (Math.abs(chunkX) % 20 == 0 && Math.abs(chunkZ) % 20 == 0 && distSq >= 810000L) {
            int cityX = blockX + 8;
            int cityZ = blockZ + 8;
            for (int cy = 80; cy >= 50; cy--) {
                if (world.func_72798_a(cityX, cy, cityZ) == Block.field_72082_bJ.field_71990_ca) {
                    WorldGenEndCity.generate(world, random, cityX, cy, cityZ);
                    break;
                }
            }
        }
    }

    /**
     * Fills one disc clipped to the chunk. The factor profile = sqrt(1 - norm^2) shapes a
     * half-dome that is full at the centre and zero at the rim. Example: radius 40, maxThickness
     * 20 and a column 24 away give norm 0.6, profile 0.8 and thickness 16.
     */
    private static void generateIslandPatch(World world, int centerX, int centerZ, int radius, int baseY, int maxThickness, int chunkMinX, int chunkMinZ) {
        int rSq = radius * radius;
        for (int x = chunkMinX; x < chunkMinX + 16; x++) {
            int dx = x - centerX;
            int dxSq = dx * dx;
            // A column whose x offset alone exceeds the radius cannot meet the disc, so the whole
            // z loop is skipped.
            if (dxSq > rSq) continue;

            for (int z = chunkMinZ; z < chunkMinZ + 16; z++) {
                int dz = z - centerZ;
                int distSq = dxSq + dz * dz;
                if (distSq <= rSq) {
                    double norm = Math.sqrt(distSq) / radius;
                    double profile = Math.sqrt(1.0 - norm * norm);

                    int thickness = (int) (maxThickness * profile);
                    // The sin and cos wave uses absolute coordinates, so the surface lines up
                    // across chunk borders. The int cast truncates toward zero.
                    int surfaceY = baseY + (int) (profile * 3.0 + Math.cos(x * 0.1) * 1.5 + Math.sin(z * 0.1) * 1.5);
                    int bottomY = surfaceY - thickness;

                    for (int y = bottomY; y <= surfaceY; y++) {
                        world.func_94575_c(x, y, z, Block.field_72082_bJ.field_71990_ca);
                    }
                }
            }
        }
    }

    /**
     * Uses the same half-dome as the cell islands, but with fixed radius 45, thickness 18 and no
     * surface wave.
     */
    private static void generateGuaranteedGatewayIsland(World world, int centerX, int centerY, int centerZ, int chunkMinX, int chunkMinZ) {
        int radius = 45;
        int rSq = radius * radius;

        for (int x = chunkMinX; x < chunkMinX + 16; x++) {
            int dx = x - centerX;
            int dxSq = dx * dx;
            if (dxSq > rSq) continue;

            for (int z = chunkMinZ; z < chunkMinZ + 16; z++) {
                int dz = z - centerZ;
                int distSq = dxSq + dz * dz;
                if (distSq <= rSq) {
                    double norm = Math.sqrt(distSq) / radius;
                    double profile = Math.sqrt(1.0 - norm * norm);

                    int thickness = (int) (18 * profile);
                    int surfaceY = centerY + (int) (profile * 3.0);
                    int bottomY = surfaceY - thickness;

                    for (int y = bottomY; y <= surfaceY; y++) {
                        world.func_94575_c(x, y, z, Block.field_72082_bJ.field_71990_ca);
                    }
                }
            }
        }

        // Only the chunk holding the centre column builds the gateway, so it is built once, 5
        // above centerY.
        if (chunkMinX <= centerX && chunkMinX + 16 > centerX && chunkMinZ <= centerZ && chunkMinZ + 16 > centerZ) {
            WorldGenEndGateway.generateGateway(world, centerX, centerY + 5, centerZ);
        }
    }
}
