// Stand-in for Minecraft 1.5.2's Enchantment: only what the mod calls, written from its calls.
package net.minecraft.enchantment;

public class Enchantment
{
    /** Protection (on End city armour). */
    public static final Enchantment field_77332_c = new Enchantment(0);
    /** Sharpness (on End city swords). */
    public static final Enchantment field_77338_j = new Enchantment(1);
    /** Efficiency (on End city tools). */
    public static final Enchantment field_77349_p = new Enchantment(2);
    /** Unbreaking. */
    public static final Enchantment field_77347_r = new Enchantment(3);

    /** The enchantment id, the stand-in's own: 0 to 3 in the order above. */
    public final int id;

    protected Enchantment(int id)
    {
        this.id = id;
    }
}
