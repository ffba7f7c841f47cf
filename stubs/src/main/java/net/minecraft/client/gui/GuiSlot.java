// Stand-in for Minecraft 1.5.2's GuiSlot: only what the mod calls, written from its calls.
package net.minecraft.client.gui;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;

/** A scrolling list of rows between a top and a bottom edge. */
public abstract class GuiSlot
{
    /** Stand-in: the game and the list's screen size. */
    protected final Minecraft mc;
    public int width;
    public int height;
    /** Top and bottom edge. */
    public int field_77231_b;
    public int field_77232_c;
    /** Row height. */
    public final int field_77229_d;
    /** The mouse position at the last draw. */
    public int field_77230_e;
    public int field_77227_f;
    /** Stand-in: how far the list is scrolled, in pixels (clamped at each draw). */
    public float scrolled;

    public GuiSlot(Minecraft par1Minecraft, int par2, int par3, int par4, int par5, int par6)
    {
        this.mc = par1Minecraft;
        this.width = par2;
        this.height = par3;
        this.field_77231_b = par4;
        this.field_77232_c = par5;
        this.field_77229_d = par6;
    }

    /** The number of rows. */
    protected abstract int func_77217_a();

    /** A row was clicked (par2 true for a double click). */
    protected abstract void func_77213_a(int par1, boolean par2);

    /** Whether a row is the selected one. */
    protected abstract boolean func_77218_a(int par1);

    /** Draws the background behind the list. */
    protected abstract void func_77221_c();

    /** Draws a row: index, x, y, row height, tessellator. */
    protected abstract void func_77214_a(int par1, int par2, int par3, int par4, Tessellator par5Tessellator);

    /** The height of all rows. */
    protected int func_77212_b()
    {
        return this.func_77217_a() * this.field_77229_d;
    }

    /** Where the scroll bar sits: at the right edge. */
    protected int func_77225_g()
    {
        return this.width;
    }

    /** Draws the list's own background between the edges; draws nothing. */
    protected void drawContainerBackground(Tessellator par1Tessellator)
    {
    }

    /** Covers the band from par1 to par2 outside the list; draws nothing. */
    protected void func_77206_b(int par1, int par2, int par3, int par4)
    {
    }

    /** Takes the ids of the buttons that scroll the list; nothing reads them back. */
    public void func_77220_a(List par1List, int par2, int par3)
    {
    }

    /**
     * Draws the list: keeps the mouse position, draws the backgrounds, then each row that is in
     * view at x 0 and its scrolled y (top + index * row height - scroll), then the two edge covers.
     */
    public void func_77211_a(int par1, int par2, float par3)
    {
        this.field_77230_e = par1;
        this.field_77227_f = par2;
        this.func_77221_c();

        int maxScroll = this.func_77212_b() - (this.field_77232_c - this.field_77231_b);

        if (maxScroll < 0)
        {
            maxScroll = 0;
        }

        if (this.scrolled < 0.0F)
        {
            this.scrolled = 0.0F;
        }

        if (this.scrolled > (float)maxScroll)
        {
            this.scrolled = (float)maxScroll;
        }

        Tessellator tessellator = Tessellator.field_78398_a;
        this.drawContainerBackground(tessellator);

        int top = this.field_77231_b - (int)this.scrolled;

        for (int i = 0; i < this.func_77217_a(); ++i)
        {
            int y = top + i * this.field_77229_d;
            int h = this.field_77229_d;

            if (y <= this.field_77232_c && y + h >= this.field_77231_b)
            {
                this.func_77214_a(i, 0, y, h, tessellator);
            }
        }

        this.func_77206_b(0, this.field_77231_b, 255, 255);
        this.func_77206_b(this.field_77232_c, this.height, 255, 255);
    }
}
