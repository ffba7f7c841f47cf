/*
 * Swaps vanilla menu screens for the mod's custom ones and paces menu rendering, on the client
 * only. On each client tick, tickStart advances PanoramaRenderer while mc.field_71441_e is null
 * and a screen is open. It then replaces any screen whose exact class is one of seven vanilla
 * menus with its custom counterpart, keeping the vanilla screen's parent where reflection finds
 * it. tickEnd caps the frame rate at 60 on render ticks under the same null-field condition.
 * ticks() subscribes to both tick types, so each method filters by type.
 */
package net.gardalia;

import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.common.TickType;
import cpw.mods.fml.relauncher.ReflectionHelper;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.EnumSet;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiControls;
import net.minecraft.client.gui.GuiCreateWorld;
import net.minecraft.client.gui.GuiLanguage;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.gui.GuiMultiplayer;
import net.minecraft.client.gui.GuiOptions;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiSelectWorld;
import net.minecraft.client.gui.GuiVideoSettings;

import org.lwjgl.opengl.Display;

@SideOnly(Side.CLIENT)
public class MenuTickHandler implements ITickHandler {

    @Override
    public void tickStart(EnumSet<TickType> type, Object... tickData) {
        // Both tick methods check this result for null before touching the client.
        Minecraft mc = Minecraft.func_71410_x();
        if (mc == null) return;

        if (type.contains(TickType.CLIENT)) {
            // PanoramaRenderer.update runs only while field_71441_e is null, so the panorama stops
            // advancing once that field is set.
            if (mc.field_71441_e == null && mc.field_71462_r != null) {
                PanoramaRenderer.update();
            }

            if (mc.field_71462_r != null) {
                Class screenClass = mc.field_71462_r.getClass();

                // Uses exact class comparison, not instanceof, so a custom screen that extends a
                // vanilla one is not matched and replaced again on the next tick.
                if (screenClass == GuiMainMenu.class) {
                    // The main menu has no parent to carry over, so its replacement is built
                    // directly.
                    mc.func_71373_a(new GuiMainMenuCustom());

                } else if (screenClass == GuiSelectWorld.class) {
                    GuiScreen parent = null;
                    try {
                        GuiSelectWorld vanilla = (GuiSelectWorld) mc.field_71462_r;
                        // getPrivateValue tries each candidate field name in turn. If none is
                        // found, the Throwable is swallowed and parent stays null.
                        parent = (GuiScreen) ReflectionHelper.getPrivateValue(
                            GuiSelectWorld.class, vanilla,
                            new String[]{"parentScreen", "field_74077_a", "a", "b"});
                    } catch (Throwable t) {}
                    // Without a recovered parent, a new GuiMainMenuCustom stands in, so the custom
                    // screen is never built with a null parent.
                    if (parent == null) parent = new GuiMainMenuCustom();
                    mc.func_71373_a(new GuiSelectWorldCustom(parent));

                } else if (screenClass == GuiMultiplayer.class) {
                    GuiScreen parent = null;
                    try {
                        GuiMultiplayer vanilla = (GuiMultiplayer) mc.field_71462_r;
                        parent = (GuiScreen) ReflectionHelper.getPrivateValue(
                            GuiMultiplayer.class, vanilla,
                            new String[]{"parentScreen", "field_74025_c", "a", "b"});
                    } catch (Throwable t) {}
                    if (parent == null) parent = new GuiMainMenuCustom();
                    mc.func_71373_a(new GuiMultiplayerCustom(parent));

                } else if (screenClass == GuiOptions.class) {
                    GuiScreen parent = null;
                    try {
                        GuiOptions vanilla = (GuiOptions) mc.field_71462_r;
                        parent = (GuiScreen) ReflectionHelper.getPrivateValue(
                            GuiOptions.class, vanilla,
                            new String[]{"parentScreen", "field_73942_a", "a", "b"});
                    } catch (Throwable t) {}
                    if (parent == null) parent = new GuiMainMenuCustom();
                    // The options-family replacements also receive the client's current
                    // field_71474_y.
                    mc.func_71373_a(new GuiOptionsCustom(parent, mc.field_71474_y));

                } else if (screenClass == GuiVideoSettings.class) {
                    GuiScreen parent = null;
                    try {
                        GuiVideoSettings vanilla = (GuiVideoSettings) mc.field_71462_r;
                        parent = (GuiScreen) ReflectionHelper.getPrivateValue(
                            GuiVideoSettings.class, vanilla,
                            new String[]{"parentGuiScreen", "field_74105_b", "a", "b"});
                    } catch (Throwable t) {}
                    // Sub-screens of options fall back to a two-level chain: a new
                    // GuiOptionsCustom over a new GuiMainMenuCustom.
                    if (parent == null) parent = new GuiOptionsCustom(new GuiMainMenuCustom(), mc.field_71474_y);
                    mc.func_71373_a(new GuiVideoSettingsCustom(parent, mc.field_71474_y));

                } else if (screenClass == GuiControls.class) {
                    GuiScreen parent = null;
                    try {
                        GuiControls vanilla = (GuiControls) mc.field_71462_r;
                        parent = (GuiScreen) ReflectionHelper.getPrivateValue(
                            GuiControls.class, vanilla,
                            new String[]{"parentScreen", "field_73909_b", "a", "b"});
                    } catch (Throwable t) {}
                    if (parent == null) parent = new GuiOptionsCustom(new GuiMainMenuCustom(), mc.field_71474_y);
                    mc.func_71373_a(new GuiControlsCustom(parent, mc.field_71474_y));

                } else if (screenClass == GuiLanguage.class) {
                    GuiScreen parent = null;
                    try {
                        GuiLanguage vanilla = (GuiLanguage) mc.field_71462_r;
                        parent = (GuiScreen) ReflectionHelper.getPrivateValue(
                            GuiLanguage.class, vanilla,
                            new String[]{"parentGui", "field_74047_a", "a", "b"});
                    } catch (Throwable t) {}
                    if (parent == null) parent = new GuiOptionsCustom(new GuiMainMenuCustom(), mc.field_71474_y);
                    mc.func_71373_a(new GuiLanguageCustom(parent, mc.field_71474_y));

                } else if (screenClass == GuiCreateWorld.class) {
                    GuiScreen parent = null;
                    try {
                        GuiCreateWorld vanilla = (GuiCreateWorld) mc.field_71462_r;
                        parent = (GuiScreen) ReflectionHelper.getPrivateValue(
                            GuiCreateWorld.class, vanilla,
                            new String[]{"parentScreen", "field_74092_a", "a", "b"});
                    } catch (Throwable t) {}
                    // GuiCreateWorld falls back to a new GuiSelectWorldCustom over the main menu,
                    // not to the main menu directly.
                    if (parent == null) parent = new GuiSelectWorldCustom(new GuiMainMenuCustom());
                    mc.func_71373_a(new GuiCreateWorldCustom(parent));
                }
            }
        }
    }

    @Override
    public void tickEnd(EnumSet<TickType> type, Object... tickData) {
        // tickEnd also receives CLIENT ticks, since ticks() lists both types; only RENDER ticks
        // reach the frame cap.
        if (type.contains(TickType.RENDER)) {
            Minecraft mc = Minecraft.func_71410_x();
            if (mc == null) return;

            boolean inGame = (mc.field_71441_e != null);
            if (!inGame && mc.field_71462_r != null) {
                // Display.sync sleeps as needed to hold about 60 frames per second, so screens
                // shown while field_71441_e is null do not render unthrottled.
                Display.sync(60);
            }
        }
    }

    @Override
    public EnumSet<TickType> ticks() { return EnumSet.of(TickType.CLIENT, TickType.RENDER); }

    @Override
    public String getLabel() { return "BackportCraftMenuTickHandler"; }
}
