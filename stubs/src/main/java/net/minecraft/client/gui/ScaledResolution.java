// Stand-in for Minecraft 1.5.2's ScaledResolution: only what the mod calls, written from its calls.
package net.minecraft.client.gui;

import net.minecraft.client.settings.GameSettings;

public class ScaledResolution
{
    private int scaledWidth;
    private int scaledHeight;
    private int scaleFactor;

    /**
     * The GUI scale: the settings' GUI scale (0 = as large as fits), lowered while the scaled
     * size would drop below 320 by 240.
     */
    public ScaledResolution(GameSettings par1GameSettings, int par2, int par3)
    {
        int limit = par1GameSettings == null || par1GameSettings.field_74335_Z == 0 ? 1000 : par1GameSettings.field_74335_Z;
        this.scaleFactor = 1;

        while (this.scaleFactor < limit && par2 / (this.scaleFactor + 1) >= 320 && par3 / (this.scaleFactor + 1) >= 240)
        {
            ++this.scaleFactor;
        }

        this.scaledWidth = (int)Math.ceil((double)par2 / (double)this.scaleFactor);
        this.scaledHeight = (int)Math.ceil((double)par3 / (double)this.scaleFactor);
    }

    public int func_78326_a()
    {
        return this.scaledWidth;
    }

    public int func_78328_b()
    {
        return this.scaledHeight;
    }

    public int func_78325_e()
    {
        return this.scaleFactor;
    }
}
