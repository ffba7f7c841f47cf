// Stand-in for Minecraft 1.5.2's Icon: only what the mod calls, written from its calls.
package net.minecraft.util;

public interface Icon
{
    /** The texture u for a position 0..16 across the icon. */
    float func_94214_a(double u);

    /** The texture v for a position 0..16 down the icon. */
    float func_94207_b(double v);
}
