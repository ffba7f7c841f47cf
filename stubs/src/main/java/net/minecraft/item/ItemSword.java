// Stand-in for Minecraft 1.5.2's ItemSword: only what the mod calls, written from its calls.
package net.minecraft.item;

public class ItemSword extends ItemTool
{
    public ItemSword(int id, EnumToolMaterial material)
    {
        super(id, material);
    }
}
