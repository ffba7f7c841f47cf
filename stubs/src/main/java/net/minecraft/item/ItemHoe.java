// Stand-in for Minecraft 1.5.2's ItemHoe: only what the mod calls, written from its calls.
package net.minecraft.item;

public class ItemHoe extends ItemTool
{
    public ItemHoe(int id, EnumToolMaterial material)
    {
        super(id, material);
    }
}
