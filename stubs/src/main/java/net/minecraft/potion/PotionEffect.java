// Stand-in for Minecraft 1.5.2's PotionEffect: only what the mod calls, written from its calls.
package net.minecraft.potion;

/** An effect as given: the potion id, its duration in ticks and its level (amplifier). */
public class PotionEffect
{
    public final int id;
    public final int ticks;
    public final int level;

    public PotionEffect(int id, int ticks, int level)
    {
        this.id = id;
        this.ticks = ticks;
        this.level = level;
    }
}
