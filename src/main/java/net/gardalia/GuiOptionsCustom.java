/*
 * Options screen that, while field_71441_e is null, draws the panorama, the centred title and
 * every button itself, and otherwise defers to the parent's drawing. An enabled button with id 101
 * is redirected: func_74303_b is called on the game settings, and then a GuiVideoSettingsCustom
 * opens with this screen as its parent and the same GameSettings.
 */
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

    public GuiOptionsCustom(GuiScreen parent, GameSettings settings) {
        super(parent, settings);
        this.parentScreen = parent;
        this.options = settings;
    }

    @Override
    public void func_73873_v_() {
        if (field_73882_e.field_71441_e == null) {
            PanoramaRenderer.drawMenuBackground(this, 0f);
        } else {
            super.func_73873_v_();
        }
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        if (field_73882_e.field_71441_e == null) {
            PanoramaRenderer.drawMenuBackground(this, partialTicks);
            // The parent draw is not called on this path, so the title and buttons are drawn by
            // hand here; the title is centred at y 15 in white (16777215 is 0xFFFFFF).
            this.func_73732_a(this.field_73886_k, this.field_74054_a, this.field_73880_f / 2, 15, 16777215);
            for (int k = 0; k < this.field_73887_h.size(); ++k) {
                ((GuiButton) this.field_73887_h.get(k)).func_73737_a(this.field_73882_e, mouseX, mouseY);
            }
        } else {
            super.func_73863_a(mouseX, mouseY, partialTicks);
        }
    }

    @Override
    protected void func_73875_a(GuiButton button) {
        // Only an enabled button with id 101 is caught here; every other press, and a disabled
        // 101, goes to the parent handler.
        if (button.field_73742_g && button.field_73741_f == 101) {
            this.field_73882_e.field_71474_y.func_74303_b();
            this.field_73882_e.func_71373_a(new GuiVideoSettingsCustom(this, this.options));
        } else {
            super.func_73875_a(button);
        }
    }
}
