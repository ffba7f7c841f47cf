package net.gardalia;

import net.minecraft.block.StepSound;

/**
 * Custom StepSound class that allows separate sounds for different actions
 */
public class ModStepSound extends StepSound {
    
    /**
     * ModSounds passes "gardalia.<base>" names here. They must match the groups that
     * ModSoundHandler registers.
     */
    private final String customBreakSound;
    private final String customStepSound;
    private final String customPlaceSound;
    
    public ModStepSound(String stepSound, String breakSound, String placeSound, float volume, float pitch) {
        // The superclass gets only the step name; the overrides below return each stored name
        // directly.
        super(stepSound, volume, pitch);
        this.customStepSound = stepSound;
        this.customBreakSound = breakSound;
        this.customPlaceSound = placeSound;
    }
    
    // Convenience constructor where place sound = break sound
    public ModStepSound(String stepSound, String breakSound, float volume, float pitch) {
        // Uses the break name for placing as well.
        this(stepSound, breakSound, breakSound, volume, pitch);
    }
    
    /**
     * Return the custom break sound
     */
    @Override
    public String func_72676_a() {
        return customBreakSound;
    }
    
    /**
     * Return the custom step sound
     */
    @Override
    public String func_72675_d() {
        return customStepSound;
    }
    
    /**
     * Return the custom place sound
     */
    @Override
    public String func_82593_b() {
        return customPlaceSound;
    }
}
