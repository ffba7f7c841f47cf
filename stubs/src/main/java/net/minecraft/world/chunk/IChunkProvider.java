// Stand-in for Minecraft 1.5.2's IChunkProvider: only what the mod calls, written from its calls.
package net.minecraft.world.chunk;

public interface IChunkProvider
{
}
