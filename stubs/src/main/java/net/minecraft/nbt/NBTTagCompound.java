// Stand-in for Minecraft 1.5.2's NBTTagCompound: only what the mod calls, written from its calls.
package net.minecraft.nbt;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase
{
    /** Real storage: key -> Byte, Integer, String or a nested NBTBase (compound or list). */
    private final Map<String, Object> tagMap = new LinkedHashMap<String, Object>();

    public NBTTagCompound()
    {
    }

    /** hasKey */
    public boolean func_74764_b(String key)
    {
        return this.tagMap.containsKey(key);
    }

    /** removeTag */
    public void func_82580_o(String key)
    {
        this.tagMap.remove(key);
    }

    /** hasNoTags */
    public boolean func_82582_d()
    {
        return this.tagMap.isEmpty();
    }

    /** setBoolean: kept as a byte 1 or 0. */
    public void func_74757_a(String key, boolean value)
    {
        this.tagMap.put(key, Byte.valueOf((byte) (value ? 1 : 0)));
    }

    /** getBoolean */
    public boolean func_74767_n(String key)
    {
        return this.func_74771_c(key) != 0;
    }

    /** setByte */
    public void func_74774_a(String key, byte value)
    {
        this.tagMap.put(key, Byte.valueOf(value));
    }

    /** getByte: 0 when missing. */
    public byte func_74771_c(String key)
    {
        Object value = this.tagMap.get(key);
        return value instanceof Number ? ((Number) value).byteValue() : 0;
    }

    /** setInteger */
    public void func_74768_a(String key, int value)
    {
        this.tagMap.put(key, Integer.valueOf(value));
    }

    /** getInteger: 0 when missing. */
    public int func_74762_e(String key)
    {
        Object value = this.tagMap.get(key);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    /** setString */
    public void func_74778_a(String key, String value)
    {
        this.tagMap.put(key, value);
    }

    /** getString: "" when missing. */
    public String func_74779_i(String key)
    {
        Object value = this.tagMap.get(key);
        return value instanceof String ? (String) value : "";
    }

    /** setTag */
    public void func_74782_a(String key, NBTBase tag)
    {
        this.tagMap.put(key, tag);
    }

    /** setCompoundTag */
    public void func_74766_a(String key, NBTTagCompound tag)
    {
        this.tagMap.put(key, tag);
    }

    /** getCompoundTag: a new empty compound when missing. */
    public NBTTagCompound func_74775_l(String key)
    {
        Object value = this.tagMap.get(key);
        return value instanceof NBTTagCompound ? (NBTTagCompound) value : new NBTTagCompound();
    }

    /** getTagList: a new empty list when missing. */
    public NBTTagList func_74761_m(String key)
    {
        Object value = this.tagMap.get(key);
        return value instanceof NBTTagList ? (NBTTagList) value : new NBTTagList();
    }

    /** copy: nested compounds and lists are copied too. */
    @Override
    public NBTBase func_74737_b()
    {
        NBTTagCompound copy = new NBTTagCompound();
        for (Iterator<Map.Entry<String, Object>> it = this.tagMap.entrySet().iterator(); it.hasNext();)
        {
            Map.Entry<String, Object> entry = it.next();
            Object value = entry.getValue();
            copy.tagMap.put(entry.getKey(), value instanceof NBTBase ? ((NBTBase) value).func_74737_b() : value);
        }
        return copy;
    }

    @Override
    public boolean equals(Object other)
    {
        return other instanceof NBTTagCompound && this.tagMap.equals(((NBTTagCompound) other).tagMap);
    }

    @Override
    public int hashCode()
    {
        return this.tagMap.hashCode();
    }

    @Override
    public String toString()
    {
        return this.tagMap.toString();
    }
}
