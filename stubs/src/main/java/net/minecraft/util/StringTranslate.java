// Stand-in for Minecraft 1.5.2's StringTranslate: only what the mod calls, written from its calls.
package net.minecraft.util;

public class StringTranslate
{
    private static final StringTranslate instance = new StringTranslate();

    private StringTranslate()
    {
    }

    public static StringTranslate func_74808_a()
    {
        return instance;
    }

    /** Translates a key; the stand-in has no language files, so a key stands for itself. */
    public String func_74805_b(String par1Str)
    {
        return par1Str;
    }
}
