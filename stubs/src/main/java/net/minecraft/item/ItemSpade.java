// Stand-in for Minecraft 1.5.2's ItemSpade: only what the mod calls, written from its calls.
package net.minecraft.item;

public class ItemSpade extends ItemTool
{
    public ItemSpade(int id, EnumToolMaterial material)
    {
        super(id, material);
    }
}
