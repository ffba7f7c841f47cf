// Stand-in for Forge's GuiControlsScrollPanel: only what the mod calls, written from its calls.
package net.minecraftforge.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiControls;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.settings.GameSettings;

/** The scrolling key list of GuiControls: a row for each key binding in the settings. */
public class GuiControlsScrollPanel extends net.minecraft.client.gui.GuiSlot
{
    private final GuiControls controls;
    private final GameSettings options;

    /** Rows 20 high, between bands one button high at the top and bottom of the screen. */
    public GuiControlsScrollPanel(GuiControls par1GuiControls, GameSettings par2GameSettings, Minecraft par3Minecraft)
    {
        super(par3Minecraft, par1GuiControls.field_73880_f, par1GuiControls.field_73881_g, 20, par1GuiControls.field_73881_g - 20, 20);
        this.controls = par1GuiControls;
        this.options = par2GameSettings;
    }

    protected int func_77217_a()
    {
        return this.options.field_74324_K.length;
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
        this.controls.func_73873_v_();
    }

    /** Draws a binding's row; drawing does nothing. */
    protected void func_77214_a(int par1, int par2, int par3, int par4, Tessellator par5Tessellator)
    {
    }
}
