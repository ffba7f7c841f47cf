// Stand-in for Minecraft 1.5.2's AABBPool (what AxisAlignedBB.func_72332_a returns): only what the mod calls.
package net.minecraft.util;

public class AABBPool
{
    AABBPool()
    {
    }

    /** A box with the given corners (a fresh one each call here). */
    public AxisAlignedBB func_72299_a(double minX, double minY, double minZ, double maxX, double maxY, double maxZ)
    {
        return new AxisAlignedBB(minX, minY, minZ, maxX, maxY, maxZ);
    }
}
