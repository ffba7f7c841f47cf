// Stand-in for Minecraft 1.5.2's GuiSmallButton: only what the mod calls, written from its calls.
package net.minecraft.client.gui;

import net.minecraft.client.settings.EnumOptions;

public class GuiSmallButton extends GuiButton
{
    private final EnumOptions option;

    /** A 150 by 20 button for a cycling option. */
    public GuiSmallButton(int par1, int par2, int par3, EnumOptions par4EnumOptions, String par5Str)
    {
        super(par1, par2, par3, 150, 20, par5Str);
        this.option = par4EnumOptions;
    }

    public EnumOptions func_73753_a()
    {
        return this.option;
    }
}
