// Stand-in for Minecraft 1.5.2's EnumCreatureType: only what the mod calls, written from its calls.
package net.minecraft.entity;

public enum EnumCreatureType
{
    monster;
}
