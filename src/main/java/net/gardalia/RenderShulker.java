package net.gardalia;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;

import org.lwjgl.opengl.GL11;

/**
 * Draws a shulker with ModelShulker and the texture EntityShulker names. The shell is turned so
 * its base lies against the block it is attached to.
 */
@SideOnly(Side.CLIENT)
public class RenderShulker extends Render
{
    private final ModelShulker model = new ModelShulker();

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks)
    {
        EntityShulker shulker = (EntityShulker) entity;
        Minecraft.func_71410_x().field_71446_o.func_98187_b(shulker.func_70073_O());
        GL11.glPushMatrix();
        // The entity stands on the bottom of its anchor cell, so the cell centre is half a block
        // up. The facing turns are made about that centre.
        GL11.glTranslatef((float) x, (float) y + 0.5F, (float) z);

        // The facing names the neighbour holding the shell, as in EntityShulker: 1 below (no
        // turn), 0 above, 2 z+1, 3 z-1, 4 x+1, 5 x-1. Each turn points the base that way.
        switch (shulker.getAttachFacing())
        {
        case 0:
            GL11.glRotatef(180.0F, 1.0F, 0.0F, 0.0F);
            break;
        case 2:
            GL11.glRotatef(-90.0F, 1.0F, 0.0F, 0.0F);
            break;
        case 3:
            GL11.glRotatef(90.0F, 1.0F, 0.0F, 0.0F);
            break;
        case 4:
            GL11.glRotatef(90.0F, 0.0F, 0.0F, 1.0F);
            break;
        case 5:
            GL11.glRotatef(-90.0F, 0.0F, 0.0F, 1.0F);
            break;
        default:
            break;
        }

        // The model is drawn upside down, which is why it sits 1.5 above the cell bottom, as the
        // shulker box renderer does.
        GL11.glTranslatef(0.0F, 1.0F, 0.0F);
        GL11.glRotatef(180.0F, 1.0F, 0.0F, 0.0F);
        // The body never turns (its yaw offset stays 0), so the head takes the full head yaw.
        // The model reads the lid opening through the shulker's peek level.
        this.model.func_78088_a(shulker, 0.0F, 0.0F, partialTicks, shulker.field_70759_as, shulker.field_70125_A, 0.0625F);
        GL11.glPopMatrix();
    }
}
