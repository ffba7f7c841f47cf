/*
 * Draws the player with its own model instances and adds extra pose changes for elytra flight and
 * swimming. The constructor builds three models and installs them both in the inherited main-model
 * field and, by reflection, in the parent's private model fields, so the parent's drawing code
 * uses them. During a frame the position is lifted by the swim camera offset, the body is tilted
 * after the parent's rotations, and in the chest armor pass the chestplate overlay is suppressed
 * when an elytra is worn.
 */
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

@SideOnly(Side.CLIENT)
public class RenderPlayerCustom extends RenderPlayer {
    private final ModelPlayerCustom customMain;
    private final ModelPlayerCustom customChestplate;
    private final ModelPlayerCustom customArmor;

    public RenderPlayerCustom() {
        super();
        this.func_76976_a(RenderManager.field_78727_a);

        // Scales are 0 for the body, 1.0 for the chestplate overlay and 0.5 for the other armor,
        // so the overlays sit slightly outside the body.
        this.customMain = new ModelPlayerCustom(0.0F);
        this.customChestplate = new ModelPlayerCustom(1.0F);
        this.customArmor = new ModelPlayerCustom(0.5F);

        this.field_77045_g = this.customMain;

        // Each field is tried under both of its listed names, so the swap works in both naming
        // environments.
        ReflectionHelper.setPrivateValue(RenderPlayer.class, this, this.customMain, new String[] {"modelBipedMain", "field_77109_a"});
        ReflectionHelper.setPrivateValue(RenderPlayer.class, this, this.customChestplate, new String[] {"modelArmorChestplate", "field_77108_b"});
        ReflectionHelper.setPrivateValue(RenderPlayer.class, this, this.customArmor, new String[] {"modelArmor", "field_77111_i"});
    }

    @Override
    public void func_77101_a(EntityPlayer player, double x, double y, double z, float yaw, float partialTicks) {
        // SwimmingHandler sets this offset to swim progress times 3.6 on the client, so full
        // swimming lifts the drawn player by 3.6; values of 0.2 or less are ignored.
        if (player != null && player.field_70139_V > 0.2F) {
            y += player.field_70139_V;
        }
        super.func_77101_a(player, x, y, z, yaw, partialTicks);
    }

    @Override
    protected void func_77102_a(EntityPlayer player, float ageInTicks, float yaw, float partialTicks) {
        super.func_77102_a(player, ageInTicks, yaw, partialTicks);

        // Elytra flying rotation
        if (ElytraHandler.isElytraFlying(player)) {
            // The tilt grows with the square of flight time and is capped at 1. For example, 5
            // ticks give 25 / 100 = 0.25, and 10 ticks or more give the full tilt.
            float flyingTicks = ElytraHandler.getTicksElytraFlying(player) + partialTicks;
            float tilt = MathHelper.func_76131_a(flyingTicks * flyingTicks / 100.0F, 0.0F, 1.0F);
            GL11.glRotatef(tilt * (-90.0F - player.field_70125_A), 1.0F, 0.0F, 0.0F);
            Vec3 look = player.func_70676_i(partialTicks);
            double motionSq = player.field_70159_w * player.field_70159_w + player.field_70179_y * player.field_70179_y;
            double lookSq = look.field_72450_a * look.field_72450_a + look.field_72449_c * look.field_72449_c;
            // A zero horizontal motion or look vector would divide by zero, so the yaw correction
            // is skipped.
            if (motionSq > 0.0D && lookSq > 0.0D) {
                double cosAngle = (player.field_70159_w * look.field_72450_a + player.field_70179_y * look.field_72449_c) / (Math.sqrt(motionSq) * Math.sqrt(lookSq));
                // Rounding can push the cosine just past ±1, which would make acos return NaN.
                if (cosAngle < -1.0D) cosAngle = -1.0D; if (cosAngle > 1.0D) cosAngle = 1.0D;
                // The sign of this cross product decides which way to turn about the vertical
                // axis.
                double cross = player.field_70159_w * look.field_72449_c - player.field_70179_y * look.field_72450_a;
                GL11.glRotatef((float)(Math.signum(cross) * Math.acos(cosAngle)) * 180.0F / (float)Math.PI, 0.0F, 1.0F, 0.0F);
            }
            // Returning here keeps the swimming tilt from stacking on the flight tilt.
            return;
        }

        // Custom swimming rotation
        if (SwimmingHandler.isSwimming(player) || SwimmingHandler.getSwimProgress(player, partialTicks) > 0.0F) {
            float progress = SwimmingHandler.getSwimProgress(player, partialTicks);
            if (progress > 0.0F) {
                // In water the body lies along the view pitch. Out of water it is laid flat at -90
                // while progress fades.
                float pitch = player.func_70090_H() ? (-90.0F - player.field_70125_A) : -90.0F;
                float interpolatedPitch = progress * pitch;
                GL11.glRotatef(interpolatedPitch, 1.0F, 0.0F, 0.0F);
            }
        }
    }

    @Override
    protected int func_77107_a(EntityPlayer player, int pass, float partialTicks) {
        int result = super.func_77107_a(player, pass, partialTicks);
        if (pass == 1) {
            // Armor slot 2 is read, and for an elytra all seven parts of the chestplate model are
            // switched off after the parent has prepared this pass.
            ItemStack chest = player.field_71071_by.func_70440_f(2);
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
