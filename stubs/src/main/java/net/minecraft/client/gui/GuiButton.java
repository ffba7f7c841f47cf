// Stand-in for Minecraft 1.5.2's GuiButton: only what the mod calls, written from its calls.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiButton extends Gui
{
    public int field_73741_f;
    /** Position and size. */
    public int field_73746_c;
    public int field_73743_d;
    public int field_73747_a;
    /** Stand-in: the height. */
    public int height;
    public String field_73744_e;
    /** Whether it can be clicked. */
    public boolean field_73742_g = true;
    /** Whether it is shown. */
    public boolean field_73748_h = true;

    public GuiButton(int par1, int par2, int par3, String par4Str)
    {
        this(par1, par2, par3, 200, 20, par4Str);
    }

    public GuiButton(int par1, int par2, int par3, int par4, int par5, String par6Str)
    {
        this.field_73741_f = par1;
        this.field_73746_c = par2;
        this.field_73743_d = par3;
        this.field_73747_a = par4;
        this.height = par5;
        this.field_73744_e = par6Str;
    }

    /** 0 disabled, 1 normal, 2 under the mouse. */
    protected int func_73738_a(boolean par1)
    {
        return !this.field_73742_g ? 0 : (par1 ? 2 : 1);
    }

    /**
     * Draws a shown button: func_73739_b gets the mouse, and the label goes through the font
     * renderer at the button's corner (nothing else is drawn).
     */
    public void func_73737_a(Minecraft par1Minecraft, int par2, int par3)
    {
        if (this.field_73748_h)
        {
            this.func_73739_b(par1Minecraft, par2, par3);
            this.func_73731_b(par1Minecraft.field_71466_p, this.field_73744_e, this.field_73746_c, this.field_73743_d, 16777215);
        }
    }

    /** Called from func_73737_a each draw with the mouse position; the base does nothing. */
    protected void func_73739_b(Minecraft par1Minecraft, int par2, int par3)
    {
    }

    /** Called when the mouse is released; the base does nothing. */
    public void func_73740_a(int par1, int par2)
    {
    }

    /** True when the button is enabled, shown and under the mouse. */
    public boolean func_73736_c(Minecraft par1Minecraft, int par2, int par3)
    {
        return this.field_73742_g && this.field_73748_h && par2 >= this.field_73746_c && par3 >= this.field_73743_d && par2 < this.field_73746_c + this.field_73747_a && par3 < this.field_73743_d + this.height;
    }
}
