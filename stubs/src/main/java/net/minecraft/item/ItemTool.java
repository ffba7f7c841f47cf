// Stand-in for Minecraft 1.5.2's tools: what the sword, axe, pickaxe, spade and hoe share here.
package net.minecraft.item;

public class ItemTool extends Item
{
    public final EnumToolMaterial material;

    /** One per stack, worn out after the material's number of uses. */
    public ItemTool(int id, EnumToolMaterial material)
    {
        super(id);
        this.material = material;
        this.func_77625_d(1);
        this.func_77656_e(material.uses);
    }

    public int func_77619_b()
    {
        return this.material.enchantability;
    }
}
