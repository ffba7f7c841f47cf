/*
 * Reworks the server list's drawing. Its own background is reduced to a translucent fill, the rows
 * drawn by the inherited code are clipped to the list area with an OpenGL scissor, and a short
 * gradient band is laid over each edge through PanoramaRenderer. The inherited hooks func_77221_c
 * and func_77206_b are overridden with empty bodies, so they do nothing.
 */
package net.minecraft.client.gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.gardalia.PanoramaRenderer;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class GuiSlotServerCustom extends GuiSlotServer
{
    public GuiSlotServerCustom(GuiMultiplayer guiMultiplayer)
    {
        super(guiMultiplayer);
    }

    protected void func_77221_c()
    {
    }

    protected void drawContainerBackground(Tessellator tessellator)
    {
        // One flat fill with 0x35000000 between field_77231_b and field_77232_c, as wide as the
        // parent screen.
        Gui.func_73734_a(0, this.field_77231_b, this.field_77250_a.field_73880_f, this.field_77232_c, 0x35000000);
    }

    /**
     * Its four arguments are unused.
     */
    protected void func_77206_b(int startY, int endY, int startAlpha, int endAlpha)
    {
    }

    @Override
    public void func_77211_a(int mouseX, int mouseY, float partialTicks)
    {
        Minecraft mc = Minecraft.func_71410_x();
        ScaledResolution res = new ScaledResolution(mc.field_71474_y, mc.field_71443_c, mc.field_71440_d);
        int scale = res.func_78325_e();
        // The scissor origin is the bottom-left of the window, so the scaled bottom edge is taken
        // from field_71440_d. With 480, scale 2 and bottom 200, the origin is 80; a top of 32 then
        // gives a height of 336.
        int scissorY = mc.field_71440_d - (this.field_77232_c * scale);
        int scissorHeight = (this.field_77232_c - this.field_77231_b) * scale;
        GL11.glEnable(GL11.GL_SCISSOR_TEST);
        GL11.glScissor(0, scissorY, mc.field_71443_c, scissorHeight);
        super.func_77211_a(mouseX, mouseY, partialTicks);
        // Disabled once the inherited list is drawn, so the bands below and later drawing are
        // unclipped.
        GL11.glDisable(GL11.GL_SCISSOR_TEST);

        // The 4-pixel top band goes from 0x90000000 to 0x00000000. The bottom band swaps the two
        // colours, ending at field_77232_c.
        PanoramaRenderer.drawGradientRect(0, this.field_77231_b, this.field_77250_a.field_73880_f, this.field_77231_b + 4, 0x90000000, 0x00000000);
        PanoramaRenderer.drawGradientRect(0, this.field_77232_c - 4, this.field_77250_a.field_73880_f, this.field_77232_c, 0x00000000, 0x90000000);
    }
}
