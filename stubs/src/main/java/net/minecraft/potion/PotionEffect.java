// Stand-in for Minecraft 1.5.2's PotionEffect: only what the mod calls, written from its calls.
package net.minecraft.potion;

public class PotionEffect
{
    private final int potionID;
    private final int duration;
    private final int amplifier;

    public PotionEffect(int potionID, int duration, int amplifier)
    {
        this.potionID = potionID;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    /** Stand-in reader (tests): the potion id. */
    public int getPotionID()
    {
        return this.potionID;
    }

    /** Stand-in reader (tests): the duration in ticks. */
    public int getDuration()
    {
        return this.duration;
    }

    /** Stand-in reader (tests): the amplifier. */
    public int getAmplifier()
    {
        return this.amplifier;
    }
}
