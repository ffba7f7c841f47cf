// Stand-in for Minecraft 1.5.2's Minecraft: only what the mod calls, written from its calls.
package net.minecraft.client;

import java.io.File;

import net.minecraft.client.audio.SoundManager;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.RenderEngine;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.world.World;

public class Minecraft
{
    /** The singleton that func_71410_x returns; set by the constructor. */
    private static Minecraft instance;

    /** Display width and height in real pixels. */
    public int field_71443_c = 854;
    public int field_71440_d = 480;
    /** The data folder (options.txt lives here). */
    public File field_71412_D;
    public GameSettings field_71474_y;
    public SoundManager field_71416_A;
    public FontRenderer field_71466_p;
    public RenderEngine field_71446_o;
    /** The screen shown, or null. */
    public GuiScreen field_71462_r;
    /** The world in play; null outside a game. */
    public World field_71441_e;
    /** The local player; null outside a game. */
    public EntityClientPlayerMP field_71439_g;

    /**
     * Stand-in constructor: makes this the singleton, loads the settings from mcDataDir/options.txt
     * and makes the sound manager, font renderer and texture binder.
     */
    public Minecraft(File mcDataDir)
    {
        instance = this;
        this.field_71412_D = mcDataDir;
        this.field_71474_y = new GameSettings(this, mcDataDir);
        this.field_71416_A = new SoundManager();
        this.field_71466_p = new FontRenderer();
        this.field_71446_o = new RenderEngine();
    }

    public static Minecraft func_71410_x()
    {
        return instance;
    }

    /** System time in milliseconds. */
    public static long func_71386_F()
    {
        return System.currentTimeMillis();
    }

    /**
     * Shows a screen: it becomes field_71462_r and gets func_73872_a (which runs func_73866_w_)
     * with the scaled size. Null closes the screen shown.
     */
    public void func_71373_a(GuiScreen par1GuiScreen)
    {
        this.field_71462_r = par1GuiScreen;

        if (par1GuiScreen != null)
        {
            ScaledResolution res = new ScaledResolution(this.field_71474_y, this.field_71443_c, this.field_71440_d);
            par1GuiScreen.func_73872_a(this, res.func_78326_a(), res.func_78328_b());
        }
    }
}
