// Stand-in for Minecraft 1.5.2's Gui: only what the mod calls, written from its calls.
package net.minecraft.client.gui;

/** Drawing does nothing; strings still go through the font renderer, which keeps the last one. */
public class Gui
{
    /** Fills a rectangle with a colour. */
    public static void func_73734_a(int par0, int par1, int par2, int par3, int par4)
    {
    }

    /** Fills a rectangle with a vertical gradient from colour par5 to par6. */
    protected void func_73733_a(int par1, int par2, int par3, int par4, int par5, int par6)
    {
    }

    /** Draws part of the bound texture: at par1,par2, from u,v par3,par4, size par5 by par6. */
    public void func_73729_b(int par1, int par2, int par3, int par4, int par5, int par6)
    {
    }

    /** Draws a string centred on x. */
    public void func_73732_a(FontRenderer par1FontRenderer, String par2Str, int par3, int par4, int par5)
    {
        par1FontRenderer.func_78276_b(par2Str, par3 - par1FontRenderer.func_78256_a(par2Str) / 2, par4, par5);
    }

    /** Draws a string from x. */
    public void func_73731_b(FontRenderer par1FontRenderer, String par2Str, int par3, int par4, int par5)
    {
        par1FontRenderer.func_78276_b(par2Str, par3, par4, par5);
    }
}
