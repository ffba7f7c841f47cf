package net.gardalia;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiOptions;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.settings.GameSettings;

@SideOnly(Side.CLIENT)
public class GuiOptionsCustom extends GuiOptions {
    private final GuiScreen parentScreen;
    private final GameSettings options;

    public GuiOptionsCustom(GuiScreen par1GuiScreen, GameSettings par2GameSettings) {
        super(par1GuiScreen, par2GameSettings);
        this.parentScreen = par1GuiScreen;
        this.options = par2GameSettings;
    }

    /**
     * With field_71441_e null the panorama replaces the inherited call. The partial tick is passed
     * as 0 because this method receives none.
     */
    @Override
    public void func_73873_v_() {
        if (field_73882_e.field_71441_e == null) {
            PanoramaRenderer.drawMenuBackground(this, 0f);
        } else {
            super.func_73873_v_();
        }
    }

    @Override
    public void func_73863_a(int par1, int par2, float par3) {
        // Without field_71441_e, super is skipped entirely. The panorama, the title centred at y
        // 15 in white (16777215 = 0xFFFFFF) and every button are drawn here instead.
        if (field_73882_e.field_71441_e == null) {
            PanoramaRenderer.drawMenuBackground(this, par3);
            this.func_73732_a(this.field_73886_k, this.field_74054_a, this.field_73880_f / 2, 15, 16777215);
            for (int k = 0; k < this.field_73887_h.size(); ++k) {
                ((GuiButton) this.field_73887_h.get(k)).func_73737_a(this.field_73882_e, par1, par2);
            }
        } else {
            super.func_73863_a(par1, par2, par3);
        }
    }

    @Override
    protected void func_73875_a(GuiButton par1GuiButton) {
        // An enabled button with id 101 opens GuiVideoSettingsCustom after calling func_74303_b on
        // field_71474_y. The same call runs when that screen closes. Every other button goes to
        // super.
        if (par1GuiButton.field_73742_g && par1GuiButton.field_73741_f == 101) {
            this.field_73882_e.field_71474_y.func_74303_b();
            this.field_73882_e.func_71373_a(new GuiVideoSettingsCustom(this, this.options));
        } else {
            super.func_73875_a(par1GuiButton);
        }
    }
}
