// Stand-in for Minecraft 1.5.2's GuiMainMenu: only what the mod calls, written from its calls.
package net.minecraft.client.gui;

/** The title screen: singleplayer, multiplayer and options buttons. */
public class GuiMainMenu extends GuiScreen
{
    /** The six panorama images, one a cube face. */
    private static final String[] field_73978_o = new String[] {
        "/title/bg/panorama0.png", "/title/bg/panorama1.png", "/title/bg/panorama2.png",
        "/title/bg/panorama3.png", "/title/bg/panorama4.png", "/title/bg/panorama5.png"
    };

    /** The splash text. */
    private String field_73975_c = "Stand-in!";

    public GuiMainMenu()
    {
    }

    /** The options (0), singleplayer (1) and multiplayer (2) buttons, placed plainly in a column. */
    public void func_73866_w_()
    {
        this.field_73887_h.add(new GuiButton(1, 0, 0, "Singleplayer"));
        this.field_73887_h.add(new GuiButton(2, 0, 24, "Multiplayer"));
        this.field_73887_h.add(new GuiButton(0, 0, 48, "Options..."));
    }

    /** 0 opens the options, 1 the world list, 2 the server list, each with this as parent. */
    protected void func_73875_a(GuiButton par1GuiButton)
    {
        if (par1GuiButton.field_73741_f == 0)
        {
            this.field_73882_e.func_71373_a(new GuiOptions(this, this.field_73882_e.field_71474_y));
        }
        else if (par1GuiButton.field_73741_f == 1)
        {
            this.field_73882_e.func_71373_a(new GuiSelectWorld(this));
        }
        else if (par1GuiButton.field_73741_f == 2)
        {
            this.field_73882_e.func_71373_a(new GuiMultiplayer(this));
        }
    }

    /** Draws the panorama, binding each of its six images in turn, then the buttons. */
    public void func_73863_a(int par1, int par2, float par3)
    {
        for (String path : field_73978_o)
        {
            this.field_73882_e.field_71446_o.func_98187_b(path);
        }

        super.func_73863_a(par1, par2, par3);
    }
}
