// Stand-in for Minecraft 1.5.2's ItemArmor: only what the mod calls, written from its calls.
package net.minecraft.item;

public class ItemArmor extends Item
{
    /** 0 helmet, 1 chestplate, 2 leggings, 3 boots. */
    public final int field_77881_a;
    public final int reduction;
    public final EnumArmorMaterial material;

    public ItemArmor(int id, EnumArmorMaterial material, int renderIndex, int armorType)
    {
        super(id);
        this.material = material;
        this.field_77881_a = armorType;
        this.reduction = material.reductions[armorType];
        this.func_77625_d(1);
    }

    public int func_77619_b()
    {
        return this.material.enchantability;
    }
}
