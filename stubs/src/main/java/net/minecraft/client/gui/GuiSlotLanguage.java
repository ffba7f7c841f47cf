// Stand-in for Minecraft 1.5.2's GuiSlotLanguage: only what the mod calls, written from its calls.
package net.minecraft.client.gui;

import net.minecraft.client.renderer.Tessellator;

/** The language list of GuiLanguage: the one language there is here, en_US. */
public class GuiSlotLanguage extends GuiSlot
{
    /** The screen that owns the list. */
    final GuiLanguage field_77252_a;

    /** Rows 20 high, between bands one button high at the top and bottom of the screen. */
    public GuiSlotLanguage(GuiLanguage par1GuiLanguage)
    {
        super(par1GuiLanguage.field_73882_e, par1GuiLanguage.field_73880_f, par1GuiLanguage.field_73881_g, 20, par1GuiLanguage.field_73881_g - 20, 20);
        this.field_77252_a = par1GuiLanguage;
    }

    protected int func_77217_a()
    {
        return 1;
    }

    protected void func_77213_a(int par1, boolean par2)
    {
    }

    protected boolean func_77218_a(int par1)
    {
        return par1 == 0;
    }

    /** The screen's default background. */
    protected void func_77221_c()
    {
        this.field_77252_a.func_73873_v_();
    }

    protected void func_77214_a(int par1, int par2, int par3, int par4, Tessellator par5Tessellator)
    {
    }
}
