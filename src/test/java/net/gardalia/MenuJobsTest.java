/*
 * Each test relaunches the client and swaps in a font renderer that records every string drawn,
 * with its position, in one static list. Screens are opened through swap, which shows a screen and
 * runs one client tick so the mod can replace it. They are then driven by raw mouse presses and
 * releases, either on a button found by id or at computed pixel positions. The results are checked
 * through the screen then shown, the last texture bound, the recorded labels, and the options and
 * mod config files on disk. The shared list is cleared only by draw, so assertLabel sees only the
 * most recent frame.
 */
package net.gardalia;

import static org.junit.Assert.*;

import cpw.mods.fml.common.Loader;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiControls;
import net.minecraft.client.gui.GuiCreateWorld;
import net.minecraft.client.gui.GuiLanguage;
import net.minecraft.client.gui.GuiMultiplayer;
import net.minecraft.client.gui.GuiOptions;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiSelectWorld;
import net.minecraft.client.gui.GuiVideoSettings;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.settings.EnumOptions;
import net.minecraft.client.settings.GameSettings;

import org.junit.Before;
import org.junit.Test;

/**
 * Job 38 (the client menus) and the blur slider of job 3, on the client loaded by the launcher.
 */
public class MenuJobsTest
{
    /**
     * Read again in load() after every launch, so each test works on the instance the latest
     * launch left in place.
     */
    private static Minecraft mc;
    /** Each string drawn, with its x and y. */
    private static final List<String> drawn = new ArrayList<String>();

    /**
     * Launch.client() deletes run-client/config/gardalia.cfg before loading, so every test starts
     * with no saved mod settings.
     */
    @Before
    public void load()
    {
        Launch.client();
        mc = Minecraft.func_71410_x();
        // Every string that passes through func_78276_b is stored as "text@x,y" before the normal
        // drawing runs; assertLabel matches against these entries.
        mc.field_71466_p = new FontRenderer()
        {
            public int func_78276_b(String s, int x, int y, int color)
            {
                drawn.add(s + "@" + x + "," + y);
                return super.func_78276_b(s, x, y, color);
            }
        };
    }

    @Test
    public void tickSwapsEachVanillaScreenForItsCustomOneWithTheSameParent()
    {
        assertTrue(mc.field_71462_r instanceof GuiMainMenuCustom);
        mc.field_71462_r.func_73863_a(10, 10, 0.5F);
        assertEquals("/title/mclogo.png", mc.field_71446_o.lastBoundTexture);
        GameSettings gs = mc.field_71474_y;
        GuiScreen parent = new GuiScreen();
        // All seven screens share one parent, so the Back click can be checked by identity with
        // assertSame.
        GuiScreen[] vanilla = { new GuiSelectWorld(parent), new GuiMultiplayer(parent), new GuiOptions(parent, gs),
            new GuiVideoSettings(parent, gs), new GuiControls(parent, gs), new GuiLanguage(parent, gs), new GuiCreateWorld(parent) };
        Class[] custom = { GuiSelectWorldCustom.class, GuiMultiplayerCustom.class, GuiOptionsCustom.class,
            GuiVideoSettingsCustom.class, GuiControlsCustom.class, GuiLanguageCustom.class, GuiCreateWorldCustom.class };
        // Entry i of each array belongs to vanilla[i]: back holds the id of the button expected to
        // return to the parent, and list says whether the custom screen is expected to draw a
        // see-through list.
        int[] back = { 0, 0, 200, 200, 200, 6, 1 };
        boolean[] list = { true, true, false, true, true, true, false };
        for (int i = 0; i < vanilla.length; i++)
        {
            GuiScreen shown = swap(vanilla[i]);
            assertEquals(custom[i], shown.getClass());
            // Cleared before drawing so the assertion sees only what this draw bound, not a
            // texture left by the previous screen.
            mc.field_71446_o.lastBoundTexture = null;
            shown.func_73863_a(10, 10, 0.5F);
            assertEquals(PANORAMA_5, mc.field_71446_o.lastBoundTexture);
            // A see-through list draws its edge fades over the panorama, the last one ending at
            // the list's bottom; without a list the panorama's lower edge is drawn last.
            assertEquals(custom[i].getSimpleName(), list[i], Tessellator.field_78398_a.lastY < shown.field_73881_g);
            // A second tick has to leave the same instance showing, so a custom screen is not
            // swapped again.
            Loader.runClientTick();
            assertSame("swapped once", shown, mc.field_71462_r);
            click(shown, back[i]);
            assertSame(custom[i].getSimpleName(), parent, mc.field_71462_r);
        }
    }

