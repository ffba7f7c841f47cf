// Stand-in for Minecraft 1.5.2's InventoryCraftResult: only what the mod calls, written from its calls.
package net.minecraft.inventory;

/** The single output slot of a crafting-like container. */
public class InventoryCraftResult extends InventoryBasic
{
    public InventoryCraftResult()
    {
        super("result", false, 1);
    }
}
