// Stand-in for Minecraft 1.5.2's IBlockAccess: only what the mod calls, written from its calls.
package net.minecraft.world;

import net.minecraft.tileentity.TileEntity;

public interface IBlockAccess
{
    /** Block id at the position, 0 for air. */
    int func_72798_a(int x, int y, int z);

    /** Metadata (0..15) at the position. */
    int func_72805_g(int x, int y, int z);

    /** The tile entity at the position, or null. */
    TileEntity func_72796_p(int x, int y, int z);
}
