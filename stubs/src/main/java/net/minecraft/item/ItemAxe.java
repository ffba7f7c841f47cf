// Stand-in for Minecraft 1.5.2's ItemAxe: only what the mod calls, written from its calls.
package net.minecraft.item;

public class ItemAxe extends ItemTool
{
    public ItemAxe(int id, EnumToolMaterial material)
    {
        super(id, material);
    }
}
