// Stand-in for Minecraft 1.5.2's INetworkManager: only what the mod calls, written from its calls.
package net.minecraft.network;

public interface INetworkManager
{
}
