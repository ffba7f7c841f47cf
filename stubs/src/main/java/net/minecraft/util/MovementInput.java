// Stand-in for Minecraft 1.5.2's MovementInput (the local player's movement keys): only what the mod calls.
package net.minecraft.util;

public class MovementInput
{
    /** Forward input, positive while moving forward. */
    public float field_78900_b;
    /** Jump held. */
    public boolean field_78901_c;
    /** Sneak held. */
    public boolean field_78899_d;
}
