// Stand-in for Minecraft 1.5.2's TileEntityBrewingStand: only what the mod calls, written from its calls.
package net.minecraft.tileentity;

/** Brewing stand: 4 slots saved as an "Items" list. */
public class TileEntityBrewingStand extends TileEntityInventory
{
    public TileEntityBrewingStand()
    {
        super(4, "brewing stand");
    }
}
