// Stand-in for Minecraft 1.5.2's GuiVideoSettings: only what the mod calls, written from its calls.
package net.minecraft.client.gui;

import net.minecraft.client.settings.GameSettings;

/** The plain video settings screen: done (200) saves and returns. */
public class GuiVideoSettings extends GuiScreen
{
    /** The screen to return to. */
    private GuiScreen field_74105_b;
    private GameSettings options;

    public GuiVideoSettings(GuiScreen par1GuiScreen, GameSettings par2GameSettings)
    {
        this.field_74105_b = par1GuiScreen;
        this.options = par2GameSettings;
    }

    public void func_73866_w_()
    {
        this.field_73887_h.add(new GuiButton(200, 0, 0, "Done"));
    }

    protected void func_73875_a(GuiButton par1GuiButton)
    {
        if (par1GuiButton.field_73742_g && par1GuiButton.field_73741_f == 200)
        {
            this.field_73882_e.field_71474_y.func_74303_b();
            this.field_73882_e.func_71373_a(this.field_74105_b);
        }
    }

    public void func_73863_a(int par1, int par2, float par3)
    {
        this.func_73873_v_();
        super.func_73863_a(par1, par2, par3);
    }
}
