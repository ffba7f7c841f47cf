package net.gardalia;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;

import org.lwjgl.opengl.GL11;

/**
 * Draws the shulker bullet as ModelShulkerBullet's single cube, centred where the bullet's own
 * particles appear.
 */
@SideOnly(Side.CLIENT)
public class RenderShulkerBullet extends Render
{
    private final ModelShulkerBullet model = new ModelShulkerBullet();

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks)
    {
        Minecraft.func_71410_x().field_71446_o.func_98187_b("/mods/gardalia/textures/entity/shulker/spark.png");
        GL11.glPushMatrix();
        // 0.15 up is the height EntityShulkerBullet uses for its trail particles.
        GL11.glTranslatef((float) x, (float) y + 0.15F, (float) z);
        this.model.func_78088_a(entity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
        GL11.glPopMatrix();
    }
}
