// Stand-in for Minecraft 1.5.2's ItemPickaxe: only what the mod calls, written from its calls.
package net.minecraft.item;

public class ItemPickaxe extends ItemTool
{
    public ItemPickaxe(int id, EnumToolMaterial material)
    {
        super(id, material);
    }
}
