// Stand-in for Minecraft 1.5.2's Facing: only what the mod calls, written from its calls.
package net.minecraft.util;

public class Facing
{
    /** Step along x for sides 0..5 (bottom, top, -z, +z, -x, +x). */
    public static final int[] field_71586_b = {0, 0, 0, 0, -1, 1};

    /** Step along y for sides 0..5. */
    public static final int[] field_71587_c = {-1, 1, 0, 0, 0, 0};

    /** Step along z for sides 0..5. */
    public static final int[] field_71585_d = {0, 0, -1, 1, 0, 0};
}
