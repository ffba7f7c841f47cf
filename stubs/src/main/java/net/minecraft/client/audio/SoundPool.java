// Stand-in for Minecraft 1.5.2's SoundPool: only what the mod calls, written from its calls.
package net.minecraft.client.audio;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class SoundPool
{
    /** The number of entries added. */
    public int field_77465_a = 0;

    /** Stand-in: the entries of each sound name, such as "gardalia.copper_break". */
    public final Map entriesByName = new HashMap();
    private final Random rand = new Random();

    /**
     * Adds a sound file. "gardalia/copper_break1.ogg" is kept under the sound name
     * "gardalia.copper_break": the extension and the trailing variant number are dropped and the
     * slashes become dots.
     */
    public SoundPoolEntry addSound(String par1Str, URL par2URL)
    {
        String name = par1Str;
        int dot = name.lastIndexOf('.');

        if (dot > name.lastIndexOf('/'))
        {
            name = name.substring(0, dot);
        }

        while (name.length() > 0 && Character.isDigit(name.charAt(name.length() - 1)))
        {
            name = name.substring(0, name.length() - 1);
        }

        name = name.replace('/', '.');
        List entries = (List)this.entriesByName.get(name);

        if (entries == null)
        {
            entries = new ArrayList();
            this.entriesByName.put(name, entries);
        }

        SoundPoolEntry entry = new SoundPoolEntry(par1Str, par2URL);
        entries.add(entry);
        ++this.field_77465_a;
        return entry;
    }

    /** One of the entries added under a sound name, picked at random; null when there is none. */
    public SoundPoolEntry func_77458_a(String par1Str)
    {
        List entries = (List)this.entriesByName.get(par1Str);
        return entries == null || entries.isEmpty() ? null : (SoundPoolEntry)entries.get(this.rand.nextInt(entries.size()));
    }
}