    /**
     * With a null parent, Back still leads to a custom screen: multiplayer goes to the main menu,
     * language goes to options and then the main menu, and create world goes to world select and
     * then the main menu.
     */
    @Test
    public void screensWithoutParentFallBackToACustomMenuChain()
    {
        click(swap(new GuiMultiplayer(null)), 0);
        assertEquals(GuiMainMenuCustom.class, mc.field_71462_r.getClass());
        click(swap(new GuiLanguage(null, mc.field_71474_y)), 6);
        assertEquals(GuiOptionsCustom.class, mc.field_71462_r.getClass());
        click(mc.field_71462_r, 200);
        assertEquals(GuiMainMenuCustom.class, mc.field_71462_r.getClass());
        click(swap(new GuiCreateWorld(null)), 1);
        assertEquals(GuiSelectWorldCustom.class, mc.field_71462_r.getClass());
        click(mc.field_71462_r, 0);
        assertEquals(GuiMainMenuCustom.class, mc.field_71462_r.getClass());
    }

    @Test
    public void optionsButtonOpensScrollingVideoSettingsWhereOptionsCycleAndDoneSaves() throws Exception
    {
        GuiScreen options = swap(new GuiOptions(new GuiScreen(), mc.field_71474_y));
        File txt = mc.field_71474_y.file;
        // Deleting options.txt first means that exists() proves it was the click on button 101
        // that wrote it.
        txt.delete();
        click(options, 101);
        assertTrue("101 saved the options", txt.exists());
        GuiVideoSettingsCustom video = (GuiVideoSettingsCustom) mc.field_71462_r;
        assertEquals(1, video.field_73887_h.size());
        // Read before the click so the toggle can be checked as 1 - fancy, which expects a value
        // of 0 or 1.
        int fancy = mc.field_71474_y.optionValue(EnumOptions.GRAPHICS);
        draw(video, 0);
        // 427 x 240 scaled: the first row at y 32, left column at 213 - 155, right column at 213 + 5.
        assertLabel("GRAPHICS: " + fancy, 58, 32);
        assertLabel(mc.field_71474_y.func_74297_c(EnumOptions.RENDER_DISTANCE), 218, 32);
        // (60, 40) lies inside the first row's left button, whose corner is at (58, 32), so the
        // press lands on GRAPHICS.
        video.mouseClick(60, 40, 0);
        video.mouseRelease(60, 40, 0);
        assertEquals(1 - fancy, mc.field_71474_y.optionValue(EnumOptions.GRAPHICS));
        draw(video, 0);
        assertLabel("GRAPHICS: " + (1 - fancy), 58, 32);
        // Deleted again so the file read below can only have been written by the click on 200.
        txt.delete();
        click(video, 200);
        assertTrue(new String(Files.readAllBytes(txt.toPath())).contains("GRAPHICS:" + (1 - fancy)));
        // The click on 200 returns to the same options instance that opened the video settings,
        // not to a fresh screen.
        assertSame(options, mc.field_71462_r);
    }

    @Test
    public void guiScaleClickLaysTheVideoSettingsOutAgainAtTheNewSize()
    {
        GuiVideoSettingsCustom video = (GuiVideoSettingsCustom) swap(new GuiVideoSettings(new GuiScreen(), mc.field_71474_y));
        // Drawn once so the screen lays itself out at the starting width of 427.
        video.func_73863_a(0, 0, 0.0F);
        assertEquals(427, video.field_73880_f);
        // y 115 falls in the fourth row, which starts at 32 + 3 * 25 = 107; x 60 is in its left
        // column.
        video.mouseClick(60, 115, 0);
        assertEquals(1, mc.field_71474_y.field_74335_Z);
        // At scale 1 the screen becomes 854 x 480, twice the 427 x 240 it had before.
        assertEquals(854, video.field_73880_f);
        assertEquals(480, video.field_73881_g);
    }

    @Test
    public void inGameTheMenusKeepTheirOwnBackground()
    {
        mc.field_71441_e = Launch.world(0);
        try
        {
            GuiScreen shown = swap(new GuiOptions(new GuiScreen(), mc.field_71474_y));
            assertEquals(GuiOptionsCustom.class, shown.getClass());
            mc.field_71446_o.lastBoundTexture = null;
            shown.func_73863_a(0, 0, 0.0F);
            // With a world set, drawing binds no texture at all, not even the panorama.
            assertNull(mc.field_71446_o.lastBoundTexture);
        }
        finally
        {
            // Resetting in finally restores the null world that the other tests draw with, even
            // when an assertion fails.
            mc.field_71441_e = null;
        }
    }

