// Stand-in for Minecraft 1.5.2's DataWatcher (an entity's synced values by id): only what the mod calls.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

public class DataWatcher
{
    /** Real storage: id -> value (Byte, Integer, ...). */
    private final Map<Integer, Object> values = new HashMap<Integer, Object>();

    public DataWatcher()
    {
    }

    /** An id may be added once. */
    public void func_75682_a(int id, Object value)
    {
        if (this.values.containsKey(Integer.valueOf(id)))
        {
            throw new IllegalArgumentException("Duplicate id value for " + id + "!");
        }
        this.values.put(Integer.valueOf(id), value);
    }

    public void func_75692_b(int id, Object value)
    {
        this.values.put(Integer.valueOf(id), value);
    }

    public byte func_75683_a(int id)
    {
        return ((Number) this.values.get(Integer.valueOf(id))).byteValue();
    }

    public int func_75679_c(int id)
    {
        return ((Number) this.values.get(Integer.valueOf(id))).intValue();
    }
}
