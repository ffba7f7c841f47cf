// Stand-in for Minecraft 1.5.2's GuiSlider: only what the mod calls, written from its calls.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.EnumOptions;

public class GuiSlider extends GuiButton
{
    /** Stand-in: the slider position, 0 to 1, and whether it is being dragged. */
    public float sliderValue;
    public boolean dragging;

    /** A 150 by 20 slider for a slider option, starting at par6. */
    public GuiSlider(int par1, int par2, int par3, EnumOptions par4EnumOptions, String par5Str, float par6)
    {
        super(par1, par2, par3, 150, 20, par5Str);
        this.sliderValue = par6;
    }

    protected int func_73738_a(boolean par1)
    {
        return 0;
    }

    /** While dragged, the value follows the mouse x across the track (4 px margin each side). */
    protected void func_73739_b(Minecraft par1Minecraft, int par2, int par3)
    {
        if (this.field_73748_h && this.dragging)
        {
            this.setFromMouse(par2);
        }
    }

    public boolean func_73736_c(Minecraft par1Minecraft, int par2, int par3)
    {
        if (super.func_73736_c(par1Minecraft, par2, par3))
        {
            this.setFromMouse(par2);
            this.dragging = true;
            return true;
        }

        return false;
    }

    public void func_73740_a(int par1, int par2)
    {
        this.dragging = false;
    }

    private void setFromMouse(int par1)
    {
        this.sliderValue = (float)(par1 - (this.field_73746_c + 4)) / (float)(this.field_73747_a - 8);
        this.sliderValue = Math.max(0.0F, Math.min(1.0F, this.sliderValue));
    }
}
