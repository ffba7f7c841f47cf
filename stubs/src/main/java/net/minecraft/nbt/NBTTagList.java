// Stand-in for Minecraft 1.5.2's NBTTagList: only what the mod calls, written from its calls.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase
{
    private final List<NBTBase> tagList = new ArrayList<NBTBase>();

    public NBTTagList()
    {
    }

    /** appendTag */
    public void func_74742_a(NBTBase tag)
    {
        this.tagList.add(tag);
    }

    /** tagAt */
    public NBTBase func_74743_b(int index)
    {
        return this.tagList.get(index);
    }

    /** tagCount */
    public int func_74745_c()
    {
        return this.tagList.size();
    }

    /** copy: every element is copied too. */
    @Override
    public NBTBase func_74737_b()
    {
        NBTTagList copy = new NBTTagList();
        for (NBTBase tag : this.tagList)
        {
            copy.tagList.add(tag.func_74737_b());
        }
        return copy;
    }

    @Override
    public boolean equals(Object other)
    {
        return other instanceof NBTTagList && this.tagList.equals(((NBTTagList) other).tagList);
    }

    @Override
    public int hashCode()
    {
        return this.tagList.hashCode();
    }

    @Override
    public String toString()
    {
        return this.tagList.toString();
    }
}
