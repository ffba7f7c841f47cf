// Stand-in for Minecraft 1.5.2's EnumToolMaterial: only what the mod calls, written from its calls.
package net.minecraft.item;

/**
 * Forge's EnumHelper adds the mod's materials through the constructor. The one declared constant
 * is the stand-in's own, for the diamond shovel, with no stats.
 */
public enum EnumToolMaterial
{
    DIAMOND(0, 0, 0.0F, 0, 0);

    public final int level;
    public final int uses;
    public final int enchantability;

    private EnumToolMaterial(int level, int uses, float efficiency, int damage, int enchantability)
    {
        this.level = level;
        this.uses = uses;
        this.enchantability = enchantability;
    }
}
