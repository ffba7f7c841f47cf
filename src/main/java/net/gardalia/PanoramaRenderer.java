package net.gardalia;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.Tessellator;

import org.lwjgl.opengl.GL11;
import org.lwjgl.util.glu.Project;

/**
 * The menu panorama shared by all custom screens: six faces turning slowly around the viewer,
 * optionally blurred, and the gradients drawn over it. Everything is static, so the rotation
 * carries on from one screen to the next.
 */
@SideOnly(Side.CLIENT)
public class PanoramaRenderer
{
    /**
     * Index matches the face number in renderPanorama's face loop, so the order sets which image
     * lands on which face.
     */
    private static final String[] panoramaPaths = new String[] {
            "/mods/gardalia/textures/gui/title/background/panorama_0.png",
            "/mods/gardalia/textures/gui/title/background/panorama_1.png",
            "/mods/gardalia/textures/gui/title/background/panorama_2.png",
            "/mods/gardalia/textures/gui/title/background/panorama_3.png",
            "/mods/gardalia/textures/gui/title/background/panorama_4.png",
            "/mods/gardalia/textures/gui/title/background/panorama_5.png"
    };

    /**
     * Client ticks spent on a menu outside a game; each one turns the panorama 0.1 degree.
     */
    private static int panoramaTimer = 0;

    /**
     * MenuTickHandler calls this once per client tick while a menu is shown without a world.
     */
    public static void update()
    {
        ++panoramaTimer;
    }

    /**
     * Draws the panorama over the whole window. blurLevel 0 draws each face once; above 0 the
     * faces are drawn blurLevel * 3 + 1 times on a widening spiral, each pass fainter. Both
     * matrix stacks are pushed once here and popped once at the end; keep the pushes and pops
     * paired.
     */
    public static void renderPanorama(Minecraft mc, float partialTicks, int blurLevel)
    {
        GL11.glViewport(0, 0, mc.field_71443_c, mc.field_71440_d);
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glPushMatrix();
        GL11.glLoadIdentity();
        float aspect = (float) mc.field_71443_c / mc.field_71440_d;
        Project.gluPerspective(85.0F, aspect, 0.05F, 10.0F);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glPushMatrix();
        GL11.glLoadIdentity();
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        GL11.glRotatef(180.0F, 1.0F, 0.0F, 0.0F);
        int passes = 1;
        float spread = 0.0F;

        if (blurLevel > 0)
        {
            // Example: blurLevel 2 gives 7 passes with a spread of 0.24.
            passes = blurLevel * 3 + 1;
            spread = blurLevel * 0.12F;
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        }
        else
        {
            GL11.glDisable(GL11.GL_BLEND);
        }

        GL11.glDisable(GL11.GL_ALPHA_TEST);
        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glDepthMask(false);
        // Example: timer 100 with partialTicks 0.5 gives -10.05.
        float baseRot = -(panoramaTimer + partialTicks) * 0.1F;
        Tessellator tessellator = Tessellator.field_78398_a;

        for (int pass = 0; pass < passes; ++pass)
        {
            GL11.glPushMatrix();
            float yawOffset = 0.0F;
            float pitchOffset = 0.0F;

            // Pass 0 stays unshifted. Later passes sit on a spiral whose radius grows as
            // sqrt(pass / passes) × spread.
            if (blurLevel > 0 && pass > 0)
            {
                float angle = pass * 2.39996F;
                float radius = (float) Math.sqrt((double) pass / passes) * spread;
                yawOffset = (float) Math.cos(angle) * radius;
                pitchOffset = (float) Math.sin(angle) * radius;
            }

            if (pitchOffset != 0.0F)
            {
                GL11.glRotatef(pitchOffset, 1.0F, 0.0F, 0.0F);
            }

            GL11.glRotatef(baseRot + yawOffset, 0.0F, 1.0F, 0.0F);
            // Later passes fade; pass 3 gets alpha 63, and the floor of 1 keeps every pass
            // visible.
            int alpha = blurLevel <= 0 ? 255 : Math.max(1, 255 / (pass + 1));

            for (int face = 0; face < 6; ++face)
            {
                GL11.glPushMatrix();

                if (face == 1) GL11.glRotatef(90.0F, 0.0F, 1.0F, 0.0F);
                if (face == 2) GL11.glRotatef(180.0F, 0.0F, 1.0F, 0.0F);
                if (face == 3) GL11.glRotatef(-90.0F, 0.0F, 1.0F, 0.0F);
                if (face == 4) GL11.glRotatef(90.0F, 1.0F, 0.0F, 0.0F);
                if (face == 5) GL11.glRotatef(-90.0F, 1.0F, 0.0F, 0.0F);

                mc.field_71446_o.func_98187_b(panoramaPaths[face]);
                tessellator.func_78382_b();
                tessellator.func_78384_a(16777215, alpha);
                // Each face is one unit quad at z = 1 with UVs 0 to 1. Faces 1 to 5 reach their
                // positions through the rotations above.
                tessellator.func_78374_a(-1.0D, -1.0D, 1.0D, 0.0D, 0.0D);
                tessellator.func_78374_a(1.0D, -1.0D, 1.0D, 1.0D, 0.0D);
                tessellator.func_78374_a(1.0D, 1.0D, 1.0D, 1.0D, 1.0D);
                tessellator.func_78374_a(-1.0D, 1.0D, 1.0D, 0.0D, 1.0D);
                tessellator.func_78381_a();
                GL11.glPopMatrix();
            }

            GL11.glPopMatrix();
        }

        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glPopMatrix();
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glPopMatrix();
        // Ends with the depth mask on and these capabilities enabled, whatever their state on
        // entry.
        GL11.glDepthMask(true);
        GL11.glEnable(GL11.GL_CULL_FACE);
        GL11.glEnable(GL11.GL_ALPHA_TEST);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glEnable(GL11.GL_BLEND);
    }

