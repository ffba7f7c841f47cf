/*
 * Create World screen that, while field_71441_e is null, draws PanoramaRenderer's background first
 * and skips the superclass func_73873_v_.
 */
package net.gardalia;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.gui.GuiCreateWorld;
import net.minecraft.client.gui.GuiScreen;

/**
 * Create World menu drawn over the panorama background when no world is loaded.
 */
@SideOnly(Side.CLIENT)
public class GuiCreateWorldCustom extends GuiCreateWorld {

	public GuiCreateWorldCustom(GuiScreen parent) {
		super(parent);
	}

	@Override
	public void func_73873_v_() {
		if (field_73882_e.field_71441_e != null) {
			super.func_73873_v_();
		}
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		// The background goes down first so the superclass draws its widgets on top of it.
		if (field_73882_e.field_71441_e == null) {
			PanoramaRenderer.drawMenuBackground(this, partialTicks);
		}
		super.func_73863_a(mouseX, mouseY, partialTicks);
	}
}
