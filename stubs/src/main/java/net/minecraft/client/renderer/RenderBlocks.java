// Stand-in for Minecraft 1.5.2's RenderBlocks: only what the mod calls, written from its calls.
package net.minecraft.client.renderer;

/** Handed to the block render handlers; the mod's handlers call nothing on it. */
public class RenderBlocks
{
}
