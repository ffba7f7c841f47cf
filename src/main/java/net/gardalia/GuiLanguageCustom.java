/*
 * Language screen that replaces its private language list with GuiSlotLanguageCustom after the
 * superclass builds it, and draws the panorama background while field_71441_e is null.
 */
package net.gardalia;

import cpw.mods.fml.relauncher.ReflectionHelper;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.gui.GuiLanguage;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiSlotLanguageCustom;
import net.minecraft.client.settings.GameSettings;

/**
 * Language Selector with custom background (panorama).
 */
@SideOnly(Side.CLIENT)
public class GuiLanguageCustom extends GuiLanguage {

	public GuiLanguageCustom(GuiScreen parent, GameSettings settings) {
		super(parent, settings);
	}

	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		try {
			GuiSlotLanguageCustom slot = new GuiSlotLanguageCustom(this);
			slot.func_77220_a(field_73887_h, 7, 8);
			// ReflectionHelper tries each listed field name in turn until one exists; on failure
			// the trace is printed and the list super built is kept.
			ReflectionHelper.setPrivateValue(
					GuiLanguage.class, this, slot,
					"languageList", "field_74046_c", "c"
					);
		} catch (Throwable t) {
			t.printStackTrace();
		}
	}

	@Override
	public void func_73873_v_() {
		// With no world loaded, func_73863_a supplies PanoramaRenderer's background instead of
		// this call.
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
