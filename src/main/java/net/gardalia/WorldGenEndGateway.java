package net.gardalia;

import net.minecraft.block.Block;
import net.minecraft.world.World;

public class WorldGenEndGateway {
    /**
     * The frame spans y - 2 to y + 2 around the core. The four side cells on the core's layer are
     * cleared whatever they held before.
     */
    public static void generateGateway(World world, int x, int y, int z) {
        // 3x3 bedrock layers directly below and above the gateway
        for (int dx = -1; dx <= 1; dx++) {
            for (int dz = -1; dz <= 1; dz++) {
                world.func_94575_c(x + dx, y - 1, z + dz, Block.field_71986_z.field_71990_ca);
                world.func_94575_c(x + dx, y + 1, z + dz, Block.field_71986_z.field_71990_ca);
            }
        }
        
        // Bedrock corners, air on the four sides
        world.func_94575_c(x - 1, y, z - 1, Block.field_71986_z.field_71990_ca);
        world.func_94575_c(x + 1, y, z - 1, Block.field_71986_z.field_71990_ca);
        world.func_94575_c(x - 1, y, z + 1, Block.field_71986_z.field_71990_ca);
        world.func_94575_c(x + 1, y, z + 1, Block.field_71986_z.field_71990_ca);
        world.func_94571_i(x, y, z - 1);
        world.func_94571_i(x, y, z + 1);
        world.func_94571_i(x - 1, y, z);
        world.func_94571_i(x + 1, y, z);

        world.func_94575_c(x, y, z, ModBlocks.endGateway.field_71990_ca); // Gateway core
        world.func_94575_c(x, y + 2, z, Block.field_71986_z.field_71990_ca); // Top Bedrock
        world.func_94575_c(x, y - 2, z, Block.field_71986_z.field_71990_ca); // Bottom Bedrock
    }
    
    /**
     * The disc is built before the gateway, so the gateway frame overwrites its centre. The end
     * stone at y - 2 and the air at y + 2 both become bedrock.
     */
    public static void ensureOuterGateway(World world, int x, int y, int z) {
        // End stone disc of radius 4, four blocks deep, with three layers of air above
        for (int dx = -4; dx <= 4; dx++) {
            for (int dz = -4; dz <= 4; dz++) {
                // Radius 4 with no margin: row lengths 1, 5, 7, 7, 9, 7, 7, 5, 1 give 49 columns.
                if (dx*dx + dz*dz <= 16) {
                    for (int dy = -4; dy <= -1; dy++) {
                        world.func_94575_c(x + dx, y + dy, z + dz, Block.field_72082_bJ.field_71990_ca); // End stone floor
                    }
                    world.func_94571_i(x + dx, y, z + dz);
                    world.func_94571_i(x + dx, y + 1, z + dz);
                    world.func_94571_i(x + dx, y + 2, z + dz);
                }
            }
        }
        generateGateway(world, x, y, z);
    }

    /**
     * Builds the same disc and gateway as ensureOuterGateway.
     */
    public static void ensureMainGateway(World world, int x, int y, int z) {
        // End stone disc of radius 4, four blocks deep, with three layers of air above
        for (int dx = -4; dx <= 4; dx++) {
            for (int dz = -4; dz <= 4; dz++) {
                if (dx*dx + dz*dz <= 16) {
                    for (int dy = -4; dy <= -1; dy++) {
                        world.func_94575_c(x + dx, y + dy, z + dz, Block.field_72082_bJ.field_71990_ca); // End stone floor
                    }
                    world.func_94571_i(x + dx, y, z + dz);
                    world.func_94571_i(x + dx, y + 1, z + dz);
                    world.func_94571_i(x + dx, y + 2, z + dz);
                }
            }
        }
        generateGateway(world, x, y, z);
    }
}
