/*
 * Extends the multiplayer screen so that, once the parent has built its controls, its private
 * server list is replaced by reflection with a GuiSlotServerCustom. While field_71441_e is null,
 * the PanoramaRenderer backdrop is drawn behind the screen instead of the default background.
 */
package net.gardalia;

import cpw.mods.fml.relauncher.ReflectionHelper;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.gui.GuiMultiplayer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiSlotServerCustom;

@SideOnly(Side.CLIENT)
public class GuiMultiplayerCustom extends GuiMultiplayer {

    public GuiMultiplayerCustom(GuiScreen parent) {
        super(parent);
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        try {
            GuiSlotServerCustom customSlot = new GuiSlotServerCustom(this);
            customSlot.func_77220_a(this.field_73887_h, 7, 8);
            // ReflectionHelper tries each listed field name in turn. If none matches, or anything
            // else throws, the stack trace is printed and the parent's own list stays in place.
            ReflectionHelper.setPrivateValue(GuiMultiplayer.class, this, customSlot, "serverSlotContainer", "field_74022_d", "d");
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    @Override
    public void func_73873_v_() {
        // The default background is skipped when field_71441_e is null, because func_73863_a then
        // draws the panorama itself.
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
