/*
 * Adds blocks to newly generated chunks through FML's IWorldGenerator hook. generate picks a
 * routine by the world's dimension id and turns chunk coordinates into the chunk's lowest block
 * coordinates. Each routine adds random offsets of 0 to 15 to that base. The surface routine
 * scatters ore and stone veins with WorldGenMinable and sometimes places one berry bush. The
 * nether routine adds small debris veins, and the end routine calls WorldGenEndPillars and then
 * WorldGenEndIslands. Every position comes from the Random passed in.
 */
package net.gardalia;

import cpw.mods.fml.common.IWorldGenerator;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.feature.WorldGenMinable;

public class ModWorldGen implements IWorldGenerator {

    @Override
    public void generate(Random random, int chunkX, int chunkZ, World world, IChunkProvider chunkGenerator, IChunkProvider chunkProvider) {
        // Ids other than -1, 0 and 1 match no case and get nothing. Multiplying by 16 turns chunk
        // 3 into block 48, so offsets 0-15 land in columns 48-63.
        switch (world.field_73011_w.field_76574_g) { // dimension id
            case -1: generateNether(world, random, chunkX * 16, chunkZ * 16); break;
            case 0: generateSurface(world, random, chunkX * 16, chunkZ * 16); break;
            case 1: generateEnd(world, random, chunkX * 16, chunkZ * 16); break;
        }
    }
    
    private void generateSurface(World world, Random random, int blockX, int blockZ) {
        // Generate Copper Ore everywhere
        for (int i = 0; i < 12; i++) {
            int x = blockX + random.nextInt(16);
            int y = 10 + random.nextInt(80); // Y 10-89
            int z = blockZ + random.nextInt(16);
            // Twelve attempts per chunk, each a vein sized 8; the two-argument constructor
            // replaces only stone.
            new WorldGenMinable(ModBlocks.copperOre.field_71990_ca, 8).func_76484_a(world, random, x, y, z);
        }
        
        // Generate Deepslate (replacing stone at Y 1-15)
        for (int i = 0; i < 8; i++) {
            int x = blockX + random.nextInt(16);
            int y = 1 + random.nextInt(15); // Y 1-15
            int z = blockZ + random.nextInt(16);
            // Size 33 is much larger than the ore veins, so deepslate forms broad patches near the
            // bottom.
            new WorldGenMinable(ModBlocks.deepslate.field_71990_ca, 33).func_76484_a(world, random, x, y, z);
        }

        // Generate Tuff (Y 1 - 30)
        for (int i = 0; i < 2; i++) {
            int x = blockX + random.nextInt(16);
            // nextInt(30) gives 0-29, so centres lie at Y 1-30.
            int y = 1 + random.nextInt(30);
            int z = blockZ + random.nextInt(16);
            new WorldGenMinable(ModBlocks.tuff.field_71990_ca, 16).func_76484_a(world, random, x, y, z);
        }

        // Generate Calcite (Y 1 - 40)
        for (int i = 0; i < 2; i++) {
            int x = blockX + random.nextInt(16);
            int y = 1 + random.nextInt(40);
            int z = blockZ + random.nextInt(16);
            new WorldGenMinable(ModBlocks.calcite.field_71990_ca, 16).func_76484_a(world, random, x, y, z);
        }

        // Generate Dripstone Block (Y 10 - 59)
        for (int i = 0; i < 2; i++) {
            int x = blockX + random.nextInt(16);
            // nextInt(50) gives 0-49, so centres lie at Y 10-59.
            int y = 10 + random.nextInt(50);
            int z = blockZ + random.nextInt(16);
            new WorldGenMinable(ModBlocks.dripstoneBlock.field_71990_ca, 16).func_76484_a(world, random, x, y, z);
        }
        
        // Generate Deepslate Ore at Y 1-15 in every other chunk on average
        if (random.nextInt(2) == 0) {
            int x = blockX + random.nextInt(16);
            int y = 1 + random.nextInt(15); // Y 1-15
            int z = blockZ + random.nextInt(16);
            // Replace vanilla stone AND our new deepslate
            new WorldGenMinable(ModBlocks.deepslateOre.field_71990_ca, 7, 8, Block.field_71981_t.field_71990_ca).func_76484_a(world, random, x, y, z);
            // The four-argument form takes metadata 7, vein size 8 and one block id it may
            // replace, so two calls at the same centre cover stone and deepslate; the second only
            // finds deepslate because the loop above ran first.
            new WorldGenMinable(ModBlocks.deepslateOre.field_71990_ca, 7, 8, ModBlocks.deepslate.field_71990_ca).func_76484_a(world, random, x, y, z);
        }
        
        // Occasionally place a sweet berry bush on top of grass or dirt
        if (random.nextInt(16) == 0) {
            int x = blockX + random.nextInt(16);
            int z = blockZ + random.nextInt(16);
            // The column height from func_72976_f becomes the placement Y, so the block beneath
            // must be grass or dirt and the spot itself must be empty.
            int y = world.func_72976_f(x, z);
            
            if (world.func_72799_c(x, y, z)) {
                int blockBelow = world.func_72798_a(x, y - 1, z);
                if (blockBelow == Block.field_71980_u.field_71990_ca || blockBelow == Block.field_71979_v.field_71990_ca) {
                    // Metadata 3 and flag 2 go to the set call; with the one-in-16 roll, a chunk
                    // gets at most one bush and often none.
                    world.func_72832_d(x, y, z, ModBlocks.sweetBerryBush.field_71990_ca, 3, 2);
                }
            }
        }
    }
    
    private void generateNether(World world, Random random, int blockX, int blockZ) {
        // Small ancient debris veins inside netherrack
        for (int i = 0; i < 2; i++) {
            int x = blockX + random.nextInt(16);
            int y = 8 + random.nextInt(15);
            int z = blockZ + random.nextInt(16);
            // The three-argument form (id, size 2, target) replaces only the block in
            // field_72012_bb, so these tiny veins at Y 8-22 appear only where that block already
            // sits.
            new WorldGenMinable(ModBlocks.ancientDebris.field_71990_ca, 2, Block.field_72012_bb.field_71990_ca).func_76484_a(world, random, x, y, z);
        }
    }
    
    private void generateEnd(World world, Random random, int blockX, int blockZ) {
        // Pillars run before islands, and both draw from the same Random, so the island rolls
        // follow whatever the pillars consumed.
        WorldGenEndPillars.generate(world, random, blockX, blockZ);
        
        // End Islands
        WorldGenEndIslands.generate(world, random, blockX, blockZ);
    }
}
