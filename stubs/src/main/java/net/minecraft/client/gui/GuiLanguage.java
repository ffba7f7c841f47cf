// Stand-in for Minecraft 1.5.2's GuiLanguage: only what the mod calls, written from its calls.
package net.minecraft.client.gui;

import net.minecraft.client.settings.GameSettings;

/** The language screen: the language list and done (6). */
public class GuiLanguage extends GuiScreen
{
    /** The screen to return to. */
    protected GuiScreen field_74047_a;
    private GameSettings options;
    /** The list of languages. */
    private GuiSlotLanguage field_74046_c;

    public GuiLanguage(GuiScreen par1GuiScreen, GameSettings par2GameSettings)
    {
        this.field_74047_a = par1GuiScreen;
        this.options = par2GameSettings;
    }

    public void func_73866_w_()
    {
        this.field_73887_h.add(new GuiButton(6, 0, 0, "Done"));
        this.field_74046_c = new GuiSlotLanguage(this);
        this.field_74046_c.func_77220_a(this.field_73887_h, 7, 8);
    }

    protected void func_73875_a(GuiButton par1GuiButton)
    {
        if (par1GuiButton.field_73742_g && par1GuiButton.field_73741_f == 6)
        {
            this.field_73882_e.func_71373_a(this.field_74047_a);
        }
    }

    public void func_73863_a(int par1, int par2, float par3)
    {
        this.field_74046_c.func_77211_a(par1, par2, par3);
        super.func_73863_a(par1, par2, par3);
    }
}
