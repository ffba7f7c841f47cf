// Stand-in for Minecraft 1.5.2's Direction: only what the mod calls, written from its calls.
package net.minecraft.util;

public class Direction
{
    /**
     * Bed-relative facing of world side s for a bed of direction d (0 +z, 1 -x, 2 -z, 3 +x, the
     * way from foot to head): 0 and 1 stay bottom and top, 2 is the side the head points to, 3 the
     * side the foot points to, 4 and 5 the two long sides.
     */
    public static final int[][] field_71584_h = {
        {1, 0, 3, 2, 5, 4},
        {1, 0, 5, 4, 2, 3},
        {1, 0, 2, 3, 4, 5},
        {1, 0, 4, 5, 3, 2}
    };
}
