// Stand-in for Minecraft 1.5.2's GuiCreateWorld: only what the mod calls, written from its calls.
package net.minecraft.client.gui;

/** The create world screen: cancel (1) returns. */
public class GuiCreateWorld extends GuiScreen
{
    /** The screen to return to. */
    private GuiScreen field_74092_a;

    public GuiCreateWorld(GuiScreen par1GuiScreen)
    {
        this.field_74092_a = par1GuiScreen;
    }

    public void func_73866_w_()
    {
        this.field_73887_h.add(new GuiButton(1, 0, 0, "Cancel"));
    }

    protected void func_73875_a(GuiButton par1GuiButton)
    {
        if (par1GuiButton.field_73742_g && par1GuiButton.field_73741_f == 1)
        {
            this.field_73882_e.func_71373_a(this.field_74092_a);
        }
    }

    public void func_73863_a(int par1, int par2, float par3)
    {
        this.func_73873_v_();
        super.func_73863_a(par1, par2, par3);
    }
}
