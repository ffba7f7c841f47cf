// Stand-in for Minecraft 1.5.2's GuiControls: only what the mod calls, written from its calls.
package net.minecraft.client.gui;

import net.minecraft.client.settings.GameSettings;
import net.minecraftforge.client.GuiControlsScrollPanel;

/** The controls screen: the scrolling key list and done (200). */
public class GuiControls extends GuiScreen
{
    /** The screen to return to. */
    private GuiScreen field_73909_b;
    private GameSettings options;
    /** The key list. */
    private GuiControlsScrollPanel scrollPane;

    public GuiControls(GuiScreen par1GuiScreen, GameSettings par2GameSettings)
    {
        this.field_73909_b = par1GuiScreen;
        this.options = par2GameSettings;
    }

    public void func_73866_w_()
    {
        this.scrollPane = new GuiControlsScrollPanel(this, this.options, this.field_73882_e);
        this.field_73887_h.add(new GuiButton(200, 0, 0, "Done"));
        this.scrollPane.func_77220_a(this.field_73887_h, 7, 8);
    }

    protected void func_73875_a(GuiButton par1GuiButton)
    {
        if (par1GuiButton.field_73741_f == 200)
        {
            this.field_73882_e.func_71373_a(this.field_73909_b);
        }
    }

    public void func_73863_a(int par1, int par2, float par3)
    {
        this.func_73873_v_();
        this.scrollPane.func_77211_a(par1, par2, par3);
        super.func_73863_a(par1, par2, par3);
    }
}
