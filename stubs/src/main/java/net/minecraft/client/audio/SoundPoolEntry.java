// Stand-in for Minecraft 1.5.2's SoundPoolEntry: only what the mod calls, written from its calls.
package net.minecraft.client.audio;

import java.net.URL;

public class SoundPoolEntry
{
    /** The name it was added under, such as "gardalia/copper_break1.ogg". */
    public String field_77385_a;
    /** The file that backs it. */
    public URL field_77384_b;

    public SoundPoolEntry(String par1Str, URL par2URL)
    {
        this.field_77385_a = par1Str;
        this.field_77384_b = par2URL;
    }
}
