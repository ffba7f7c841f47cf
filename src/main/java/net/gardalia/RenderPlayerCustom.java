package net.gardalia;

import cpw.mods.fml.relauncher.ReflectionHelper;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;

import org.lwjgl.opengl.GL11;

/**
 * Swaps the player models for ModelPlayerCustom instances and adds elytra and swimming body
 * rotations on top of the normal ones.
 */
@SideOnly(Side.CLIENT)
public class RenderPlayerCustom extends RenderPlayer {
    private final ModelPlayerCustom customMain;
    private final ModelPlayerCustom customChestplate;
    private final ModelPlayerCustom customArmor;

    public RenderPlayerCustom() {
        super();
        this.func_76976_a(RenderManager.field_78727_a);

        this.customMain = new ModelPlayerCustom(0.0F);
        this.customChestplate = new ModelPlayerCustom(1.0F);
        this.customArmor = new ModelPlayerCustom(0.5F);

        // The same instance also goes into the private field below. Both references must point to
        // customMain.
        this.field_77045_g = this.customMain;

        // Each call lists the development name and the SRG name, so the field is found whichever
        // naming the runtime uses.
        ReflectionHelper.setPrivateValue(RenderPlayer.class, this, this.customMain, new String[] {"modelBipedMain", "field_77109_a"});
        ReflectionHelper.setPrivateValue(RenderPlayer.class, this, this.customChestplate, new String[] {"modelArmorChestplate", "field_77108_b"});
        ReflectionHelper.setPrivateValue(RenderPlayer.class, this, this.customArmor, new String[] {"modelArmor", "field_77111_i"});
    }

    @Override
    public void func_77101_a(EntityPlayer par1EntityPlayer, double par2, double par4, double par6, float par8, float par9) {
        // Raises the render position by the offset SwimmingHandler sets. For example, progress 0.5
        // gives 1.8. Offsets of 0.2 or less are not added, matching the 0.2 threshold used in
        // SwimmingHandler.
        if (par1EntityPlayer != null && par1EntityPlayer.field_70139_V > 0.2F) {
            par4 += (double) par1EntityPlayer.field_70139_V;
        }
        super.func_77101_a(par1EntityPlayer, par2, par4, par6, par8, par9);
    }

    @Override
    protected void func_77102_a(EntityPlayer par1EntityPlayer, float par2, float par3, float par4) {
        // The base rotations are applied first so that these rotations combine with them.
        super.func_77102_a(par1EntityPlayer, par2, par3, par4);

        // Elytra flying rotation
        if (ElytraHandler.isElytraFlying(par1EntityPlayer)) {
            float f1 = (float) ElytraHandler.getTicksElytraFlying(par1EntityPlayer) + par4;
            // The tilt eases in over the square of flying time and is capped at 1. At 5 ticks it
            // is 0.25; from 10 ticks on it is full.
            float f2 = MathHelper.func_76131_a(f1 * f1 / 100.0F, 0.0F, 1.0F);
            GL11.glRotatef(f2 * (-90.0F - par1EntityPlayer.field_70125_A), 1.0F, 0.0F, 0.0F);
            Vec3 vec3 = par1EntityPlayer.func_70676_i(par4);
            double d0 = par1EntityPlayer.field_70159_w * par1EntityPlayer.field_70159_w + par1EntityPlayer.field_70179_y * par1EntityPlayer.field_70179_y;
            double d1 = vec3.field_72450_a * vec3.field_72450_a + vec3.field_72449_c * vec3.field_72449_c;
            // Both horizontal lengths must be non-zero, or the division below would be by zero.
            if (d0 > 0.0D && d1 > 0.0D) {
                double d2 = (par1EntityPlayer.field_70159_w * vec3.field_72450_a + par1EntityPlayer.field_70179_y * vec3.field_72449_c) / (Math.sqrt(d0) * Math.sqrt(d1));
                // Rounding can push the cosine slightly outside -1..1, where acos returns NaN.
                if (d2 < -1.0D) d2 = -1.0D; if (d2 > 1.0D) d2 = 1.0D;
                // The sign of this cross product gives the turn direction. The acos angle is then
                // converted from radians to degrees.
                double d3 = par1EntityPlayer.field_70159_w * vec3.field_72449_c - par1EntityPlayer.field_70179_y * vec3.field_72450_a;
                GL11.glRotatef((float)(Math.signum(d3) * Math.acos(d2)) * 180.0F / (float)Math.PI, 0.0F, 1.0F, 0.0F);
            }
            // Returning here means the swimming tilt is never added on top of the elytra tilt.
            return;
        }

        // Custom swimming rotation
        if (SwimmingHandler.isSwimming(par1EntityPlayer) || SwimmingHandler.getSwimProgress(par1EntityPlayer, par4) > 0.0F) {
            float progress = SwimmingHandler.getSwimProgress(par1EntityPlayer, par4);
            if (progress > 0.0F) {
                // When func_70090_H is true the tilt follows the view pitch. Otherwise the body is
                // laid flat at -90.
                float pitch = par1EntityPlayer.func_70090_H() ? (-90.0F - par1EntityPlayer.field_70125_A) : -90.0F;
                float interpolatedPitch = progress * pitch;
                GL11.glRotatef(interpolatedPitch, 1.0F, 0.0F, 0.0F);
            }
        }
    }

    @Override
    protected int func_77107_a(EntityPlayer par1EntityPlayer, int par2, float par3) {
        // The base result is computed first so that its setup happens before the parts are hidden.
        int result = super.func_77107_a(par1EntityPlayer, par2, par3);
        // On pass 1, with an ItemElytra in chest slot 2, all seven chestplate model parts are
        // hidden.
        if (par2 == 1) {
            ItemStack chest = par1EntityPlayer.field_71071_by.func_70440_f(2);
            if (chest != null && chest.func_77973_b() instanceof ItemElytra) {
                customChestplate.field_78116_c.field_78806_j = false;
                customChestplate.field_78114_d.field_78806_j = false;
                customChestplate.field_78115_e.field_78806_j = false;
                customChestplate.field_78112_f.field_78806_j = false;
                customChestplate.field_78113_g.field_78806_j = false;
                customChestplate.field_78123_h.field_78806_j = false;
                customChestplate.field_78124_i.field_78806_j = false;
            }
        }
        return result;
    }
}