    @Test
    public void blurSliderSetsTheLevelFromTheMouseAndSavesOnRelease() throws Exception
    {
        openSlider();
        // The track starts 4 px in and spans 142 px: 71 px along is level 5.
        slider(352 + 4 + 71, false);
        assertEquals(5, MenuBlurConfig.blurLevel);
        assertLabel("Menu Blur: 5", 352, 207);
        // Moving the slider alone does not write menuBlur=5; the config is written only on the
        // release below.
        assertFalse(config().contains("menuBlur=5"));
        mc.field_71462_r.mouseRelease(0, 0, 0);
        assertTrue(config().contains("menuBlur=5"));
        // A newly opened screen still shows 5, so the level outlasts the screen that set it.
        openSlider();
        assertLabel("Menu Blur: 5", 352, 207);
    }

    @Test
    public void blurSliderClampsAtBothEndsAndShowsOffAtZero() throws Exception
    {
        openSlider();
        // The press lands at 427, the slider's middle; drawing with the mouse at 800, far past the
        // track's end at 352 + 4 + 142 = 498, clamps the level to 10.
        slider(800, true);
        assertEquals(10, MenuBlurConfig.blurLevel);
        assertLabel("Menu Blur: 10", 352, 207);
        // x 353 is on the button but 3 px before the track starts at 356, so the level clamps to
        // 0.
        slider(353, false);
        assertEquals(0, MenuBlurConfig.blurLevel);
        assertLabel("Menu Blur: OFF", 352, 207);
    }

    /**
     * Video settings over the options at GUI scale 1 (854 x 480), where the list shows all eight
     * rows: the slider row at x 427 - 75, y 32 + 7 * 25.
     */
    private static void openSlider()
    {
        // Set before the screen opens so its first layout is already at 854 x 480.
        mc.field_71474_y.field_74335_Z = 1;
        draw(swap(new GuiVideoSettings(new GuiScreen(), mc.field_71474_y)), 0);
    }

    /** Presses the slider at x (or, to drag, at its middle), then draws with the mouse at x. */
    private static void slider(int x, boolean drag)
    {
        // y 220 lies inside the slider row, which starts at 207 and ends at the 220 mouse height
        // that draw uses.
        mc.field_71462_r.mouseClick(drag ? 427 : x, 220, 0);
        draw(mc.field_71462_r, x);
    }

    /** Draws the screen afresh with the mouse at (x, 220). */
    private static void draw(GuiScreen screen, int x)
    {
        drawn.clear();
        screen.func_73863_a(x, 220, 0.0F);
    }

    /** A button's label was drawn at its corner x, y. */
    private static void assertLabel(String label, int x, int y)
    {
        String at = label + "@" + x + "," + y;
        assertTrue(at + " in " + drawn, drawn.contains(at));
    }

    private static String config() throws Exception
    {
        // The same file that Launch deletes before each launch.
        return new String(Files.readAllBytes(new File("run-client/config/gardalia.cfg").toPath()));
    }

    private static final String PANORAMA_5 = "/mods/gardalia/textures/gui/title/background/panorama_5.png";

    /** Shows the screen and runs one client tick, as the launcher does; returns the screen then shown. */
    private static GuiScreen swap(GuiScreen screen)
    {
        mc.func_71373_a(screen);
        Loader.runClientTick();
        return mc.field_71462_r;
    }

    private static GuiButton button(GuiScreen screen, int id)
    {
        // A linear search by button id; if no button has the id, the AssertionError names it.
        for (Object o : screen.field_73887_h)
        {
            if (((GuiButton) o).field_73741_f == id)
            {
                return (GuiButton) o;
            }
        }
        throw new AssertionError("no button " + id);
    }

    /** A left click in the middle of the button with the id, then the release. */
    private static void click(GuiScreen screen, int id)
    {
        GuiButton b = button(screen, id);
        // An offset of 2 from the top-left corner lands inside any button at least 3 px wide and
        // tall.
        screen.mouseClick(b.field_73746_c + 2, b.field_73743_d + 2, 0);
        screen.mouseRelease(b.field_73746_c + 2, b.field_73743_d + 2, 0);
    }
}
