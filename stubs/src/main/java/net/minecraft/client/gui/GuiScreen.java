// Stand-in for Minecraft 1.5.2's GuiScreen: only what the mod calls, written from its calls.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui
{
    public Minecraft field_73882_e;
    /** Scaled width and height. */
    public int field_73880_f;
    public int field_73881_g;
    /** The buttons. */
    public List field_73887_h = new ArrayList();
    public FontRenderer field_73886_k;

    /** The button pressed and not yet released. */
    private GuiButton pressed;

    /** Draws the buttons. */
    public void func_73863_a(int par1, int par2, float par3)
    {
        for (int i = 0; i < this.field_73887_h.size(); ++i)
        {
            ((GuiButton)this.field_73887_h.get(i)).func_73737_a(this.field_73882_e, par1, par2);
        }
    }

    /** A left click on an enabled button under the mouse plays the click sound and goes to func_73875_a. */
    protected void func_73864_a(int par1, int par2, int par3)
    {
        if (par3 == 0)
        {
            for (int i = 0; i < this.field_73887_h.size(); ++i)
            {
                GuiButton guibutton = (GuiButton)this.field_73887_h.get(i);

                if (guibutton.func_73736_c(this.field_73882_e, par1, par2))
                {
                    this.pressed = guibutton;

                    if (this.field_73882_e.field_71416_A != null)
                    {
                        this.field_73882_e.field_71416_A.func_77366_a("random.click", 1.0F, 1.0F);
                    }

                    this.func_73875_a(guibutton);
                    break;
                }
            }
        }
    }

    /** A left-button release goes to the button pressed. */
    protected void func_73879_b(int par1, int par2, int par3)
    {
        if (this.pressed != null && par3 == 0)
        {
            this.pressed.func_73740_a(par1, par2);
            this.pressed = null;
        }
    }

    /** Called with the button clicked; the base does nothing. */
    protected void func_73875_a(GuiButton par1GuiButton)
    {
    }

    /** Sets the screen up for the game and size given, clears the buttons and runs initGui. */
    public void func_73872_a(Minecraft par1Minecraft, int par2, int par3)
    {
        this.field_73882_e = par1Minecraft;
        this.field_73886_k = par1Minecraft.field_71466_p;
        this.field_73880_f = par2;
        this.field_73881_g = par3;
        this.field_73887_h.clear();
        this.func_73866_w_();
    }

    /** Adds the buttons; the base adds none. */
    public void func_73866_w_()
    {
    }

    /** Called every tick while the screen is shown; the base does nothing. */
    public void func_73876_c()
    {
    }

    /** Draws the default background; drawing does nothing. */
    public void func_73873_v_()
    {
    }

    /** Stand-in for the host's mouse input: a press at x, y with a button (0 left). */
    public void mouseClick(int par1, int par2, int par3)
    {
        this.func_73864_a(par1, par2, par3);
    }

    /** Stand-in for the host's mouse input: a release at x, y of a button (0 left). */
    public void mouseRelease(int par1, int par2, int par3)
    {
        this.func_73879_b(par1, par2, par3);
    }
}
