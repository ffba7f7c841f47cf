// Stand-in for Minecraft 1.5.2's Enchantment: only what the mod calls, written from its calls.
package net.minecraft.enchantment;

public class Enchantment
{
    /** Protection (on End city armour). */
    public static final Enchantment field_77332_c = new Enchantment(0);
    /** Sharpness (on End city swords). */
    public static final Enchantment field_77338_j = new Enchantment(16);
    /** Efficiency (on End city tools). */
    public static final Enchantment field_77349_p = new Enchantment(32);
    /** Unbreaking. */
    public static final Enchantment field_77347_r = new Enchantment(34);

    /** The enchantment id. */
    public final int field_77352_x;

    protected Enchantment(int id)
    {
        this.field_77352_x = id;
    }
}
