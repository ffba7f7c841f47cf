// Stand-in for Minecraft 1.5.2's GuiOptions: only what the mod calls, written from its calls.
package net.minecraft.client.gui;

import net.minecraft.client.settings.GameSettings;

/** The options screen: video settings (101), controls (100), language (102) and done (200). */
public class GuiOptions extends GuiScreen
{
    /** The screen to return to. */
    private final GuiScreen field_73942_a;
    private final GameSettings options;
    /** The title. */
    protected String field_74054_a = "Options";

    public GuiOptions(GuiScreen par1GuiScreen, GameSettings par2GameSettings)
    {
        this.field_73942_a = par1GuiScreen;
        this.options = par2GameSettings;
    }

    public void func_73866_w_()
    {
        this.field_73887_h.add(new GuiButton(101, 0, 0, "Video Settings"));
        this.field_73887_h.add(new GuiButton(100, 0, 20, "Controls"));
        this.field_73887_h.add(new GuiButton(102, 0, 40, "Language"));
        this.field_73887_h.add(new GuiButton(200, 0, 60, "Done"));
    }

    /** Each of 101, 100 and 102 saves the options and opens its screen over this one; 200 saves and returns. */
    protected void func_73875_a(GuiButton par1GuiButton)
    {
        if (!par1GuiButton.field_73742_g)
        {
            return;
        }

        if (par1GuiButton.field_73741_f == 101)
        {
            this.field_73882_e.field_71474_y.func_74303_b();
            this.field_73882_e.func_71373_a(new GuiVideoSettings(this, this.options));
        }
        else if (par1GuiButton.field_73741_f == 100)
        {
            this.field_73882_e.field_71474_y.func_74303_b();
            this.field_73882_e.func_71373_a(new GuiControls(this, this.options));
        }
        else if (par1GuiButton.field_73741_f == 102)
        {
            this.field_73882_e.field_71474_y.func_74303_b();
            this.field_73882_e.func_71373_a(new GuiLanguage(this, this.options));
        }
        else if (par1GuiButton.field_73741_f == 200)
        {
            this.field_73882_e.field_71474_y.func_74303_b();
            this.field_73882_e.func_71373_a(this.field_73942_a);
        }
    }

    public void func_73863_a(int par1, int par2, float par3)
    {
        this.func_73873_v_();
        super.func_73863_a(par1, par2, par3);
    }
}
