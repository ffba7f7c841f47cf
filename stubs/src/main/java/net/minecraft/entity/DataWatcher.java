// Stand-in for Minecraft 1.5.2's DataWatcher (an entity's synced values by id): only what the mod calls.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

public class DataWatcher
{
    /** Real storage: id -> value (Byte, Integer, ...). */
    private final Map<Integer, Object> watchedObjects = new HashMap<Integer, Object>();

    public DataWatcher()
    {
    }

    /** addObject: an id may be added once. */
    public void func_75682_a(int id, Object value)
    {
        if (this.watchedObjects.containsKey(Integer.valueOf(id)))
        {
            throw new IllegalArgumentException("Duplicate id value for " + id + "!");
        }
        this.watchedObjects.put(Integer.valueOf(id), value);
    }

    /** updateObject */
    public void func_75692_b(int id, Object value)
    {
        this.watchedObjects.put(Integer.valueOf(id), value);
    }

    /** getWatchableObjectByte */
    public byte func_75683_a(int id)
    {
        return ((Number) this.watchedObjects.get(Integer.valueOf(id))).byteValue();
    }

    /** getWatchableObjectInt */
    public int func_75679_c(int id)
    {
        return ((Number) this.watchedObjects.get(Integer.valueOf(id))).intValue();
    }
}
