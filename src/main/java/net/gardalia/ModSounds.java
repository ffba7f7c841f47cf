package net.gardalia;

import net.minecraft.block.StepSound;

/**
 * Custom sound definitions for all blocks
 */
public class ModSounds {
    
    // Copper sounds
    public static final StepSound soundCopper = new ModStepSound(
        "gardalia.copper_step", "gardalia.copper_break", 
        "gardalia.copper_break", 1.0F, 1.0F);
    
    // Lantern sounds
    public static final StepSound soundLantern = new ModStepSound(
        "gardalia.lantern_break", "gardalia.lantern_break", 
        "gardalia.lantern_place", 1.0F, 1.0F);
    
    // Amethyst block sounds
    public static final StepSound soundAmethystBlock = new ModStepSound(
        "gardalia.amethyst_step", "gardalia.amethyst_break", 
        "gardalia.amethyst_place", 1.0F, 1.0F);
    
    // Amethyst cluster sounds
    public static final StepSound soundAmethystCluster = new ModStepSound(
        "gardalia.amethyst_step", "gardalia.cluster_break", 
        "gardalia.cluster_place", 1.0F, 1.0F);
    
    // Netherite sounds
    public static final StepSound soundNetherite = new ModStepSound(
        "gardalia.netherite_step", "gardalia.netherite_break", 
        "gardalia.netherite_break", 1.0F, 1.0F);
    
    // Ancient debris sounds (uses netherite step)
    public static final StepSound soundAncientDebris = new ModStepSound(
        "gardalia.netherite_step", "gardalia.debris_break", 
        "gardalia.debris_break", 1.0F, 1.0F);
    
    // Honey block sounds
    public static final StepSound soundHoney = new ModStepSound(
        "gardalia.honey_step", "gardalia.honey_break", 
        "gardalia.honey_break", 1.0F, 1.0F);
    
    // Sweet berry bush sounds
    public static final StepSound soundSweetBerry = new ModStepSound(
        "step.grass", "gardalia.berry_break", 
        "gardalia.berry_place", 1.0F, 1.0F);
    
    // Cherry wood sounds
    public static final StepSound soundCherryWood = new ModStepSound(
        "gardalia.cherry_step", "gardalia.cherry_break", 
        "gardalia.cherry_break", 1.0F, 1.0F);
    
    // Cherry leaves sounds
    public static final StepSound soundCherryLeaves = new ModStepSound(
        "gardalia.leaves_step", "gardalia.leaves_break", 
        "gardalia.leaves_break", 1.0F, 1.0F);
    
    // Soul soil sounds
    public static final StepSound soundSoulSoil = new ModStepSound(
        "gardalia.soul_step", "gardalia.soul_break", 
        "gardalia.soul_break", 1.0F, 1.0F);
    
    // Nether wood sounds
    public static final StepSound soundNetherWood = new ModStepSound(
        "gardalia.nwood_step", "gardalia.nwood_break", 
        "gardalia.nwood_break", 1.0F, 1.0F);
    
    // Bamboo wood sounds
    public static final StepSound soundBambooWood = new ModStepSound(
        "gardalia.bwood_step", "gardalia.bwood_break", 
        "gardalia.bwood_break", 1.0F, 1.0F);
    
    // Deepslate sounds
    public static final StepSound soundDeepslate = new ModStepSound(
        "gardalia.deepslate_step", "gardalia.deepslate_break", 
        "gardalia.deepslate_place", 1.0F, 1.0F);
    
    // Deepslate bricks sounds
    public static final StepSound soundDeepslateBricks = new ModStepSound(
        "gardalia.dbricks_step", "gardalia.deepslate_break", 
        "gardalia.dbricks_place", 1.0F, 1.0F);
    
    // Calcite sounds
    public static final StepSound soundCalcite = new ModStepSound(
        "gardalia.calcite_step", "gardalia.calcite_break", 
        "gardalia.calcite_place", 1.0F, 1.0F);
    
    // Tuff sounds
    public static final StepSound soundTuff = new ModStepSound(
        "gardalia.tuff_step", "gardalia.tuff_break", 
        "gardalia.tuff_step", 1.0F, 1.0F);
}
