// Stand-in for Minecraft 1.5.2's NetServerHandler (a server player's connection): only what the mod calls.
package net.minecraft.network;

public class NetServerHandler
{
    /** Ticks the player has floated; the mod resets it to 0 while swimming or gliding. */
    public int field_72572_g;
}
