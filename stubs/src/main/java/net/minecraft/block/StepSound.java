// Stand-in for Minecraft 1.5.2's StepSound: only what the mod calls, written from its calls.
package net.minecraft.block;

public class StepSound
{
    public final String stepSoundName;
    public final float stepSoundVolume;
    public final float stepSoundPitch;

    public StepSound(String name, float volume, float pitch)
    {
        this.stepSoundName = name;
        this.stepSoundVolume = volume;
        this.stepSoundPitch = pitch;
    }

    /** The sound played when the block breaks. */
    public String func_72676_a()
    {
        return "dig." + this.stepSoundName;
    }

    /** The sound played when walking on the block. */
    public String func_72675_d()
    {
        return "step." + this.stepSoundName;
    }

    /** The sound played when the block is placed. */
    public String func_82593_b()
    {
        return this.func_72676_a();
    }
}
