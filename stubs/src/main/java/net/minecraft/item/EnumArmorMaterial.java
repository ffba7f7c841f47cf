// Stand-in for Minecraft 1.5.2's EnumArmorMaterial: only what the mod calls, written from its calls.
package net.minecraft.item;

/** Forge's EnumHelper adds materials through the constructor. */
public enum EnumArmorMaterial
{
    /** The mod gives the elytra its own max damage and enchantability, so no stats are set here. */
    CHAIN(0, new int[4], 0);

    /** Damage reduction for helmet, chestplate, leggings and boots. */
    public final int[] reductions;
    public final int enchantability;

    private EnumArmorMaterial(int maxDamageFactor, int[] reductions, int enchantability)
    {
        this.reductions = reductions;
        this.enchantability = enchantability;
    }
}
