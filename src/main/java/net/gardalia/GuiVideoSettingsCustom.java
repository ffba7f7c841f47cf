/*
 * Video settings screen whose option controls live in a GuiVideoSettingsScrollPanel; the button
 * list holds only the Done button. Each init rebuilds the title, the Done button and a fresh panel
 * sized to the current screen. Presses go to the panel first and reach the screen's own buttons
 * only if the panel does not take them, while every release goes to the panel and then to the
 * parent. Drawing layers the panorama, the panel, the title and then the parent's buttons.
 */
package net.gardalia;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.util.StringTranslate;

@SideOnly(Side.CLIENT)
public class GuiVideoSettingsCustom extends GuiScreen {
    private final GuiScreen parentGuiScreen;
    private final GameSettings guiGameSettings;
    protected String screenTitle = "Video Settings";
    private GuiVideoSettingsScrollPanel scrollPanel;

    public GuiVideoSettingsCustom(GuiScreen parent, GameSettings settings) {
        this.parentGuiScreen = parent;
        this.guiGameSettings = settings;
    }

    @Override
    public void func_73866_w_() {
        StringTranslate translator = StringTranslate.func_74808_a();
        this.screenTitle = translator.func_74805_b("options.videoTitle");
        // Clearing first keeps repeated inits from stacking Done buttons, and the panel is rebuilt
        // at the same time, so its layout follows the new width.
        this.field_73887_h.clear();
        this.field_73887_h.add(new GuiButton(200, this.field_73880_f / 2 - 100, this.field_73881_g - 27, translator.func_74805_b("gui.done")));
        this.scrollPanel = new GuiVideoSettingsScrollPanel(this, this.guiGameSettings, this.field_73882_e);
    }

    @Override
    protected void func_73875_a(GuiButton button) {
        if (button.field_73742_g && button.field_73741_f == 200) {
            // Done calls func_74303_b on the shared settings and then reopens the screen this one
            // was opened from.
            this.field_73882_e.field_71474_y.func_74303_b();
            this.field_73882_e.func_71373_a(this.parentGuiScreen);
        }
    }

    /**
     * The panel calls this after a cycle-button press, passing the func_74335_Z value read before
     * the change. Only if that value differs is the screen laid out again through func_73872_a, at
     * the width and height of a fresh ScaledResolution.
     */
    public void onOptionChanged(int oldGuiScale) {
        if (this.guiGameSettings.field_74335_Z != oldGuiScale) {
            ScaledResolution res = new ScaledResolution(this.field_73882_e.field_71474_y, this.field_73882_e.field_71443_c, this.field_73882_e.field_71440_d);
            this.func_73872_a(this.field_73882_e, res.func_78326_a(), res.func_78328_b());
        }
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) {
        // A true return means a panel control took the press, so the Done button is not tested for
        // the same click.
        if (this.scrollPanel != null && this.scrollPanel.handleMouseClicked(mouseX, mouseY, mouseButton)) {
            return;
        }
        super.func_73864_a(mouseX, mouseY, mouseButton);
    }

    @Override
    protected void func_73879_b(int mouseX, int mouseY, int which) {
        if (this.scrollPanel != null) {
            this.scrollPanel.handleMouseMovedOrUp(mouseX, mouseY, which);
        }
        super.func_73879_b(mouseX, mouseY, which);
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        PanoramaRenderer.drawMenuBackground(this, partialTicks);
        if (this.scrollPanel != null) {
            this.scrollPanel.func_77211_a(mouseX, mouseY, partialTicks);
        }
        // The title is drawn after the panel, so scrolled rows never cover it.
        this.func_73732_a(this.field_73886_k, this.screenTitle, this.field_73880_f / 2, 14, 16777215);
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }
}
