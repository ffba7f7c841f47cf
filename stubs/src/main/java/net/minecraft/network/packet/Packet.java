// Stand-in for Minecraft 1.5.2's Packet: only what the mod calls, written from its calls.
package net.minecraft.network.packet;

public abstract class Packet
{
}
