// Stand-in for Minecraft 1.5.2's GuiSlotServer: only what the mod calls, written from its calls.
package net.minecraft.client.gui;

import net.minecraft.client.renderer.Tessellator;

/** The server list of GuiMultiplayer; there are no servers here, so it has no rows. */
public class GuiSlotServer extends GuiSlot
{
    /** The screen that owns the list. */
    final GuiMultiplayer field_77250_a;

    /** Rows 20 high, between bands one button high at the top and bottom of the screen. */
    public GuiSlotServer(GuiMultiplayer par1GuiMultiplayer)
    {
        super(par1GuiMultiplayer.field_73882_e, par1GuiMultiplayer.field_73880_f, par1GuiMultiplayer.field_73881_g, 20, par1GuiMultiplayer.field_73881_g - 20, 20);
        this.field_77250_a = par1GuiMultiplayer;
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
        this.field_77250_a.func_73873_v_();
    }

    protected void func_77214_a(int par1, int par2, int par3, int par4, Tessellator par5Tessellator)
    {
    }
}
