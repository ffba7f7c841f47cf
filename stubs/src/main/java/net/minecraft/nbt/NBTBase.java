// Stand-in for Minecraft 1.5.2's NBTBase: only what the mod calls, written from its calls.
package net.minecraft.nbt;

public abstract class NBTBase
{
    /** A deep copy of this tag. */
    public abstract NBTBase func_74737_b();
}
