// Stand-in for Minecraft 1.5.2's GuiWorldSlot: only what the mod calls, written from its calls.
package net.minecraft.client.gui;

import net.minecraft.client.renderer.Tessellator;

/** The world list of GuiSelectWorld; there are no saved worlds here, so it has no rows. */
public class GuiWorldSlot extends GuiSlot
{
    /** The screen that owns the list. */
    final GuiSelectWorld field_77254_a;

    /** Rows 20 high, between bands one button high at the top and bottom of the screen. */
    public GuiWorldSlot(GuiSelectWorld par1GuiSelectWorld)
    {
        super(par1GuiSelectWorld.field_73882_e, par1GuiSelectWorld.field_73880_f, par1GuiSelectWorld.field_73881_g, 20, par1GuiSelectWorld.field_73881_g - 20, 20);
        this.field_77254_a = par1GuiSelectWorld;
    }

    protected int func_77217_a()
    {
        return 0;
    }

    protected void func_77213_a(int par1, boolean par2)
    {
    }

    protected boolean func_77218_a(int par1)
    {
        return false;
    }

    /** The screen's default background. */
    protected void func_77221_c()
    {
        this.field_77254_a.func_73873_v_();
    }

    protected void func_77214_a(int par1, int par2, int par3, int par4, Tessellator par5Tessellator)
    {
    }
}
