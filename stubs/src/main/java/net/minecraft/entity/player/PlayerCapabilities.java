// Stand-in for Minecraft 1.5.2's PlayerCapabilities: only what the mod calls, written from its calls.
package net.minecraft.entity.player;

public class PlayerCapabilities
{
    /** Flying (creative flight). */
    public boolean field_75100_b;
    /** May fly. */
    public boolean field_75101_c;
    /** Creative mode: items are not used up. */
    public boolean field_75098_d;
}
