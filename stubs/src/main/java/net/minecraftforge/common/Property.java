// Stand-in for Forge's Property: only what the mod calls, written from its calls.
package net.minecraftforge.common;

/**
 * One configuration value, kept as text; set marks it changed so the configuration saves.
 */
public class Property
{
    public final String name;
    public String value;
    public String comment;
    /** Stand-in: the type letter written before the name in the file ('I' for int). */
    public char type;
    boolean changed;

    public Property(String name, String value, char type)
    {
        this.name = name;
        this.value = value;
        this.type = type;
    }

    /** The value as an int, or the default when it does not parse. */
    public int getInt(int defaultValue)
    {
        try
        {
            return Integer.parseInt(this.value.trim());
        }
        catch (Exception e)
        {
            return defaultValue;
        }
    }

    public void set(int value)
    {
        String text = Integer.toString(value);
        if (!text.equals(this.value))
        {
            this.value = text;
            this.changed = true;
        }
    }
}
