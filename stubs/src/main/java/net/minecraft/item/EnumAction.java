// Stand-in for Minecraft 1.5.2's EnumAction: only what the mod calls, written from its calls.
package net.minecraft.item;

public enum EnumAction
{
    none,
    eat,
    drink,
    bow
}
