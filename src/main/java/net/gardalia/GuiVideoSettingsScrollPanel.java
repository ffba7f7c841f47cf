/*
 * Scrollable list of video option controls built on GuiSlot: seven rows of paired option buttons
 * from EnumOptions, followed by a centred GuiSliderBlur. rows holds each row's buttons for layout,
 * and allButtons holds the same buttons flat for hit testing. Each draw first parks every button
 * at Integer.MIN_VALUE, then positions and draws the visible rows inside a scissor box, so a click
 * can only reach buttons placed by the last draw. GuiVideoSettingsCustom forwards presses and
 * releases here, and cycle-button presses change GameSettings directly and report back through
 * onOptionChanged.
 */
package net.gardalia;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiSlider;
import net.minecraft.client.gui.GuiSlot;
import net.minecraft.client.gui.GuiSmallButton;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.settings.EnumOptions;
import net.minecraft.client.settings.GameSettings;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class GuiVideoSettingsScrollPanel extends GuiSlot {
    private final GuiVideoSettingsCustom parent;
    private final GameSettings options;
    private final Minecraft mc;
    private final List rows = new ArrayList();
    private final List allButtons = new ArrayList();
    private GuiButton pressedButton = null;

    public GuiVideoSettingsScrollPanel(GuiVideoSettingsCustom parent, GameSettings options, Minecraft mc) {
        // The list runs from y 32 down to 32 px above the bottom, with 25 px rows; at a height of
        // 240 it spans 32 to 208.
        super(mc, parent.field_73880_f, parent.field_73881_g, 32, parent.field_73881_g - 32, 25);
        this.parent = parent;
        this.options = options;
        this.mc = mc;
        this.initEntries();
    }

    private void initEntries() {
        this.rows.clear();
        this.allButtons.clear();

        // Each pair needs both entries, because addRow treats only a null second button as a
        // one-button row.
        EnumOptions[][] pairedOptions = {
                {EnumOptions.GRAPHICS, EnumOptions.RENDER_DISTANCE},
                {EnumOptions.AMBIENT_OCCLUSION, EnumOptions.FRAMERATE_LIMIT},
                {EnumOptions.ENABLE_VSYNC, EnumOptions.VIEW_BOBBING},
                {EnumOptions.GUI_SCALE, EnumOptions.GAMMA},
                {EnumOptions.RENDER_CLOUDS, EnumOptions.PARTICLES},
                {EnumOptions.USE_FULLSCREEN, EnumOptions.ADVANCED_OPENGL},
                {EnumOptions.ANAGLYPH, EnumOptions.USE_SERVER_TEXTURES}
        };

        for (EnumOptions[] pair : pairedOptions) {
            GuiButton b1 = this.createOptionButton(pair[0]);
            GuiButton b2 = this.createOptionButton(pair[1]);
            this.addRow(b1, b2);
        }

        // The position given here is never used for layout, since func_77214_a sets x and y on
        // every draw; the null second button makes this a single centred row.
        GuiSliderBlur blurSlider = new GuiSliderBlur(999, 0, 0);
        this.addRow(blurSlider, null);
    }

    private GuiButton createOptionButton(EnumOptions opt) {
        // func_74380_a picks the control. True builds a GuiSlider holding the option's current
        // value; false builds a GuiSmallButton labelled by func_74297_c, which handleMouseClicked
        // later cycles.
        if (opt.func_74380_a()) {
            return new GuiSlider(opt.func_74381_c(), 0, 0, opt, this.options.func_74297_c(opt), this.options.func_74296_a(opt));
        } else {
            return new GuiSmallButton(opt.func_74381_c(), 0, 0, opt, this.options.func_74297_c(opt));
        }
    }

    private void addRow(GuiButton b1, GuiButton b2) {
        // A null b2 produces a one-element row, which func_77214_a centres instead of splitting
        // into columns.
        if (b2 != null) {
            this.rows.add(new GuiButton[]{b1, b2});
            this.allButtons.add(b1);
            this.allButtons.add(b2);
        } else {
            this.rows.add(new GuiButton[]{b1});
            this.allButtons.add(b1);
        }
    }

    @Override
    protected int func_77217_a() {
        return this.rows.size();
    }

    @Override
    protected int func_77212_b() {
        // Content height is the row count times the row height plus 8: with 8 rows of 25 px it is
        // 208.
        return this.rows.size() * this.field_77229_d + 8;
    }

    @Override
    protected int func_77225_g() {
        // The scrollbar sits 162 px right of centre, to the right of the second column, which
        // starts at centre + 5.
        return this.parent.field_73880_f / 2 + 162;
    }

    @Override
    protected void func_77213_a(int slotIndex, boolean isDoubleClick) {}

    @Override
    protected boolean func_77218_a(int slotIndex) {
        return false;
    }

    @Override
    protected void func_77221_c() {}

    protected void drawContainerBackground(Tessellator tess) {
        // Fills the list band across the full width with translucent black (alpha 0x35).
        Gui.func_73734_a(0, this.field_77231_b, this.parent.field_73880_f, this.field_77232_c, 0x35000000);
    }

    protected void func_77206_b(int yPos, int yBottom, int amplifier, int opacity) {}

    @Override
    public void func_77211_a(int mouseX, int mouseY, float partialTicks) {
        Minecraft mc = Minecraft.func_71410_x();
        ScaledResolution res = new ScaledResolution(mc.field_71474_y, mc.field_71443_c, mc.field_71440_d);
        int scale = res.func_78325_e();
        int scissorX = 0;
        // glScissor counts from the bottom-left corner in window pixels, so the list bottom is
        // flipped and scaled. For a window height of 480, scale 2, top 32 and bottom 208: y = 480
        // - 416 = 64 and height = (208 - 32) * 2 = 352.
        int scissorY = mc.field_71440_d - this.field_77232_c * scale;
        int scissorWidth = mc.field_71443_c;
        int scissorHeight = (this.field_77232_c - this.field_77231_b) * scale;

        GL11.glEnable(GL11.GL_SCISSOR_TEST);
        GL11.glScissor(scissorX, scissorY, scissorWidth, scissorHeight);

        // Rows the list leaves undrawn keep no old position, so handleMouseClicked skips them.
        for (GuiButton btn : (List<GuiButton>) this.allButtons) {
            btn.field_73743_d = Integer.MIN_VALUE;
        }
        super.func_77211_a(mouseX, mouseY, partialTicks);

        // The scissor test is switched off before the edge shading, so the 4 px gradients at the
        // top and bottom can darken the frame outside the list.
        GL11.glDisable(GL11.GL_SCISSOR_TEST);

        PanoramaRenderer.drawGradientRect(0, this.field_77231_b, this.parent.field_73880_f, this.field_77231_b + 4, -0x70000000, 0);
        PanoramaRenderer.drawGradientRect(0, this.field_77232_c - 4, this.parent.field_73880_f, this.field_77232_c, 0, -0x70000000);
    }

    @Override
    protected void func_77214_a(int rowIndex, int xPosition, int yPosition, int slotHeight, Tessellator tessellator) {
        // Guards against indices outside the row list.
        if (rowIndex >= 0 && rowIndex < this.rows.size()) {
            GuiButton[] row = (GuiButton[]) this.rows.get(rowIndex);
            // Paired controls sit 155 px left of centre and 5 px right of it; a single control
            // goes at centre - 75, which centres it at a width of 150.
            int leftX = this.parent.field_73880_f / 2 - 155;
            int rightX = this.parent.field_73880_f / 2 + 5;

            if (row.length == 1 && row[0] != null) {
                row[0].field_73746_c = this.parent.field_73880_f / 2 - 75;
                row[0].field_73743_d = yPosition;
                // Drawn with the list's own field_77230_e and field_77227_f rather than any mouse
                // arguments, which this method does not receive.
                row[0].func_73737_a(this.mc, this.field_77230_e, this.field_77227_f);
            } else {
                if (row[0] != null) {
                    row[0].field_73746_c = leftX;
                    row[0].field_73743_d = yPosition;
                    row[0].func_73737_a(this.mc, this.field_77230_e, this.field_77227_f);
                }
                if (row.length > 1 && row[1] != null) {
                    row[1].field_73746_c = rightX;
                    row[1].field_73743_d = yPosition;
                    row[1].func_73737_a(this.mc, this.field_77230_e, this.field_77227_f);
                }
            }
        }
    }

    public boolean handleMouseClicked(int mouseX, int mouseY, int mouseButton) {
        // Only button 0 presses inside the list band are handled. The y test on each button uses
        // its last drawn y, so buttons parked at Integer.MIN_VALUE are skipped, while rows partly
        // clipped at the edges still count from 5 px above the top to 10 px above the bottom.
        if (mouseButton == 0 && mouseY >= this.field_77231_b && mouseY <= this.field_77232_c) {
            for (GuiButton btn : (List<GuiButton>) this.allButtons) {
                if (btn.field_73743_d >= this.field_77231_b - 5 && btn.field_73743_d <= this.field_77232_c - 10) {
                    if (btn.func_73736_c(this.mc, mouseX, mouseY)) {
                        // Any pressed button becomes pressedButton, not only sliders. The release
                        // is later forwarded to it.
                        this.pressedButton = btn;
                        this.mc.field_71416_A.func_77366_a("random.click", 1.0F, 1.0F);
                        if (btn instanceof GuiSmallButton) {
                            // The scale is read before the change so the parent can tell whether
                            // func_74335_Z moved. func_74306_a is called with 1, and the label is
                            // then read again from the updated value.
                            int oldScale = this.options.field_74335_Z;
                            EnumOptions opt = ((GuiSmallButton) btn).func_73753_a();
                            this.options.func_74306_a(opt, 1);
                            btn.field_73744_e = this.options.func_74297_c(opt);
                            this.parent.onOptionChanged(oldScale);
                        }
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public void handleMouseMovedOrUp(int mouseX, int mouseY, int which) {
        // Only a release with which == 0 is forwarded. Clearing pressedButton makes it one release
        // per press.
        if (this.pressedButton != null && which == 0) {
            this.pressedButton.func_73740_a(mouseX, mouseY);
            this.pressedButton = null;
        }
    }
}
