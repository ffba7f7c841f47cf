/*
 * Registers every furnace, shaped and shapeless recipe for the mod's items and blocks, all in a
 * single `init` pass. It reads the static fields of `ModItems` and `ModBlocks`, so both must
 * already be filled when `init` is called. Several loops build 16 recipes, one per metadata value
 * 0-15, pairing output metadata `i` with dye metadata `15 - i`. The beds get a nested loop that
 * adds recolouring recipes between every pair of distinct colours.
 */
package net.gardalia;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;

public class ModRecipes {

    /**
     * Nothing is returned or checked. Each call adds to the global recipe lists, so calling `init`
     * twice would register every recipe twice.
     */
    public static void init() {
        // Smelting here is keyed by numeric id: the block id field for blocks and `field_77779_bT`
        // for items. The float is the experience the furnace grants, and it differs per recipe.
        GameRegistry.addSmelting(ModBlocks.ancientDebris.field_71990_ca, new ItemStack(ModItems.netheriteScrap), 2.0F);
        GameRegistry.addSmelting(ModBlocks.copperOre.field_71990_ca, new ItemStack(ModItems.copperIngot), 0.7F);
        // Raw copper and copper ore both smelt to the same copper ingot with the same 0.7
        // experience.
        GameRegistry.addSmelting(ModItems.rawCopper.field_77779_bT, new ItemStack(ModItems.copperIngot), 0.7F);
        // All three logs share one output, metadata 1 of that item, at 0.15 experience each.
        GameRegistry.addSmelting(ModBlocks.cherryLog.field_71990_ca, new ItemStack(Item.field_77705_m, 1, 1), 0.15F);
        GameRegistry.addSmelting(ModBlocks.crimsonStem.field_71990_ca, new ItemStack(Item.field_77705_m, 1, 1), 0.15F);
        GameRegistry.addSmelting(ModBlocks.warpedStem.field_71990_ca, new ItemStack(Item.field_77705_m, 1, 1), 0.15F);

        // A shapeless recipe with eight inputs, four scrap and four of the second item. It fills
        // eight of the nine grid slots in any arrangement.
        GameRegistry.addShapelessRecipe(
                new ItemStack(ModItems.netheriteIngot),
                ModItems.netheriteScrap, ModItems.netheriteScrap, ModItems.netheriteScrap, ModItems.netheriteScrap,
                Item.field_77717_p, Item.field_77717_p, Item.field_77717_p, Item.field_77717_p
        );

        // This and the next line form a round trip: nine ingots make one block, and one block
        // gives back nine ingots.
        GameRegistry.addRecipe(new ItemStack(ModBlocks.netheriteBlock), "###", "###", "###", '#', ModItems.netheriteIngot);
        GameRegistry.addShapelessRecipe(new ItemStack(ModItems.netheriteIngot, 9), ModBlocks.netheriteBlock);
        GameRegistry.addRecipe(new ItemStack(ModBlocks.smithingTable), "II", "PP", "PP", 'I', Item.field_77703_o, 'P', Block.field_71988_x);
        // The recipe consumes one upgrade along with seven D and one N, and yields two upgrades.
        // Each craft therefore nets one extra upgrade, but it needs an existing upgrade as input
        // to start.
        GameRegistry.addRecipe(new ItemStack(ModItems.netheriteUpgrade, 2), "DUD", "DND", "DDD", 'D', Item.field_77702_n, 'U', ModItems.netheriteUpgrade, 'N', Block.field_72012_bb);
        GameRegistry.addRecipe(new ItemStack(ModBlocks.copperBlock), "###", "###", "###", '#', ModItems.copperIngot);
        GameRegistry.addShapelessRecipe(new ItemStack(ModItems.copperIngot, 9), ModBlocks.copperBlock);
        // Four copper blocks make four cut copper, so the count is preserved one to one.
        GameRegistry.addRecipe(new ItemStack(ModBlocks.cutCopper, 4), "##", "##", '#', ModBlocks.copperBlock);
        GameRegistry.addRecipe(new ItemStack(ModBlocks.lightningRod), "#", "#", "#", '#', ModItems.copperIngot);
        GameRegistry.addRecipe(new ItemStack(ModBlocks.amethystBlock), "##", "##", '#', ModItems.amethystShard);
        GameRegistry.addRecipe(new ItemStack(ModItems.spyglass), "A", "C", "C", 'A', ModItems.amethystShard, 'C', ModItems.copperIngot);
        GameRegistry.addRecipe(new ItemStack(ModBlocks.lantern), "###", "#T#", "###", '#', Item.field_77703_o, 'T', Block.field_72069_aq);
        // A single stick column of C over S over X yields four torches.
        GameRegistry.addRecipe(new ItemStack(ModBlocks.soulTorch, 4), "C", "S", "X", 'C', Item.field_77705_m, 'S', Item.field_77669_D, 'X', Block.field_72013_bc);
        GameRegistry.addRecipe(new ItemStack(ModBlocks.soulLantern), "###", "#T#", "###", '#', Item.field_77703_o, 'T', ModBlocks.soulTorch);
        GameRegistry.addRecipe(new ItemStack(ModBlocks.campfire), " S ", "SCS", "LLL", 'S', Item.field_77669_D, 'C', Item.field_77705_m, 'L', Block.field_71951_J);
        // Identical to the campfire pattern above, except the centre ingredient is the block used
        // in the soul torch instead of C.
        GameRegistry.addRecipe(new ItemStack(ModBlocks.soulCampfire), " S ", "SCS", "LLL", 'S', Item.field_77669_D, 'C', Block.field_72013_bc, 'L', Block.field_71951_J);
        // The space in the middle row leaves the centre slot empty. That slot must stay empty for
        // the shaped match.
        GameRegistry.addRecipe(new ItemStack(ModBlocks.barrel), "PSP", "P P", "PSP", 'P', Block.field_71988_x, 'S', Block.field_72079_ak);
        GameRegistry.addRecipe(new ItemStack(ModBlocks.target), " R ", "RWR", " R ", 'R', Item.field_77767_aC, 'W', Item.field_77685_T);
        GameRegistry.addRecipe(new ItemStack(ModBlocks.honeycombBlock), "##", "##", '#', ModItems.honeycomb);
        // Four honeycombs make one block and the block gives back four, so nothing is lost either
        // way.
        GameRegistry.addShapelessRecipe(new ItemStack(ModItems.honeycomb, 4), ModBlocks.honeycombBlock);
        // Each log or stem gives four planks shapelessly.
        GameRegistry.addShapelessRecipe(new ItemStack(ModBlocks.cherryPlanks,4), ModBlocks.cherryLog);
        GameRegistry.addShapelessRecipe(new ItemStack(ModBlocks.crimsonPlanks,4), ModBlocks.crimsonStem);
        GameRegistry.addShapelessRecipe(new ItemStack(ModBlocks.warpedPlanks,4), ModBlocks.warpedStem);
        GameRegistry.addRecipe(new ItemStack(ModBlocks.bambooBlock), "###", "###", "###", '#', ModItems.bamboo);
        // Nine bamboo make one bamboo block, which then gives two bamboo planks.
        GameRegistry.addShapelessRecipe(new ItemStack(ModBlocks.bambooPlanks, 2), ModBlocks.bambooBlock);

        // Output metadata `i` pairs with dye metadata `15 - i`. For example, i = 0 uses dye 15 and
        // i = 15 uses dye 0. Eight G around one dye give eight stained glass.
        for (int i = 0; i < 16; i++) {
            int dyeMeta = 15 - i;
            GameRegistry.addRecipe(
                    new ItemStack(ModBlocks.stainedGlass, 8, i),
                    "GGG", "GDG", "GGG",
                    'G', Block.field_71946_M,
                    'D', new ItemStack(Item.field_77756_aW, 1, dyeMeta)
            );
        }

        // Uses the same `15 - i` pairing: one dye plus four of each of the two blocks, nine inputs
        // in all, make eight powder of metadata `i`.
        for (int i = 0; i < 16; i++) {
            int dyeMeta = 15 - i;
            GameRegistry.addShapelessRecipe(
                    new ItemStack(ModBlocks.concretePowder, 8, i),
                    new ItemStack(Item.field_77756_aW, 1, dyeMeta),
                    Block.field_71939_E, Block.field_71939_E, Block.field_71939_E, Block.field_71939_E,
                    Block.field_71940_F, Block.field_71940_F, Block.field_71940_F, Block.field_71940_F
            );
        }

        // Colored beds: wool top + planks bottom, or vanilla bed + dye
        for (int i = 0; i < 16; i++) {
            // In the shaped recipe below, the wool input keeps the bed's own metadata `i` without
            // inversion. Only the dye uses `15 - i`.
            int dyeMeta = 15 - i;
            // A two-row, three-wide pattern: W across the top and planks across the bottom.
            GameRegistry.addRecipe(new ItemStack(ModItems.coloredBed, 1, i),
                    "WWW", "PPP", 'W', new ItemStack(Block.field_72101_ab, 1, i), 'P', Block.field_71988_x);
            GameRegistry.addShapelessRecipe(new ItemStack(ModItems.coloredBed, 1, i),
                    Item.field_77776_ba, new ItemStack(Item.field_77756_aW, 1, dyeMeta));
            // Recolor existing colored bed with different dye
            for (int j = 0; j < 16; j++) {
                // Skips j == i, so a bed is never "recoloured" to its own colour. That leaves 15
                // recipes per colour, 240 in all, on top of the 32 from the two recipes above.
                if (i != j) GameRegistry.addShapelessRecipe(new ItemStack(ModItems.coloredBed, 1, i),
                        new ItemStack(ModItems.coloredBed, 1, j), new ItemStack(Item.field_77756_aW, 1, dyeMeta));
            }
        }

        // Deepslate - smelt cobbled deepslate to deepslate
        FurnaceRecipes.func_77602_a().func_77600_a(ModBlocks.cobbledDeepslate.field_71990_ca, new ItemStack(ModBlocks.deepslate), 0.1F);
        // Each step turns four of the previous block into four of the next: cobbled, then
        // polished, then bricks, then tiles.
        GameRegistry.addRecipe(new ItemStack(ModBlocks.polishedDeepslate, 4), "##", "##", '#', ModBlocks.cobbledDeepslate);
        GameRegistry.addRecipe(new ItemStack(ModBlocks.deepslateBricks, 4), "##", "##", '#', ModBlocks.polishedDeepslate);
        GameRegistry.addRecipe(new ItemStack(ModBlocks.deepslateTiles, 4), "##", "##", '#', ModBlocks.deepslateBricks);
        // Two cobbled deepslate stacked vertically make one chiseled block.
        GameRegistry.addRecipe(new ItemStack(ModBlocks.chiseledDeepslate, 1), "#", "#", '#', ModBlocks.cobbledDeepslate);

        // Tools and furnace from cobbled deepslate
        GameRegistry.addRecipe(new ItemStack(Item.field_77711_v), "#", "#", "X", '#', ModBlocks.cobbledDeepslate, 'X', Item.field_77669_D);
        GameRegistry.addRecipe(new ItemStack(Item.field_77720_x), "###", " X ", " X ", '#', ModBlocks.cobbledDeepslate, 'X', Item.field_77669_D);
        GameRegistry.addRecipe(new ItemStack(Item.field_77719_y), "## ", "#X ", " X ", '#', ModBlocks.cobbledDeepslate, 'X', Item.field_77669_D);
        GameRegistry.addRecipe(new ItemStack(Item.field_77710_w), "#", "X", "X", '#', ModBlocks.cobbledDeepslate, 'X', Item.field_77669_D);
        GameRegistry.addRecipe(new ItemStack(Item.field_77679_O), "## ", " X ", " X ", '#', ModBlocks.cobbledDeepslate, 'X', Item.field_77669_D);
        // Eight cobbled deepslate around an empty centre make the block shown as output.
        GameRegistry.addRecipe(new ItemStack(Block.field_72051_aB), "###", "# #", "###", '#', ModBlocks.cobbledDeepslate);

        // Deepslate ore smelting
        FurnaceRecipes.func_77602_a().addSmelting(ModBlocks.deepslateOre.field_71990_ca, 1, new ItemStack(Item.field_77703_o), 0.7F);
        // Smelting keyed by block id and metadata, so each metadata value 0 to 7 of the deepslate
        // ore gets its own output and experience. Registration order does not matter because each
        // call uses a distinct metadata value.
        FurnaceRecipes.func_77602_a().addSmelting(ModBlocks.deepslateOre.field_71990_ca, 2, new ItemStack(ModItems.copperIngot), 0.7F);
        FurnaceRecipes.func_77602_a().addSmelting(ModBlocks.deepslateOre.field_71990_ca, 3, new ItemStack(Item.field_77717_p), 1.0F);
        FurnaceRecipes.func_77602_a().addSmelting(ModBlocks.deepslateOre.field_71990_ca, 0, new ItemStack(Item.field_77705_m), 0.1F);
        FurnaceRecipes.func_77602_a().addSmelting(ModBlocks.deepslateOre.field_71990_ca, 4, new ItemStack(Item.field_77767_aC), 0.7F);
        FurnaceRecipes.func_77602_a().addSmelting(ModBlocks.deepslateOre.field_71990_ca, 5, new ItemStack(Item.field_77817_bH), 1.0F);
        // Metadata 6 yields metadata 4 of the dye item rather than its default damage value.
        FurnaceRecipes.func_77602_a().addSmelting(ModBlocks.deepslateOre.field_71990_ca, 6, new ItemStack(Item.field_77756_aW, 1, 4), 0.2F);
        FurnaceRecipes.func_77602_a().addSmelting(ModBlocks.deepslateOre.field_71990_ca, 7, new ItemStack(Item.field_77702_n), 1.0F);

        // Utility blocks
        GameRegistry.addRecipe(new ItemStack(ModBlocks.composter), "# #", "# #", "###", '#', Block.field_72092_bO);
        // Four L in a plus shape around F, with the corners left empty.
        GameRegistry.addRecipe(new ItemStack(ModBlocks.smoker), " L ", "LFL", " L ", 'L', Block.field_71951_J, 'F', Block.field_72051_aB);
        // The S stack pins metadata 0, so only that damage value of the block matches the bottom
        // row.
        GameRegistry.addRecipe(new ItemStack(ModBlocks.blastFurnace), "III", "IFI", "SSS", 'I', Item.field_77703_o, 'F', Block.field_72051_aB, 'S', new ItemStack(Block.field_72079_ak, 1, 0));

        // End items
        GameRegistry.addRecipe(new ItemStack(ModItems.totemOfUndying), " E ", "GEG", " G ", 'E', Item.field_77817_bH, 'G', Item.field_77717_p);
        GameRegistry.addRecipe(new ItemStack(ModItems.elytra), "FDF", "L L", "L L", 'F', Item.field_77676_L, 'D', Item.field_77702_n, 'L', Item.field_77770_aF);
        // One G over one P yields three rockets.
        GameRegistry.addRecipe(new ItemStack(ModItems.fireworkRocket, 3), "G", "P", 'G', Item.field_77677_M, 'P', Item.field_77759_aK);

        // End dimension blocks
        FurnaceRecipes.func_77602_a().func_77600_a(ModItems.chorusFruit.field_77779_bT, new ItemStack(ModItems.poppedChorusFruit), 0.1F);
        // The popped fruit comes from the furnace entry just above. Four of it make four purpur
        // blocks.
        GameRegistry.addRecipe(new ItemStack(ModBlocks.purpurBlock, 4), "##", "##", '#', ModItems.poppedChorusFruit);
        GameRegistry.addRecipe(new ItemStack(ModBlocks.purpurPillar), "#", "#", '#', ModBlocks.purpurSlab);
        GameRegistry.addRecipe(new ItemStack(ModBlocks.purpurStairs, 4), "#  ", "## ", "###", '#', ModBlocks.purpurBlock);
        // This is the left-right mirror of the previous stairs pattern, and both give four stairs.
        GameRegistry.addRecipe(new ItemStack(ModBlocks.purpurStairs, 4), "  #", " ##", "###", '#', ModBlocks.purpurBlock);
        GameRegistry.addRecipe(new ItemStack(ModBlocks.purpurSlab, 6), "###", '#', ModBlocks.purpurBlock);
        GameRegistry.addRecipe(new ItemStack(ModBlocks.endStoneBricks, 4), "##", "##", '#', Block.field_72082_bJ);
        GameRegistry.addRecipe(new ItemStack(ModBlocks.endRod, 4), "#", "X", '#', Item.field_77731_bo, 'X', ModItems.poppedChorusFruit);
        GameRegistry.addRecipe(new ItemStack(ModItems.endCrystal), "GGG", "GEG", "GTG", 'G', Block.field_71946_M, 'E', Item.field_77748_bA, 'T', Item.field_77732_bp);

        // Shulker box
        GameRegistry.addRecipe(new ItemStack(ModBlocks.shulkerBox), "#", "C", "#", '#', ModItems.shulkerShell, 'C', Block.field_72077_au);
        // Shulker dye recoloring: any shulker box + dye
        for (int i = 0; i < 16; i++) {
            // A damage value of 32767 is Forge's wildcard, so a shulker box of any colour matches,
            // including one already that colour. Dye `i` gives a box of metadata `15 - i`; for
            // example, dye 0 gives box 15.
            GameRegistry.addShapelessRecipe(
                    new ItemStack(ModBlocks.shulkerBox, 1, 15 - i),
                    new ItemStack(ModBlocks.shulkerBox, 1, 32767),
                    new ItemStack(Item.field_77756_aW, 1, i));
        }
    }
}
