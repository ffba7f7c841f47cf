// Stand-in for Minecraft 1.5.2's NBTTagList: only what the mod calls, written from its calls.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase
{
    private final List<NBTBase> entries = new ArrayList<NBTBase>();

    public NBTTagList()
    {
    }

    public void func_74742_a(NBTBase tag)
    {
        this.entries.add(tag);
    }

    public NBTBase func_74743_b(int index)
    {
        return this.entries.get(index);
    }

    public int func_74745_c()
    {
        return this.entries.size();
    }

    /** A copy; every element is copied too. */
    @Override
    public NBTBase func_74737_b()
    {
        NBTTagList copy = new NBTTagList();
        for (NBTBase tag : this.entries)
        {
            copy.entries.add(tag.func_74737_b());
        }
        return copy;
    }

    @Override
    public boolean equals(Object other)
    {
        return other instanceof NBTTagList && this.entries.equals(((NBTTagList) other).entries);
    }

    @Override
    public int hashCode()
    {
        return this.entries.hashCode();
    }

    @Override
    public String toString()
    {
        // This stub gives the entries' own text, unlike Minecraft's NBTTagList, which gives the
        // entry count and the name of the tag type.
        return this.entries.toString();
    }
}
