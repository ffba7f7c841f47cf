/*
 * Scroll panel for the controls screen that empties two background hooks, tints its band with
 * 0x35000000, clips the list to that band with a GL scissor, and adds 4-unit fade strips at the
 * band's top and bottom edges.
 */
package net.gardalia;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiControls;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.settings.GameSettings;
import net.minecraftforge.client.GuiControlsScrollPanel;

import org.lwjgl.opengl.GL11;

/**
 * Scroll panel that allows the menu background (panorama + gradient)
 * to show through, clipped to the panel bounds.
 */
@SideOnly(Side.CLIENT)
public class GuiControlsScrollPanelCustom extends GuiControlsScrollPanel {

	private final GuiControls controls;
	private final Minecraft mc;

	public GuiControlsScrollPanelCustom(GuiControls parent, GameSettings options, Minecraft mc) {
		super(parent, options, mc);
		this.controls = parent;
		this.mc = mc;
	}

	/**
	 * Left empty; the band's tint comes from drawContainerBackground instead.
	 */
	protected void func_77221_c() {}

	protected void drawContainerBackground(Tessellator tessellator) {
		Gui.func_73734_a(0, this.field_77231_b, this.controls.field_73880_f, this.field_77232_c, 0x35000000);
	}

	protected void func_77206_b(int startY, int endY, int startAlpha, int endAlpha) {}

	@Override
	public void func_77211_a(int mouseX, int mouseY, float partialTicks) {
		ScaledResolution reso = new ScaledResolution(mc.field_71474_y, mc.field_71443_c, mc.field_71440_d);
		int sf = reso.func_78325_e();
		// The GL scissor counts in real pixels from the window bottom, while field_77231_b and
		// field_77232_c are scaled rows from the top. Example: height 480, scale 2 and rows 32 to
		// 208 give scissorY 64 and height 352.
		int scissorY = mc.field_71440_d - this.field_77232_c * sf;
		int scissorH = (this.field_77232_c - this.field_77231_b) * sf;

		GL11.glEnable(GL11.GL_SCISSOR_TEST);
		GL11.glScissor(0, scissorY, mc.field_71443_c, scissorH);
		super.func_77211_a(mouseX, mouseY, partialTicks);
		// Turned off right after the list is drawn, so the fade strips and everything later are
		// unclipped.
		GL11.glDisable(GL11.GL_SCISSOR_TEST);

		PanoramaRenderer.drawGradientRect(
				0, this.field_77231_b, this.controls.field_73880_f, this.field_77231_b + 4, 0x90000000, 0x00000000
		);
		PanoramaRenderer.drawGradientRect(
				0, this.field_77232_c - 4, this.controls.field_73880_f, this.field_77232_c, 0x00000000, 0x90000000
		);
	}
}
