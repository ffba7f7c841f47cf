/*
 * Controls screen that swaps the superclass's scroll list for GuiControlsScrollPanelCustom and,
 * while field_71441_e is null, paints PanoramaRenderer's background before the normal drawing.
 */
package net.gardalia;

import cpw.mods.fml.relauncher.ReflectionHelper;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.gui.GuiControls;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.settings.GameSettings;

/**
 * Controls menu drawn over the panorama background when no world is loaded.
 */
@SideOnly(Side.CLIENT)
public class GuiControlsCustom extends GuiControls {

	/**
	 * Kept so that func_73866_w_ can hand the settings to the replacement panel.
	 */
	private final GameSettings options;

	public GuiControlsCustom(GuiScreen parent, GameSettings settings) {
		super(parent, settings);
		this.options = settings;
	}

	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		// Runs after super has built the screen, so the replacement overwrites the private
		// scrollPane field; if reflection fails, the trace is printed and the panel super built
		// stays in place.
		try {
			GuiControlsScrollPanelCustom panel =
					new GuiControlsScrollPanelCustom(this, options, field_73882_e);
			panel.func_77220_a(field_73887_h, 7, 8);
			ReflectionHelper.setPrivateValue(
					GuiControls.class, this, panel,
					"scrollPane"
					);
		} catch (Throwable t) {
			t.printStackTrace();
		}
	}

	@Override
	public void func_73873_v_() {
		// Skipped when no world is loaded; func_73863_a draws the panorama in its place.
		if (field_73882_e.field_71441_e != null) {
			super.func_73873_v_();
		}
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		if (field_73882_e.field_71441_e == null) {
			PanoramaRenderer.drawMenuBackground(this, partialTicks);
		}
		super.func_73863_a(mouseX, mouseY, partialTicks);
	}
}
