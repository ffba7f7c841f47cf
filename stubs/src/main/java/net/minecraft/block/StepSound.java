// Stand-in for Minecraft 1.5.2's StepSound: only what the mod calls, written from its calls.
package net.minecraft.block;

public class StepSound
{
    public final String name;

    public StepSound(String name, float volume, float pitch)
    {
        this.name = name;
    }

    /** The sound played when the block breaks. */
    public String func_72676_a()
    {
        return "dig." + this.name;
    }

    /** The sound played when walking on the block. */
    public String func_72675_d()
    {
        return "step." + this.name;
    }

    /** The sound played when the block is placed. */
    public String func_82593_b()
    {
        return this.func_72676_a();
    }
}
