// Stand-in for Minecraft 1.5.2's ITileEntityProvider: only what the mod calls, written from its calls.
package net.minecraft.block;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public interface ITileEntityProvider
{
    /** A new tile entity for a block of this kind. */
    TileEntity func_72274_a(World world);
}
