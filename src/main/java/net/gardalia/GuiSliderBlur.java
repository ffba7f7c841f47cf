/*
 * Slider button that edits MenuBlurConfig's blur level on a 0 to 10 scale, holding it as a
 * fraction from 0 to 1 in sliderValue. A press sets the value and starts dragging. Each draw while
 * dragging follows the mouse and pushes the level through setBlurLevel. The release clears
 * dragging and calls MenuBlurConfig.save, so the level is saved once per release rather than on
 * every move.
 */
package net.gardalia;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class GuiSliderBlur extends GuiButton {
    public float sliderValue = 0.0F;
    public boolean dragging = false;

    public GuiSliderBlur(int id, int x, int y) {
        super(id, x, y, 150, 20, "");
        // Starts from the stored level, so level 4 opens the slider at 0.4.
        this.sliderValue = MenuBlurConfig.blurLevel / 10.0F;
        updateText();
    }

    public void updateText() {
        // Rounds back to a whole level: 0.46 becomes 4.6 and then 5, while anything below 0.05
        // rounds to 0 and reads OFF.
        int level = Math.round(this.sliderValue * 10.0F);
        if (level <= 0) {
            this.field_73744_e = "Menu Blur: OFF";
        } else {
            this.field_73744_e = "Menu Blur: " + level;
        }
    }

    @Override
    protected int func_73738_a(boolean flag) {
        return 0;
    }

    @Override
    protected void func_73739_b(Minecraft mc, int mouseX, int mouseY) {
        if (this.field_73748_h) {
            if (this.dragging) {
                // Maps the mouse onto the track, leaving 4 px at each end for the knob. With x 100
                // and width 150, mouseX 175 gives (175 - 104) / 142 = 0.5; the two clamps below
                // keep the result within 0..1.
                this.sliderValue = (float) (mouseX - (this.field_73746_c + 4)) / (this.field_73747_a - 8);
                if (this.sliderValue < 0.0F) this.sliderValue = 0.0F;
                if (this.sliderValue > 1.0F) this.sliderValue = 1.0F;
                int level = Math.round(this.sliderValue * 10.0F);
                MenuBlurConfig.setBlurLevel(level);
                updateText();
            }
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            // The knob is drawn as two 4 px halves taken from u 0 and u 196 of the texture, at the
            // same track offset the mapping above uses.
            this.func_73729_b(this.field_73746_c + (int) (this.sliderValue * (this.field_73747_a - 8)), this.field_73743_d, 0, 66, 4, 20);
            this.func_73729_b(this.field_73746_c + (int) (this.sliderValue * (this.field_73747_a - 8)) + 4, this.field_73743_d, 196, 66, 4, 20);
        }
    }

    @Override
    public boolean func_73736_c(Minecraft mc, int mouseX, int mouseY) {
        if (super.func_73736_c(mc, mouseX, mouseY)) {
            // Same mapping and clamping as in the drag path, so a click jumps the knob straight to
            // the mouse before dragging begins.
            this.sliderValue = (float) (mouseX - (this.field_73746_c + 4)) / (this.field_73747_a - 8);
            if (this.sliderValue < 0.0F) this.sliderValue = 0.0F;
            if (this.sliderValue > 1.0F) this.sliderValue = 1.0F;
            int level = Math.round(this.sliderValue * 10.0F);
            MenuBlurConfig.setBlurLevel(level);
            updateText();
            this.dragging = true;
            return true;
        }
        return false;
    }

    @Override
    public void func_73740_a(int mouseX, int mouseY) {
        this.dragging = false;
        // Saving happens only here on release, however many levels the drag passed through.
        MenuBlurConfig.save();
    }
}
