// Stand-in for Minecraft 1.5.2's TileEntityChest: only what the mod calls, written from its calls.
package net.minecraft.tileentity;

/** Chest: 27 slots saved as an "Items" list. */
public class TileEntityChest extends TileEntityInventory
{
    public TileEntityChest()
    {
        super(27, "chest");
    }
}