    /**
     * The background of every custom menu: the panorama at the configured blur level with one
     * dark layer over the whole screen, so the screen's text stays readable. It never calls the
     * screen's own background method, since those call back into this one.
     */
    public static void drawMenuBackground(GuiScreen screen, float partialTicks)
    {
        renderPanorama(screen.field_73882_e, partialTicks, MenuBlurConfig.blurLevel);
        // Integer.MIN_VALUE is 0x80000000, half-transparent black, the darkest value the main
        // menu's own layer reaches.
        drawGradientRect(0, 0, screen.field_73880_f, screen.field_73881_g, Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    /**
     * Fills the rectangle with a vertical gradient, topColor along the top edge and bottomColor
     * along the bottom. Colours are ARGB, so 0x90000000 is black with alpha 0x90 and 0 is fully
     * transparent.
     */
    public static void drawGradientRect(int left, int top, int right, int bottom, int topColor, int bottomColor)
    {
        int topA = topColor >>> 24;
        int topR = topColor >> 16 & 255;
        int topG = topColor >> 8 & 255;
        int topB = topColor & 255;
        int bottomA = bottomColor >>> 24;
        int bottomR = bottomColor >> 16 & 255;
        int bottomG = bottomColor >> 8 & 255;
        int bottomB = bottomColor & 255;

        // Untextured and blended; smooth shading blends the two colours down the rectangle.
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_ALPHA_TEST);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glShadeModel(GL11.GL_SMOOTH);

        Tessellator tessellator = Tessellator.field_78398_a;
        tessellator.func_78382_b();
        tessellator.func_78370_a(topR, topG, topB, topA);
        tessellator.func_78374_a(right, top, 0.0D, 0.0D, 0.0D);
        tessellator.func_78374_a(left, top, 0.0D, 0.0D, 0.0D);
        tessellator.func_78370_a(bottomR, bottomG, bottomB, bottomA);
        tessellator.func_78374_a(left, bottom, 0.0D, 0.0D, 0.0D);
        tessellator.func_78374_a(right, bottom, 0.0D, 0.0D, 0.0D);
        tessellator.func_78381_a();

        // Back to flat shading, no blending, alpha test and textures on.
        GL11.glShadeModel(GL11.GL_FLAT);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_ALPHA_TEST);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
    }
}
