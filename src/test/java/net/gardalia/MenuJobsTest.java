package net.gardalia;

import static org.junit.Assert.*;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.relauncher.ReflectionHelper;

import java.io.File;
import java.nio.file.Files;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiControls;
import net.minecraft.client.gui.GuiCreateWorld;
import net.minecraft.client.gui.GuiLanguage;
import net.minecraft.client.gui.GuiMultiplayer;
import net.minecraft.client.gui.GuiOptions;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiSelectWorld;
import net.minecraft.client.gui.GuiSlotLanguageCustom;
import net.minecraft.client.gui.GuiSlotServerCustom;
import net.minecraft.client.gui.GuiVideoSettings;
import net.minecraft.client.gui.GuiWorldSlotCustom;
import net.minecraft.client.settings.EnumOptions;
import net.minecraft.client.settings.GameSettings;

import org.junit.Before;
import org.junit.Test;

/**
 * Job 38 (the client menus) and the blur slider of job 3, on the client loaded by the launcher.
 */
public class MenuJobsTest
{
    private static Minecraft mc;

    @Before
    public void load()
    {
        Launch.client();
        mc = Minecraft.func_71410_x();
    }

    @Test
    public void tickSwapsEachVanillaScreenForItsCustomOneWithTheSameParent()
    {
        assertTrue(mc.field_71462_r instanceof GuiMainMenuCustom);
        mc.field_71462_r.func_73863_a(10, 10, 0.5F);
        assertEquals("/title/mclogo.png", mc.field_71446_o.lastBoundTexture);
        GameSettings gs = mc.field_71474_y;
        GuiScreen parent = new GuiScreen();
        GuiScreen[] vanilla = { new GuiSelectWorld(parent), new GuiMultiplayer(parent), new GuiOptions(parent, gs),
            new GuiVideoSettings(parent, gs), new GuiControls(parent, gs), new GuiLanguage(parent, gs), new GuiCreateWorld(parent) };
        Class[] custom = { GuiSelectWorldCustom.class, GuiMultiplayerCustom.class, GuiOptionsCustom.class,
            GuiVideoSettingsCustom.class, GuiControlsCustom.class, GuiLanguageCustom.class, GuiCreateWorldCustom.class };
        int[] back = { 0, 0, 200, 200, 200, 6, 1 };
        GuiScreen[] shownAll = new GuiScreen[vanilla.length];
        for (int i = 0; i < vanilla.length; i++)
        {
            GuiScreen shown = shownAll[i] = swap(vanilla[i]);
            assertEquals(custom[i], shown.getClass());
            mc.field_71446_o.lastBoundTexture = null;
            shown.func_73863_a(10, 10, 0.5F);
            assertEquals(PANORAMA_5, mc.field_71446_o.lastBoundTexture);
            Loader.runClientTick();
            assertSame("swapped once", shown, mc.field_71462_r);
            click(shown, back[i]);
            assertSame(custom[i].getSimpleName(), parent, mc.field_71462_r);
        }
        assertTrue(slot(GuiSelectWorld.class, shownAll[0], "field_74079_o") instanceof GuiWorldSlotCustom);
        assertTrue(slot(GuiMultiplayer.class, shownAll[1], "field_74022_d") instanceof GuiSlotServerCustom);
        assertTrue(slot(GuiControls.class, shownAll[4], "scrollPane") instanceof GuiControlsScrollPanelCustom);
        assertTrue(slot(GuiLanguage.class, shownAll[5], "field_74046_c") instanceof GuiSlotLanguageCustom);
    }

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
        txt.delete();
        click(options, 101);
        assertTrue("101 saved the options", txt.exists());
        GuiVideoSettingsCustom video = (GuiVideoSettingsCustom) mc.field_71462_r;
        assertEquals(1, video.field_73887_h.size());
        video.func_73863_a(0, 0, 0.0F);
        GuiVideoSettingsScrollPanel panel = (GuiVideoSettingsScrollPanel) ReflectionHelper.getPrivateValue(GuiVideoSettingsCustom.class, video, "scrollPanel");
        // 427 x 240 scaled: the first row at y 32, left column at 213 - 155, right column at 213 + 5.
        GuiButton graphics = row(panel, 0)[0];
        assertEquals(58, graphics.field_73746_c);
        assertEquals(32, graphics.field_73743_d);
        assertEquals(218, row(panel, 0)[1].field_73746_c);
        int fancy = mc.field_71474_y.optionValue(EnumOptions.GRAPHICS);
        video.mouseClick(60, 40, 0);
        video.mouseRelease(60, 40, 0);
        assertEquals(1 - fancy, mc.field_71474_y.optionValue(EnumOptions.GRAPHICS));
        assertEquals("GRAPHICS: " + (1 - fancy), graphics.field_73744_e);
        txt.delete();
        click(video, 200);
        assertTrue(new String(Files.readAllBytes(txt.toPath())).contains("GRAPHICS:" + (1 - fancy)));
        assertSame(options, mc.field_71462_r);
    }

    @Test
    public void guiScaleClickLaysTheVideoSettingsOutAgainAtTheNewSize()
    {
        GuiVideoSettingsCustom video = (GuiVideoSettingsCustom) swap(new GuiVideoSettings(new GuiScreen(), mc.field_71474_y));
        video.func_73863_a(0, 0, 0.0F);
        assertEquals(427, video.field_73880_f);
        video.mouseClick(60, 115, 0);
        assertEquals(1, mc.field_71474_y.field_74335_Z);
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
            assertNull(mc.field_71446_o.lastBoundTexture);
        }
        finally
        {
            mc.field_71441_e = null;
        }
    }

    @Test
    public void blurSliderSetsTheLevelFromTheMouseAndSavesOnRelease() throws Exception
    {
        GuiSliderBlur slider = openSlider();
        // The track starts 4 px in and spans 142 px: 71 px along is level 5.
        slider(slider, 138 + 4 + 71, false);
        assertEquals(5, MenuBlurConfig.blurLevel);
        assertEquals("Menu Blur: 5", slider.field_73744_e);
        assertFalse(config().contains("menuBlur=5"));
        mc.field_71462_r.mouseRelease(0, 0, 0);
        assertTrue(config().contains("menuBlur=5"));
        assertEquals(0.5F, openSlider().sliderValue, 0.0F);
    }

    @Test
    public void blurSliderClampsAtBothEndsAndShowsOffAtZero() throws Exception
    {
        GuiSliderBlur slider = openSlider();
        slider(slider, 400, true);
        assertEquals(1.0F, slider.sliderValue, 0.0F);
        assertEquals(10, MenuBlurConfig.blurLevel);
        assertEquals("Menu Blur: 10", slider.field_73744_e);
        slider(slider, 139, false);
        assertEquals(0.0F, slider.sliderValue, 0.0F);
        assertEquals(0, MenuBlurConfig.blurLevel);
        assertEquals("Menu Blur: OFF", slider.field_73744_e);
    }

    /** Video settings over the options, scrolled to the end so the slider row (x 138, y 175) is drawn. */
    private static GuiSliderBlur openSlider()
    {
        GuiVideoSettingsCustom video = (GuiVideoSettingsCustom) swap(new GuiVideoSettings(new GuiScreen(), mc.field_71474_y));
        GuiVideoSettingsScrollPanel panel = (GuiVideoSettingsScrollPanel) ReflectionHelper.getPrivateValue(GuiVideoSettingsCustom.class, video, "scrollPanel");
        panel.scrolled = 100;
        video.func_73863_a(0, 0, 0.0F);
        GuiSliderBlur slider = (GuiSliderBlur) row(panel, 7)[0];
        assertEquals(999, slider.field_73741_f);
        assertEquals(138, slider.field_73746_c);
        assertEquals(175, slider.field_73743_d);
        return slider;
    }

    /** Presses the slider at x, or (drag) presses at its middle and draws with the mouse at x. */
    private static void slider(GuiSliderBlur slider, int x, boolean drag)
    {
        mc.field_71462_r.mouseClick(drag ? 200 : x, 180, 0);
        if (drag)
        {
            mc.field_71462_r.func_73863_a(x, 180, 0.0F);
        }
    }

    private static String config() throws Exception
    {
        return new String(Files.readAllBytes(new File("run-client/config/gardalia.cfg").toPath()));
    }

    private static GuiButton[] row(GuiVideoSettingsScrollPanel panel, int i)
    {
        return (GuiButton[]) ((java.util.List) ReflectionHelper.getPrivateValue(GuiVideoSettingsScrollPanel.class, panel, "rows")).get(i);
    }

    private static final String PANORAMA_5 = "/mods/gardalia/textures/gui/title/background/panorama_5.png";

    /** Shows the screen and runs one client tick, as the launcher does; returns the screen then shown. */
    private static GuiScreen swap(GuiScreen screen)
    {
        mc.func_71373_a(screen);
        Loader.runClientTick();
        return mc.field_71462_r;
    }

    private static Object slot(Class owner, GuiScreen screen, String field)
    {
        return ReflectionHelper.getPrivateValue(owner, screen, field);
    }

    private static GuiButton button(GuiScreen screen, int id)
    {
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
        screen.mouseClick(b.field_73746_c + 2, b.field_73743_d + 2, 0);
        screen.mouseRelease(b.field_73746_c + 2, b.field_73743_d + 2, 0);
    }
}
