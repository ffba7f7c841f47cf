// Stand-in for Minecraft 1.5.2's GuiMultiplayer: only what the mod calls, written from its calls.
package net.minecraft.client.gui;

/** The server list: no servers here; cancel (0). */
public class GuiMultiplayer extends GuiScreen
{
    /** The screen to return to. */
    private GuiScreen field_74025_c;
    /** The list of servers. */
    private GuiSlotServer field_74022_d;

    public GuiMultiplayer(GuiScreen par1GuiScreen)
    {
        this.field_74025_c = par1GuiScreen;
    }

    public void func_73866_w_()
    {
        this.field_74022_d = new GuiSlotServer(this);
        this.field_74022_d.func_77220_a(this.field_73887_h, 7, 8);
        this.field_73887_h.add(new GuiButton(0, 0, 0, "Cancel"));
    }

    protected void func_73875_a(GuiButton par1GuiButton)
    {
        if (par1GuiButton.field_73742_g && par1GuiButton.field_73741_f == 0)
        {
            this.field_73882_e.func_71373_a(this.field_74025_c);
        }
    }

    public void func_73863_a(int par1, int par2, float par3)
    {
        this.field_74022_d.func_77211_a(par1, par2, par3);
        super.func_73863_a(par1, par2, par3);
    }
}
