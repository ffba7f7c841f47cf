// Stand-in for Minecraft 1.5.2's MathHelper: only what the mod calls, written from its calls.
package net.minecraft.util;

import java.util.Random;

public class MathHelper
{
    /** Sine of an angle in radians. */
    public static float func_76126_a(float angle)
    {
        return (float) Math.sin(angle);
    }

    /** Cosine of an angle in radians. */
    public static float func_76134_b(float angle)
    {
        return (float) Math.cos(angle);
    }

    /** The greatest int not above the value. */
    public static int func_76128_c(double value)
    {
        return (int) Math.floor(value);
    }

    /** The greatest int not above the value. */
    public static int func_76141_d(float value)
    {
        return (int) Math.floor(value);
    }

    /** The value kept within min..max. */
    public static float func_76131_a(float value, float min, float max)
    {
        return value < min ? min : (value > max ? max : value);
    }

    /** The absolute value. */
    public static float func_76135_e(float value)
    {
        return value >= 0.0F ? value : -value;
    }

    /** A random int from min to max, both included; min when max is not above it. */
    public static int func_76136_a(Random random, int min, int max)
    {
        return min >= max ? min : random.nextInt(max - min + 1) + min;
    }
}
