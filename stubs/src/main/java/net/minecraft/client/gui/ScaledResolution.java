// Stand-in for Minecraft 1.5.2's ScaledResolution: only what the mod calls, written from its calls.
package net.minecraft.client.gui;

import net.minecraft.client.settings.GameSettings;

public class ScaledResolution
{
    private int width;
    private int height;
    private int scale;

    /**
     * The GUI scale: the settings' GUI scale (0 = as large as fits), lowered while the scaled
     * size would drop below 320 by 240.
     */
    public ScaledResolution(GameSettings par1GameSettings, int par2, int par3)
    {
        int limit = par1GameSettings == null || par1GameSettings.field_74335_Z == 0 ? 1000 : par1GameSettings.field_74335_Z;
        this.scale = 1;

        while (this.scale < limit && par2 / (this.scale + 1) >= 320 && par3 / (this.scale + 1) >= 240)
        {
            ++this.scale;
        }

        this.width = (int)Math.ceil((double)par2 / (double)this.scale);
        this.height = (int)Math.ceil((double)par3 / (double)this.scale);
    }

    public int func_78326_a()
    {
        return this.width;
    }

    public int func_78328_b()
    {
        return this.height;
    }

    public int func_78325_e()
    {
        return this.scale;
    }
}
