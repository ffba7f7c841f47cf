// Stand-in for Minecraft 1.5.2's EnumSkyBlock: only what the mod calls, written from its calls.
package net.minecraft.world;

public enum EnumSkyBlock
{
    Sky,
    Block
}
