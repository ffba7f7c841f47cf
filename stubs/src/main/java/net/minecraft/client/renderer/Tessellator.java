// Stand-in for Minecraft 1.5.2's Tessellator: only what the mod calls, written from its calls.
package net.minecraft.client.renderer;

/** Every call draws nothing; the last vertex is kept. */
public class Tessellator
{
    public static final Tessellator field_78398_a = new Tessellator();

    /** Starts a batch of quads. */
    public void func_78382_b()
    {
    }

    /** Draws the batch. */
    public int func_78381_a()
    {
        return 0;
    }

    /** Stand-in: the last vertex added (position and texture v), for tests to read. */
    public double lastX;
    public double lastY;
    public double lastZ;
    public double lastV;

    /** Adds a vertex with texture u, v; the stand-in only keeps it as the last one. */
    public void func_78374_a(double x, double y, double z, double u, double v)
    {
        this.lastX = x;
        this.lastY = y;
        this.lastZ = z;
        this.lastV = v;
    }

    public void func_78375_b(float x, float y, float z)
    {
    }

    public void func_78386_a(float red, float green, float blue)
    {
    }

    public void func_78380_c(int brightness)
    {
    }

    public void func_78378_d(int color)
    {
    }

    public void func_78384_a(int color, int alpha)
    {
    }

    public void func_78370_a(int red, int green, int blue, int alpha)
    {
    }
}
