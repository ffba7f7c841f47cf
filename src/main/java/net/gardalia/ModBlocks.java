/*
 * Builds the mod's blocks, keeps each in a public static field, then registers them with Forge.
 * ModBlocks.init constructs every block in a fixed order, using ModSounds fields for most sounds.
 * It then hands each block to GameRegistry, either through the private register helper or directly
 * when a custom item class or no display name is needed, and adds display names through
 * LanguageRegistry. Finally it registers the tile entity classes and sets tool harvest levels. The
 * static fields are null until init has returned, so other code may read them only after it.
 */
package net.gardalia;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;

/**
 * Has no instance members; all state lives in the static fields, which only init assigns.
 */
public class ModBlocks {

    /**
     * Each field below is assigned once in init, and the order of the fields matches the
     * construction order, where the integers 600 to 667 are handed out one per block without
     * repeats.
     */
    public static Block ancientDebris;
    public static Block netheriteBlock;
    public static Block copperOre;
    public static Block copperBlock;
    public static Block cutCopper;
    public static Block lightningRod;
    public static Block amethystBlock;
    public static Block amethystCluster;
    public static Block lantern;
    public static Block soulLantern;
    public static Block soulTorch;
    public static Block soulSoil;
    public static Block campfire;
    public static Block soulCampfire;
    public static Block sweetBerryBush;
    public static Block honeyBlock;
    public static Block honeycombBlock;
    public static Block barrel;
    public static Block target;
    public static Block cryingObsidian;
    public static Block shroomlight;
    public static Block cherryLog;
    public static Block cherryPlanks;
    public static Block cherryLeaves;
    public static Block crimsonStem;
    public static Block crimsonPlanks;
    public static Block warpedStem;
    public static Block warpedPlanks;
    public static Block bambooPlanks;
    public static Block bambooBlock;
    public static Block smithingTable;
    public static Block concrete;
    public static Block concretePowder;
    public static Block stainedGlass;
    /**
     * The only colored block constructed without the tab argument; it is registered with the
     * default item and never given a display name.
     */
    public static Block coloredBed;
    public static Block deepslate;
    public static Block cobbledDeepslate;
    public static Block polishedDeepslate;
    public static Block deepslateBricks;
    public static Block deepslateTiles;
    public static Block chiseledDeepslate;
    public static Block reinforcedDeepslate;
    public static Block tuff;
    public static Block calcite;
    public static Block dripstoneBlock;
    public static Block deepslateOre;
    public static Block composter;
    public static Block smoker;
    /**
     * Second smoker block, built with true and with null where the unlit smoker receives the tab.
     */
    public static Block smokerBurning;
    public static Block blastFurnace;
    public static Block blastFurnaceBurning;
    public static Block endStoneBricks;
    public static Block purpurBlock;
    public static Block purpurPillar;
    public static Block purpurStairs;
    public static Block purpurSlab;
    /**
     * Built with true and null, where the single slab gets false and the tab, the same pattern as
     * the burning smoker and blast furnace.
     */
    public static Block purpurDoubleSlab;
    public static Block endRod;
    public static Block chorusPlant;
    public static Block chorusFlower;
    public static Block grassPath;
    public static Block frostedIce;
    public static Block chainCommandBlock;
    public static Block repeatingCommandBlock;
    public static Block structureBlock;
    public static Block endGateway;
    public static Block shulkerBox;
    public static Block dragonHead;

