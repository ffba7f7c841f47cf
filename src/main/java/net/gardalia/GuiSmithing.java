/*
 * Client screen over a ContainerSmithing opened at a block position. It draws only a 176x166
 * background texture centred on the screen; the foreground override is empty, so no labels are
 * drawn over it.
 */
package net.gardalia;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class GuiSmithing extends GuiContainer {

    public GuiSmithing(InventoryPlayer invPlayer, World worldIn, int x, int y, int z) {
        super(new ContainerSmithing(invPlayer, worldIn, x, y, z));
        // Fixed 176x166 size. The background is centred on screen, so on a 427 px wide screen
        // left = (427 - 176) / 2 = 125.
        this.field_74194_b = 176;
        this.field_74195_c = 166;
    }

    @Override
    protected void func_74189_g(int mouseX, int mouseY) {
    }

    @Override
    protected void func_74185_a(float partialTicks, int mouseX, int mouseY) {
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_73882_e.field_71446_o.func_98187_b("/mods/gardalia/textures/gui/smithing.png");
        // The origin is recomputed on every draw, so the panel stays centred after the screen size
        // changes.
        int left = (this.field_73880_f - this.field_74194_b) / 2;
        int top = (this.field_73881_g - this.field_74195_c) / 2;
        this.func_73729_b(left, top, 0, 0, this.field_74194_b, this.field_74195_c);
    }
}
