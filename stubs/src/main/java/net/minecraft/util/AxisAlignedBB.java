// Stand-in for Minecraft 1.5.2's AxisAlignedBB: only what the mod calls, written from its calls.
package net.minecraft.util;

public class AxisAlignedBB
{
    /** The shared pool that func_72332_a hands out; here it only makes new boxes. */
    private static final AABBPool pool = new AABBPool();

    /** field_72338_b, the bottom, is the one bound the mod reads; the rest have plain names. */
    public double lowX;
    public double field_72338_b;
    public double lowZ;
    public double highX;
    public double highY;
    public double highZ;

    protected AxisAlignedBB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ)
    {
        this.lowX = minX;
        this.field_72338_b = minY;
        this.lowZ = minZ;
        this.highX = maxX;
        this.highY = maxY;
        this.highZ = maxZ;
    }

    /** A new box with the given corners. */
    public static AxisAlignedBB func_72330_a(double minX, double minY, double minZ, double maxX, double maxY, double maxZ)
    {
        return new AxisAlignedBB(minX, minY, minZ, maxX, maxY, maxZ);
    }

    /** The box pool; its func_72299_a gives a box with the given corners. */
    public static AABBPool func_72332_a()
    {
        return pool;
    }

    /** Sets all six bounds of this box and returns it. */
    public AxisAlignedBB func_72324_b(double minX, double minY, double minZ, double maxX, double maxY, double maxZ)
    {
        this.lowX = minX;
        this.field_72338_b = minY;
        this.lowZ = minZ;
        this.highX = maxX;
        this.highY = maxY;
        this.highZ = maxZ;
        return this;
    }

    /** A new box grown by the given amounts on both sides of each axis. */
    public AxisAlignedBB func_72314_b(double x, double y, double z)
    {
        return new AxisAlignedBB(this.lowX - x, this.field_72338_b - y, this.lowZ - z,
                this.highX + x, this.highY + y, this.highZ + z);
    }
}