    /**
     * Runs construction first and registration second, so every registry call receives a non-null
     * block; each field stores whatever its construction chain returns. Calling it twice would
     * construct a second set of blocks with the same integers.
     */
    public static void init(CreativeTabs tab) {
        // Mineral Updates
        ancientDebris = new BlockAncientDebris(600, tab).func_71884_a(ModSounds.soundAncientDebris).func_71864_b("ancientDebris");
        // Plain blocks share BlockCustom and differ only in the integer, the Material, the name
        // string and the chained values; here the first float is 50.0f and the second is 1200.0f.
        netheriteBlock = new BlockCustom(601, Material.field_76243_f, "netherite_block", tab).func_71848_c(50.0f).func_71894_b(1200.0f).func_71884_a(ModSounds.soundNetherite).func_71864_b("netheriteBlock");
        copperOre = new BlockCopperOre(602, tab).func_71884_a(ModSounds.soundCopper).func_71864_b("copperOre");
        copperBlock = new BlockCustom(603, Material.field_76243_f, "copper_block", tab).func_71848_c(3.0f).func_71894_b(6.0f).func_71884_a(ModSounds.soundCopper).func_71864_b("copperBlock");
        cutCopper = new BlockCustom(604, Material.field_76243_f, "cut_copper", tab).func_71848_c(3.0f).func_71894_b(6.0f).func_71884_a(ModSounds.soundCopper).func_71864_b("cutCopper");
        lightningRod = new BlockLightningRod(605, tab).func_71884_a(ModSounds.soundCopper).func_71864_b("lightningRod");

        // Amethyst & Utility
        amethystBlock = new BlockCustom(606, Material.field_76264_q, "amethyst_block", tab).func_71848_c(1.5f).func_71894_b(1.5f).func_71884_a(ModSounds.soundAmethystBlock).func_71864_b("amethystBlock");
        amethystCluster = new BlockAmethystCluster(607, tab).func_71884_a(ModSounds.soundAmethystCluster).func_71864_b("amethystCluster");
        // Both lanterns share BlockLantern and ModSounds.soundLantern and differ only in the float
        // (1.0f here, 0.65f for the soul lantern) and the name string.
        lantern = new BlockLantern(608, 1.0f, "lantern", tab).func_71884_a(ModSounds.soundLantern).func_71864_b("lantern");
        soulLantern = new BlockLantern(609, 0.65f, "soul_lantern", tab).func_71884_a(ModSounds.soundLantern).func_71864_b("soulLantern");
        soulTorch = new BlockSoulTorch(610, tab).func_71864_b("soulTorch");
        soulSoil = new BlockCustom(611, Material.field_76248_c, "soul_soil", tab).func_71848_c(0.5f).func_71894_b(0.5f).func_71884_a(ModSounds.soundSoulSoil).func_71864_b("soulSoil");
        // One class serves both campfires: the boolean is false here and true on the next line.
        // Neither chain sets a sound.
        campfire = new BlockCampfire(612, false, tab).func_71864_b("campfire");
        soulCampfire = new BlockCampfire(613, true, tab).func_71864_b("soulCampfire");

        // Honey & Sweet Berry
        sweetBerryBush = new BlockSweetBerryBush(614, tab).func_71884_a(ModSounds.soundSweetBerry).func_71864_b("sweetBerryBush");
        honeyBlock = new BlockHoney(615, tab).func_71884_a(ModSounds.soundHoney).func_71864_b("honeyBlock");
        // Takes its sound from a static field on Block rather than ModSounds; crying obsidian,
        // shroomlight, dripstone, end stone bricks and the purpur block do the same.
        honeycombBlock = new BlockCustom(616, Material.field_76267_y, "honeycomb_block", tab).func_71848_c(0.6f).func_71894_b(0.6f).func_71884_a(Block.field_71965_g).func_71864_b("honeycombBlock");
        // Its TileEntityBarrel class is registered near the end of init, after all blocks.
        barrel = new BlockBarrel(617, tab).func_71864_b("barrel");

        // Target
        target = new BlockTarget(618, tab).func_71864_b("target");

        // Nether Updates
        cryingObsidian = new BlockCustom(619, Material.field_76246_e, "crying_obsidian", tab).func_71848_c(50.0f).func_71894_b(2000.0f).func_71900_a(0.65f).func_71884_a(Block.field_71976_h).func_71864_b("cryingObsidian");
        // This chain and the crying obsidian one above are the only BlockCustom chains with the
        // extra func_71900_a call, taking 1.0f here and 0.65f there.
        shroomlight = new BlockCustom(620, Material.field_76245_d, "shroomlight", tab).func_71848_c(1.0f).func_71894_b(1.0f).func_71900_a(1.0f).func_71884_a(Block.field_71967_e).func_71864_b("shroomlight");
        // BlockCherryLog builds four blocks: this log, the crimson and warped stems and the bamboo
        // block. Each gets a pair of name strings, and the second string adds a _top suffix to the
        // first.
        cherryLog = new BlockCherryLog(621, "cherry_log", "cherry_log_top", tab).func_71884_a(ModSounds.soundCherryWood).func_71864_b("cherryLog");
        cherryPlanks = new BlockCustom(622, Material.field_76245_d, "cherry_planks", tab).func_71848_c(2.0f).func_71894_b(3.0f).func_71884_a(ModSounds.soundCherryWood).func_71864_b("cherryPlanks");
        cherryLeaves = new BlockCherryLeaves(623, tab).func_71884_a(ModSounds.soundCherryLeaves).func_71864_b("cherryLeaves");
        crimsonStem = new BlockCherryLog(624, "crimson_stem", "crimson_stem_top", tab).func_71884_a(ModSounds.soundNetherWood).func_71864_b("crimsonStem");
        crimsonPlanks = new BlockCustom(625, Material.field_76245_d, "crimson_planks", tab).func_71848_c(2.0f).func_71894_b(3.0f).func_71884_a(ModSounds.soundNetherWood).func_71864_b("crimsonPlanks");
        warpedStem = new BlockCherryLog(626, "warped_stem", "warped_stem_top", tab).func_71884_a(ModSounds.soundNetherWood).func_71864_b("warpedStem");
        warpedPlanks = new BlockCustom(627, Material.field_76245_d, "warped_planks", tab).func_71848_c(2.0f).func_71894_b(3.0f).func_71884_a(ModSounds.soundNetherWood).func_71864_b("warpedPlanks");

        // Bamboo
        bambooPlanks = new BlockCustom(628, Material.field_76245_d, "bamboo_planks", tab).func_71848_c(2.0f).func_71894_b(3.0f).func_71884_a(ModSounds.soundBambooWood).func_71864_b("bambooPlanks");
        // Unlike the other three BlockCherryLog chains, this one also calls func_71848_c and
        // func_71894_b, with the same 2.0f and 3.0f the plank blocks use.
        bambooBlock = new BlockCherryLog(629, "bamboo_block", "bamboo_block_top", tab).func_71848_c(2.0f).func_71894_b(3.0f).func_71884_a(ModSounds.soundBambooWood).func_71864_b("bambooBlock");

        // Smithing Table
        smithingTable = new BlockSmithingTable(630, tab).func_71864_b("smithingTable");

        // Concrete + Concrete Powder + Stained Glass + Colored Beds
        concrete = new BlockConcrete(631, tab).func_71864_b("concrete");
        concretePowder = new BlockConcretePowder(632, tab).func_71864_b("concretePowder");
        stainedGlass = new BlockStainedGlass(633, tab).func_71864_b("stainedGlass");
        // Takes only the integer, with no tab argument, unlike concrete, powder and glass just
        // above.
        coloredBed = new BlockColoredBed(634).func_71864_b("coloredBed");

        // Deepslate
        deepslate = new BlockDeepslate(635, tab).func_71864_b("deepslate");
        // The cobbled, polished, brick, tile and chiseled variants share Material.field_76246_e
        // and the values 3.5f and 6.0f. Only the sound differs: soundDeepslate for the first two
        // and soundDeepslateBricks for the other three.
        cobbledDeepslate = new BlockCustom(636, Material.field_76246_e, "cobbled_deepslate", tab).func_71848_c(3.5f).func_71894_b(6.0f).func_71884_a(ModSounds.soundDeepslate).func_71864_b("cobbledDeepslate");
        polishedDeepslate = new BlockCustom(637, Material.field_76246_e, "polished_deepslate", tab).func_71848_c(3.5f).func_71894_b(6.0f).func_71884_a(ModSounds.soundDeepslate).func_71864_b("polishedDeepslate");
        deepslateBricks = new BlockCustom(638, Material.field_76246_e, "deepslate_bricks", tab).func_71848_c(3.5f).func_71894_b(6.0f).func_71884_a(ModSounds.soundDeepslateBricks).func_71864_b("deepslateBricks");
        deepslateTiles = new BlockCustom(639, Material.field_76246_e, "deepslate_tiles", tab).func_71848_c(3.5f).func_71894_b(6.0f).func_71884_a(ModSounds.soundDeepslateBricks).func_71864_b("deepslateTiles");
        chiseledDeepslate = new BlockCustom(640, Material.field_76246_e, "chiseled_deepslate", tab).func_71848_c(3.5f).func_71894_b(6.0f).func_71884_a(ModSounds.soundDeepslateBricks).func_71864_b("chiseledDeepslate");
        reinforcedDeepslate = new BlockReinforcedDeepslate(641, tab).func_71864_b("reinforcedDeepslate");

        // Tuff & Other
        tuff = new BlockCustom(642, Material.field_76246_e, "tuff", tab).func_71848_c(1.5f).func_71894_b(6.0f).func_71884_a(ModSounds.soundTuff).func_71864_b("tuff");
        calcite = new BlockCustom(643, Material.field_76246_e, "calcite", tab).func_71848_c(0.75f).func_71894_b(0.75f).func_71884_a(ModSounds.soundCalcite).func_71864_b("calcite");
        dripstoneBlock = new BlockCustom(644, Material.field_76246_e, "dripstone_block", tab).func_71848_c(1.5f).func_71894_b(1.0f).func_71884_a(Block.field_71976_h).func_71864_b("dripstoneBlock");
        // Not passed to register later; it gets its own item class and a name for each damage
        // value from 0 to 7.
        deepslateOre = new BlockDeepslateOre(645, tab).func_71864_b("deepslateOre");

        // New furniture blocks
        composter = new BlockComposter(646, tab).func_71864_b("composter");
        // TileEntitySmoker is registered further down; the unlit and burning smoker blocks are
        // both BlockSmoker, and only the boolean, the integer and the tab argument differ.
        smoker = new BlockSmoker(647, false, tab).func_71864_b("smoker");
        smokerBurning = new BlockSmoker(648, true, null).func_71864_b("smokerBurning");
        blastFurnace = new BlockBlastFurnace(649, false, tab).func_71864_b("blastFurnace");
        blastFurnaceBurning = new BlockBlastFurnace(650, true, null).func_71864_b("blastFurnaceBurning");

        // Purpur Blocks
        endStoneBricks = new BlockCustom(651, Material.field_76246_e, "end_stone_bricks", tab).func_71848_c(3.0f).func_71894_b(9.0f).func_71884_a(Block.field_71976_h).func_71864_b("endStoneBricks");
        purpurBlock = new BlockCustom(652, Material.field_76246_e, "purpur_block", tab).func_71848_c(1.5f).func_71894_b(10.0f).func_71884_a(Block.field_71976_h).func_71864_b("purpurBlock");
        purpurPillar = new BlockPurpurPillar(653, tab).func_71864_b("purpurPillar");
        // Receives purpurBlock as an argument, so it must stay after the line that assigns
        // purpurBlock; placed any earlier, it would receive null.
        purpurStairs = new BlockPurpurStairs(654, purpurBlock, tab).func_71864_b("purpurStairs");
        purpurSlab = new BlockPurpurSlab(655, false, tab).func_71864_b("purpurSlab");
        purpurDoubleSlab = new BlockPurpurSlab(656, true, null).func_71864_b("purpurDoubleSlab");

        // New building block blocks
        endRod = new BlockEndRod(657, tab).func_71864_b("endRod");
        chorusPlant = new BlockChorusPlant(658, tab).func_71864_b("chorusPlant");
        chorusFlower = new BlockChorusFlower(659, tab).func_71864_b("chorusFlower");
        grassPath = new BlockGrassPath(660, tab).func_71864_b("grassPath");
        frostedIce = new BlockFrostedIce(661, tab).func_71864_b("frostedIce");
        // Both command blocks share BlockModCommandBlock: the boolean is false for the chain block
        // and true for the repeating one.
        chainCommandBlock = new BlockModCommandBlock(662, "chain_command_block", false, tab).func_71864_b("chainCommandBlock");
        repeatingCommandBlock = new BlockModCommandBlock(663, "repeating_command_block", true, tab).func_71864_b("repeatingCommandBlock");
        structureBlock = new BlockStructureBlock(664, tab).func_71864_b("structureBlock");
        endGateway = new BlockEndGateway(665, tab).func_71864_b("endGateway");
        shulkerBox = new BlockShulkerBox(666, tab).func_71864_b("shulkerBox");
        dragonHead = new BlockDragonHead(667, tab).func_71864_b("dragonHead");

        // Each call passes the display name and then the registry name; the registry name repeats
        // the string given at the end of that block's construction chain.
        register(ancientDebris, "Ancient Debris", "ancientDebris");
        register(netheriteBlock, "Block of Netherite", "netheriteBlock");
        register(copperOre, "Copper Ore", "copperOre");
        register(copperBlock, "Block of Copper", "copperBlock");
        register(cutCopper, "Cut Copper", "cutCopper");
        register(lightningRod, "Lightning Rod", "lightningRod");
        register(amethystBlock, "Block of Amethyst", "amethystBlock");
        register(amethystCluster, "Amethyst Cluster", "amethystCluster");
        register(lantern, "Lantern", "lantern");
        register(soulLantern, "Soul Lantern", "soulLantern");
        register(soulTorch, "Soul Torch", "soulTorch");
        register(soulSoil, "Soul Soil", "soulSoil");
        register(campfire, "Campfire", "campfire");
        register(soulCampfire, "Soul Campfire", "soulCampfire");
        register(sweetBerryBush, "Sweet Berry Bush", "sweetBerryBush");
        register(honeyBlock, "Honey Block", "honeyBlock");
        register(honeycombBlock, "Honeycomb Block", "honeycombBlock");
        register(barrel, "Barrel", "barrel");
        register(target, "Target", "target");
        register(cryingObsidian, "Crying Obsidian", "cryingObsidian");
        register(shroomlight, "Shroomlight", "shroomlight");
        register(cherryLog, "Cherry Log", "cherryLog");
        register(cherryPlanks, "Cherry Planks", "cherryPlanks");
        register(cherryLeaves, "Cherry Leaves", "cherryLeaves");
        register(crimsonStem, "Crimson Stem", "crimsonStem");
        register(crimsonPlanks, "Crimson Planks", "crimsonPlanks");
        register(warpedStem, "Warped Stem", "warpedStem");
        register(warpedPlanks, "Warped Planks", "warpedPlanks");
        register(bambooPlanks, "Bamboo Planks", "bambooPlanks");
        register(bambooBlock, "Block of Bamboo", "bambooBlock");
        register(smithingTable, "Smithing Table", "smithingTable");

        register(deepslate, "Deepslate", "deepslate");
        register(cobbledDeepslate, "Cobbled Deepslate", "cobbledDeepslate");
        register(polishedDeepslate, "Polished Deepslate", "polishedDeepslate");
        register(deepslateBricks, "Deepslate Bricks", "deepslateBricks");
        register(deepslateTiles, "Deepslate Tiles", "deepslateTiles");
        register(chiseledDeepslate, "Chiseled Deepslate", "chiseledDeepslate");
        register(reinforcedDeepslate, "Reinforced Deepslate", "reinforcedDeepslate");
        register(tuff, "Tuff", "tuff");
        register(calcite, "Calcite", "calcite");
        register(dripstoneBlock, "Dripstone Block", "dripstoneBlock");

        // Colored blocks use ItemBlockColored for all 16 variants
        GameRegistry.registerBlock(concrete, ItemBlockColored.class, "concrete");
        // ItemBlockColored is the item class, and stacks with damage values 0 to 15 of all three
        // blocks are named in the loop further down, not here.
        GameRegistry.registerBlock(concretePowder, ItemBlockColored.class, "concretePowder");
        GameRegistry.registerBlock(stainedGlass, ItemBlockColored.class, "stainedGlass");
        // The bed gets the default item and no LanguageRegistry name anywhere in init.
        GameRegistry.registerBlock(coloredBed, "coloredBed");
        // Deepslate ore uses ItemBlockDeepslateOre for its 8 variants
        GameRegistry.registerBlock(deepslateOre, ItemBlockDeepslateOre.class, "deepslateOre");

        // New furniture blocks
        register(composter, "Composter", "composter");
        register(smoker, "Smoker", "smoker");
        // The burning smoker and blast furnace are registered under their own names but, unlike
        // their unlit versions, receive no display name.
        GameRegistry.registerBlock(smokerBurning, "smokerBurning");
        register(blastFurnace, "Blast Furnace", "blastFurnace");
        GameRegistry.registerBlock(blastFurnaceBurning, "blastFurnaceBurning");

        // Purpur Blocks
        register(endStoneBricks, "End Stone Bricks", "endStoneBricks");
        register(purpurBlock, "Purpur Block", "purpurBlock");
        register(purpurPillar, "Purpur Pillar", "purpurPillar");
        register(purpurStairs, "Purpur Stairs", "purpurStairs");
        // Only the single slab uses ItemBlockPurpurSlab. The double slab, two lines down, uses the
        // default item.
        GameRegistry.registerBlock(purpurSlab, ItemBlockPurpurSlab.class, "purpurSlab");
        // addName is called directly because register would call registerBlock again, and this
        // block was already registered with its custom item class on the line above.
        LanguageRegistry.addName(purpurSlab, "Purpur Slab");
        GameRegistry.registerBlock(purpurDoubleSlab, "purpurDoubleSlab");

        // New building block blocks
        register(endRod, "End Rod", "endRod");
        register(chorusPlant, "Chorus Plant", "chorusPlant");
        register(chorusFlower, "Chorus Flower", "chorusFlower");
        register(grassPath, "Grass Path", "grassPath");
        register(frostedIce, "Frosted Ice", "frostedIce");
        register(chainCommandBlock, "Chain Command Block", "chainCommandBlock");
        register(repeatingCommandBlock, "Repeating Command Block", "repeatingCommandBlock");
        // Unlike most blocks here, no name is set on the block itself, only on the four stacks
        // below.
        GameRegistry.registerBlock(structureBlock, ItemBlockStructureBlock.class, "structureBlock");
        // Structure Block has 4 meta variants; name each one.
        LanguageRegistry.addName(new ItemStack(structureBlock, 1, 0), "Structure Block (Save)");
        LanguageRegistry.addName(new ItemStack(structureBlock, 1, 1), "Structure Block (Load)");
        LanguageRegistry.addName(new ItemStack(structureBlock, 1, 2), "Structure Block (Corner)");
        LanguageRegistry.addName(new ItemStack(structureBlock, 1, 3), "Structure Block (Data)");
        register(endGateway, "End Gateway", "endGateway");
        // Shulker Box registration (one ID with per-item-stack colour metadata).
        GameRegistry.registerBlock(shulkerBox, ItemBlockShulkerBox.class, "shulkerBox");
        // A name is set on the block first, then the loop adds one per stack with damage 0 to 15.
        // Stack i is named COLOR_DISPLAY_NAMES[i] followed by " Shulker Box".
        LanguageRegistry.addName(shulkerBox, "Shulker Box");
        // Reads indices 0 through 15, so COLOR_DISPLAY_NAMES must hold at least 16 entries or init
        // throws ArrayIndexOutOfBoundsException here.
        for (int i = 0; i < 16; i++) {
            String colorName = ItemBlockColored.COLOR_DISPLAY_NAMES[i];
            LanguageRegistry.addName(new ItemStack(shulkerBox, 1, i), colorName + " Shulker Box");
        }

        // One pass names all three colored blocks for the same index, so damage i of concrete,
        // powder and glass shares one color word. For i = 3, the concrete stack gets
        // COLOR_DISPLAY_NAMES[3] + " Concrete" and the powder stack gets the same word + "
        // Concrete Powder".
        for (int i = 0; i < 16; i++) {
            String colorName = ItemBlockColored.COLOR_DISPLAY_NAMES[i];
            LanguageRegistry.addName(new ItemStack(concrete, 1, i), colorName + " Concrete");
            LanguageRegistry.addName(new ItemStack(concretePowder, 1, i), colorName + " Concrete Powder");
            LanguageRegistry.addName(new ItemStack(stainedGlass, 1, i), colorName + " Stained Glass");
        }

        // Bounded at 8, so ORE_DISPLAY_NAMES needs at least 8 entries; entry i is used whole as
        // the name of damage value i, with no suffix added.
        for (int i = 0; i < 8; i++) {
            LanguageRegistry.addName(new ItemStack(deepslateOre, 1, i), ItemBlockDeepslateOre.ORE_DISPLAY_NAMES[i]);
        }

        // Each tile entity class is registered under its simple class name. Forge stores that
        // string as the id of saved tile entities, so renaming one would stop tile entities
        // already saved under the old id from loading.
        GameRegistry.registerTileEntity(TileEntityBarrel.class, "TileEntityBarrel");
        GameRegistry.registerTileEntity(TileEntityColoredBed.class, "TileEntityColoredBed");
        GameRegistry.registerTileEntity(TileEntitySmoker.class, "TileEntitySmoker");
        GameRegistry.registerTileEntity(TileEntityBlastFurnace.class, "TileEntityBlastFurnace");
        GameRegistry.registerTileEntity(TileEntityEndGateway.class, "TileEntityEndGateway");
        GameRegistry.registerTileEntity(TileEntityShulkerBox.class, "TileEntityShulkerBox");
        GameRegistry.registerTileEntity(TileEntityDragonHead.class, "TileEntityDragonHead");

        // Registered after the tile entity classes rather than with the other building blocks;
        // nothing in init reads it between its construction and this call.
        register(dragonHead, "Dragon Head", "dragonHead");

        // Tool rules come last, after every block is registered. Each call names a tool and a
        // minimum level: 3 for ancient debris, netherite, crying obsidian and reinforced
        // deepslate, 1 for the three copper blocks and 0 for the rest. Blocks missing from this
        // list, such as the lanterns, get no tool rule from init.
        MinecraftForge.setBlockHarvestLevel(ancientDebris, "pickaxe", 3);
        MinecraftForge.setBlockHarvestLevel(netheriteBlock, "pickaxe", 3);
        MinecraftForge.setBlockHarvestLevel(cryingObsidian, "pickaxe", 3);
        MinecraftForge.setBlockHarvestLevel(copperOre, "pickaxe", 1);
        MinecraftForge.setBlockHarvestLevel(copperBlock, "pickaxe", 1);
        MinecraftForge.setBlockHarvestLevel(cutCopper, "pickaxe", 1);
        MinecraftForge.setBlockHarvestLevel(concrete, "pickaxe", 0);
        // Concrete powder and the grass path take a shovel and the composter takes an axe; every
        // other block in this list takes a pickaxe.
        MinecraftForge.setBlockHarvestLevel(concretePowder, "shovel", 0);
        MinecraftForge.setBlockHarvestLevel(deepslate, "pickaxe", 0);
        MinecraftForge.setBlockHarvestLevel(cobbledDeepslate, "pickaxe", 0);
        MinecraftForge.setBlockHarvestLevel(polishedDeepslate, "pickaxe", 0);
        MinecraftForge.setBlockHarvestLevel(deepslateBricks, "pickaxe", 0);
        MinecraftForge.setBlockHarvestLevel(deepslateTiles, "pickaxe", 0);
        MinecraftForge.setBlockHarvestLevel(chiseledDeepslate, "pickaxe", 0);
        MinecraftForge.setBlockHarvestLevel(reinforcedDeepslate, "pickaxe", 3);
        MinecraftForge.setBlockHarvestLevel(tuff, "pickaxe", 0);
        MinecraftForge.setBlockHarvestLevel(calcite, "pickaxe", 0);
        MinecraftForge.setBlockHarvestLevel(dripstoneBlock, "pickaxe", 0);
        MinecraftForge.setBlockHarvestLevel(deepslateOre, "pickaxe", 0);
        MinecraftForge.setBlockHarvestLevel(composter, "axe", 0);
        MinecraftForge.setBlockHarvestLevel(smoker, "pickaxe", 0);
        // The burning smoker and blast furnace get the same pickaxe rule as their unlit versions.
        MinecraftForge.setBlockHarvestLevel(smokerBurning, "pickaxe", 0);
        MinecraftForge.setBlockHarvestLevel(blastFurnace, "pickaxe", 0);
        MinecraftForge.setBlockHarvestLevel(blastFurnaceBurning, "pickaxe", 0);
        MinecraftForge.setBlockHarvestLevel(endStoneBricks, "pickaxe", 0);
        MinecraftForge.setBlockHarvestLevel(purpurBlock, "pickaxe", 0);
        MinecraftForge.setBlockHarvestLevel(purpurPillar, "pickaxe", 0);
        MinecraftForge.setBlockHarvestLevel(purpurStairs, "pickaxe", 0);
        MinecraftForge.setBlockHarvestLevel(purpurSlab, "pickaxe", 0);
        MinecraftForge.setBlockHarvestLevel(grassPath, "shovel", 0);
        MinecraftForge.setBlockHarvestLevel(shulkerBox, "pickaxe", 0);

    }

    /**
     * Registers the block under internalName with the default item and sets name as its display
     * name. Blocks that need a custom item class or no display name skip this helper and call
     * GameRegistry directly in init.
     */
    private static void register(Block block, String name, String internalName) {
        GameRegistry.registerBlock(block, internalName);
        LanguageRegistry.addName(block, name);
    }
}
