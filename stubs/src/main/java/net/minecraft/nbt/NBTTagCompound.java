// Stand-in for Minecraft 1.5.2's NBTTagCompound: only what the mod calls, written from its calls.
package net.minecraft.nbt;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase
{
    /** Real storage: key -> Byte, Integer, String or a nested NBTBase (compound or list). */
    private final Map<String, Object> entries = new LinkedHashMap<String, Object>();

    public NBTTagCompound()
    {
    }

    public boolean func_74764_b(String key)
    {
        return this.entries.containsKey(key);
    }

    public void func_82580_o(String key)
    {
        this.entries.remove(key);
    }

    public boolean func_82582_d()
    {
        return this.entries.isEmpty();
    }

    /** Kept as a byte 1 or 0. */
    public void func_74757_a(String key, boolean value)
    {
        this.entries.put(key, Byte.valueOf((byte) (value ? 1 : 0)));
    }

    public boolean func_74767_n(String key)
    {
        return this.func_74771_c(key) != 0;
    }

    public void func_74774_a(String key, byte value)
    {
        this.entries.put(key, Byte.valueOf(value));
    }

    /** 0 when missing. */
    public byte func_74771_c(String key)
    {
        // A stored number of any width is narrowed here. In Minecraft, reading a tag of another
        // type throws instead of giving 0, and that applies to the int and compound getters too.
        Object value = this.entries.get(key);
        return value instanceof Number ? ((Number) value).byteValue() : 0;
    }

    public void func_74768_a(String key, int value)
    {
        this.entries.put(key, Integer.valueOf(value));
    }

    /** 0 when missing. */
    public int func_74762_e(String key)
    {
        Object value = this.entries.get(key);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public void func_74778_a(String key, String value)
    {
        this.entries.put(key, value);
    }

    /** "" when missing. */
    public String func_74779_i(String key)
    {
        Object value = this.entries.get(key);
        return value instanceof String ? (String) value : "";
    }

    public void func_74782_a(String key, NBTBase tag)
    {
        this.entries.put(key, tag);
    }

    public void func_74766_a(String key, NBTTagCompound tag)
    {
        this.entries.put(key, tag);
    }

    /** A new empty compound when missing. */
    public NBTTagCompound func_74775_l(String key)
    {
        // Only a missing key gives a new compound in Minecraft; a key holding another type throws
        // there, but gives an empty compound in this stub.
        Object value = this.entries.get(key);
        return value instanceof NBTTagCompound ? (NBTTagCompound) value : new NBTTagCompound();
    }

    /** A new empty list when missing. */
    public NBTTagList func_74761_m(String key)
    {
        Object value = this.entries.get(key);
        return value instanceof NBTTagList ? (NBTTagList) value : new NBTTagList();
    }

    /** A copy; nested compounds and lists are copied too. */
    @Override
    public NBTBase func_74737_b()
    {
        NBTTagCompound copy = new NBTTagCompound();
        for (Iterator<Map.Entry<String, Object>> it = this.entries.entrySet().iterator(); it.hasNext();)
        {
            Map.Entry<String, Object> entry = it.next();
            Object value = entry.getValue();
            copy.entries.put(entry.getKey(), value instanceof NBTBase ? ((NBTBase) value).func_74737_b() : value);
        }
        return copy;
    }

    @Override
    public boolean equals(Object other)
    {
        return other instanceof NBTTagCompound && this.entries.equals(((NBTTagCompound) other).entries);
    }

    @Override
    public int hashCode()
    {
        return this.entries.hashCode();
    }

    @Override
    public String toString()
    {
        return this.entries.toString();
    }
}
