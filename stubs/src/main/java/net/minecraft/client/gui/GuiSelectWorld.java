// Stand-in for Minecraft 1.5.2's GuiSelectWorld: only what the mod calls, written from its calls.
package net.minecraft.client.gui;

/** The world list: no saved worlds here; create (3) and cancel (0). */
public class GuiSelectWorld extends GuiScreen
{
    /** The screen to return to. */
    protected GuiScreen field_74077_a;
    /** The list of worlds. */
    private GuiWorldSlot field_74079_o;

    public GuiSelectWorld(GuiScreen par1GuiScreen)
    {
        this.field_74077_a = par1GuiScreen;
    }

    public void func_73866_w_()
    {
        this.field_74079_o = new GuiWorldSlot(this);
        this.field_74079_o.func_77220_a(this.field_73887_h, 4, 5);
        this.field_73887_h.add(new GuiButton(3, 0, 0, "Create"));
        this.field_73887_h.add(new GuiButton(0, 0, 20, "Cancel"));
    }

    protected void func_73875_a(GuiButton par1GuiButton)
    {
        if (par1GuiButton.field_73742_g)
        {
            if (par1GuiButton.field_73741_f == 0)
            {
                this.field_73882_e.func_71373_a(this.field_74077_a);
            }
            else if (par1GuiButton.field_73741_f == 3)
            {
                this.field_73882_e.func_71373_a(new GuiCreateWorld(this));
            }
        }
    }

    public void func_73863_a(int par1, int par2, float par3)
    {
        this.field_74079_o.func_77211_a(par1, par2, par3);
        super.func_73863_a(par1, par2, par3);
    }
}
