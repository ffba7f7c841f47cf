// Stand-in for Minecraft 1.5.2's StringTranslate: only what the mod calls, written from its calls.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Map;

public class StringTranslate
{
    private static final StringTranslate instance = new StringTranslate();

    /** Stand-in: the known translations; a key not here translates to itself. */
    public final Map translations = new HashMap();

    private StringTranslate()
    {
        this.translations.put("gui.done", "Done");
        this.translations.put("options.videoTitle", "Video Settings");
    }

    public static StringTranslate func_74808_a()
    {
        return instance;
    }

    /** Translates a key, such as "gui.done" to "Done". */
    public String func_74805_b(String par1Str)
    {
        String value = (String)this.translations.get(par1Str);
        return value == null ? par1Str : value;
    }
}
