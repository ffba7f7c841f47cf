// Stand-in for Minecraft 1.5.2's EnumToolMaterial: only what the mod calls, written from its calls.
package net.minecraft.item;

/** The mod names no constant; Forge's EnumHelper adds materials through the constructor. */
public enum EnumToolMaterial
{
    ;

    public final int harvestLevel;
    public final int maxUses;
    public final float efficiencyOnProperMaterial;
    public final int damageVsEntity;
    public final int enchantability;

    private EnumToolMaterial(int harvestLevel, int maxUses, float efficiencyOnProperMaterial, int damageVsEntity, int enchantability)
    {
        this.harvestLevel = harvestLevel;
        this.maxUses = maxUses;
        this.efficiencyOnProperMaterial = efficiencyOnProperMaterial;
        this.damageVsEntity = damageVsEntity;
        this.enchantability = enchantability;
    }
}
