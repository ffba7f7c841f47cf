// Stand-in for Minecraft 1.5.2's FontRenderer: only what the mod calls, written from its calls.
package net.minecraft.client.gui;

/** Measures strings (6 px a character, colour codes take none); drawing does nothing. */
public class FontRenderer
{
    /** Line height. */
    public int field_78288_b = 9;

    /** The width of a string in pixels. */
    public int func_78256_a(String par1Str)
    {
        if (par1Str == null)
        {
            return 0;
        }

        int width = 0;

        for (int i = 0; i < par1Str.length(); ++i)
        {
            if (par1Str.charAt(i) == '\u00a7' && i + 1 < par1Str.length())
            {
                ++i;
            }
            else
            {
                width += 6;
            }
        }

        return width;
    }

    /** Draws a string; returns the x after it. */
    public int func_78276_b(String par1Str, int par2, int par3, int par4)
    {
        return par2 + this.func_78256_a(par1Str);
    }
}
