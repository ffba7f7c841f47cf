// Stand-in for Minecraft 1.5.2's Potion: only what the mod calls, written from its calls.
package net.minecraft.potion;

public class Potion
{
    /** Slowness: the spyglass slows its user while in use. */
    public static final Potion field_76421_d = new Potion(1);
    /** Regeneration: given by the totem. */
    public static final Potion field_76428_l = new Potion(2);
    /** Resistance: given by the totem. */
    public static final Potion field_76429_m = new Potion(3);
    /** Fire resistance: given by the totem. */
    public static final Potion field_76426_n = new Potion(4);
    /** Blindness: stops sprinting into a swim. */
    public static final Potion field_76440_q = new Potion(5);
    /** Night vision: given by glow berries. */
    public static final Potion field_76439_r = new Potion(6);
    /** Poison: cured by the honey bottle. */
    public static final Potion field_76436_u = new Potion(7);

    /** The potion id, the stand-in's own: 1 up in the order above. */
    public final int field_76415_H;

    protected Potion(int id)
    {
        this.field_76415_H = id;
    }
}
