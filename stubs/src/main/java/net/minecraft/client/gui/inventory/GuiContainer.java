// Stand-in for Minecraft 1.5.2's GuiContainer: only what the mod calls, written from its calls.
package net.minecraft.client.gui.inventory;

import net.minecraft.inventory.Container;

public abstract class GuiContainer extends net.minecraft.client.gui.GuiScreen
{
    /** Width and height of the background. */
    protected int field_74194_b;
    protected int field_74195_c;

    public GuiContainer(Container par1Container)
    {
    }

    /** Draws the background, the labels, then the buttons. */
    public void func_73863_a(int par1, int par2, float par3)
    {
        this.func_73873_v_();
        this.func_74185_a(par3, par1, par2);
        this.func_74189_g(par1, par2);
        super.func_73863_a(par1, par2, par3);
    }

    /** Draws the labels over the background; the base draws none. */
    protected void func_74189_g(int par1, int par2)
    {
    }

    /** Draws the background. */
    protected abstract void func_74185_a(float par1, int par2, int par3);
}
