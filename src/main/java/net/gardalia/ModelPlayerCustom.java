/*
 * Player biped model that first takes the normal pose, then overrides part rotations for elytra
 * flight or swimming. Flight is checked first, so a flying player never gets swimming angles.
 * Swimming angles apply while isSwimming holds or while swim progress is still above zero, so the
 * pose carries on as progress falls. Both static helpers accept any ModelBiped, so another model
 * can call them.
 */
package net.gardalia;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;

@SideOnly(Side.CLIENT)
public class ModelPlayerCustom extends ModelBiped {

    public ModelPlayerCustom(float modelSize) { super(modelSize); }
    public ModelPlayerCustom(float modelSize, float yOffset, int textureWidth, int textureHeight) { super(modelSize, yOffset, textureWidth, textureHeight); }

    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
        // The superclass pose runs first. The overrides below replace only some angles, and any
        // player in neither state keeps that pose.
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
        if (!(entity instanceof EntityPlayer)) return;
        EntityPlayer player = (EntityPlayer) entity;
        if (ElytraHandler.isElytraFlying(player)) {
            applyFlightAngles(this, player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        } else if (SwimmingHandler.isSwimming(player) || SwimmingHandler.getSwimProgress(player, 1.0F) > 0.0F) {
            applySwimmingAngles(this, player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        }
    }

    public static void applyFlightAngles(ModelBiped m, EntityPlayer player,
            float limbSwing, float limbSwingAmount, float ticks, float yawHead, float pitchHead) {
        // Head yaw is converted from degrees to radians and the pitch is held at minus a quarter
        // of π. field_78114_d copies both angles so it follows field_78116_c.
        m.field_78116_c.field_78796_g = yawHead * ((float) Math.PI / 180F);
        m.field_78116_c.field_78795_f = -((float) Math.PI / 4F);
        m.field_78114_d.field_78796_g = m.field_78116_c.field_78796_g;
        m.field_78114_d.field_78795_f = m.field_78116_c.field_78795_f;

        m.field_78115_e.field_78796_g = 0.0F;

        m.field_78112_f.field_78798_e = 0.0F;
        m.field_78112_f.field_78800_c = -5.0F;
        m.field_78113_g.field_78798_e = 0.0F;
        m.field_78113_g.field_78800_c = 5.0F;

        // Faster flight dampens the limb swing
        float sp = (float)(player.field_70159_w*player.field_70159_w
            + player.field_70181_x*player.field_70181_x
            + player.field_70179_y*player.field_70179_y);
        // The squared speed is divided by 0.2, cubed and floored at 1. For example, 0.4 becomes 2,
        // then 8, which cuts the swings to an eighth. A value of 0.1 becomes 0.5, then 0.125,
        // which is raised to 1 and gives the full swing.
        sp /= 0.2F; sp *= sp*sp; if (sp < 1.0F) sp = 1.0F;

        // Limbs swing with the age ticks instead of the walk cycle
        limbSwing = ticks;
        // The π offset keeps field_78112_f and field_78113_g half a cycle apart. The legs below
        // use the same pairing with the opposite offsets.
        m.field_78112_f.field_78795_f = MathHelper.func_76134_b(limbSwing*0.6662F + (float)Math.PI)*2.0F*limbSwingAmount*0.5F/sp;
        m.field_78113_g.field_78795_f = MathHelper.func_76134_b(limbSwing*0.6662F)*2.0F*limbSwingAmount*0.5F/sp;
        m.field_78112_f.field_78808_h = 0.05F; m.field_78113_g.field_78808_h = -0.05F;

        m.field_78123_h.field_78795_f = MathHelper.func_76134_b(limbSwing*0.6662F)*1.4F*limbSwingAmount/sp;
        m.field_78124_i.field_78795_f = MathHelper.func_76134_b(limbSwing*0.6662F + (float)Math.PI)*1.4F*limbSwingAmount/sp;
        m.field_78123_h.field_78796_g = 0.0F; m.field_78124_i.field_78796_g = 0.0F;
        m.field_78123_h.field_78808_h = 0.03F; m.field_78124_i.field_78808_h = -0.03F;
    }

/**
 * Breaststroke cycle (26 ticks):
 *   Phase 1: PULL  (ticks  0-13) — arms sweep back
 *   Phase 2: PUSH  (ticks 14-21) — arms sweep forward
 *   Phase 3: GLIDE (ticks 22-25) — arms return towards their rest angle
 */
public static void applySwimmingAngles(ModelBiped m, EntityPlayer player,
        float limbSwing, float limbSwingAmount, float ageInTicks, float yawHead, float pitchHead) {

    // If the caller got here through isSwimming alone while progress is zero, this returns and
    // leaves the superclass pose untouched.
    float swimProgress = SwimmingHandler.getSwimProgress(player, 1.0F);
    if (swimProgress <= 0.0F) return;

    // === HEAD ===
    m.field_78116_c.field_78796_g = yawHead * 0.017453292F;
    m.field_78116_c.field_78795_f = -(float)(Math.PI / 4);
    m.field_78114_d.field_78796_g = m.field_78116_c.field_78796_g;
    m.field_78114_d.field_78795_f = m.field_78116_c.field_78795_f;

    m.field_78115_e.field_78796_g = 0.0F;
    m.field_78112_f.field_78798_e = 0.0F;
    m.field_78112_f.field_78800_c = -5.0F;
    m.field_78113_g.field_78798_e = 0.0F;
    m.field_78113_g.field_78800_c = 5.0F;

    // Check if player is actively swimming (moving forward with some limb swing)
    boolean isSwimming = SwimmingHandler.isPlayerMovingForward(player) && limbSwingAmount > 0.02F;
    
    // Example: limbSwingAmount 0.2 gives 0.5, and any limbSwingAmount from 0.4 up gives 1. The
    // 0.05 cut below matches limbSwingAmount ≤ 0.02, the same threshold used for isSwimming.
    float intensity = MathHelper.func_76131_a(limbSwingAmount * 2.5F, 0.0F, 1.0F);
    
    // When the player is not moving forward, or limbSwingAmount is at or below 0.02, all four
    // swing pitches and the arm yaw and roll are zeroed instead of animated.
    if (!isSwimming || intensity <= 0.05F) {
        // Reset all arm and leg swing values to zero
        m.field_78113_g.field_78795_f = 0.0F;
        m.field_78112_f.field_78795_f = 0.0F;
        m.field_78113_g.field_78796_g = 0.0F;
        m.field_78112_f.field_78796_g = 0.0F;
        m.field_78113_g.field_78808_h = 0.0F;
        m.field_78112_f.field_78808_h = 0.0F;
        m.field_78124_i.field_78795_f = 0.0F;
        m.field_78123_h.field_78795_f = 0.0F;
    } else {
        // === ACTIVE STROKE ANIMATION ===
        final float CYCLE_TICKS = 26.0F;
        // Java % keeps the sign, so a negative ageInTicks would give a negative tick that falls
        // into phase 1.
        float cycleTick = ageInTicks % CYCLE_TICKS;

        // Y and Z start at π and X at 0. Each phase reassigns only some of them, so the rest keep
        // these values.
        float armXAngle = 0.0F, handXAngle = 0.0F;
        float armYAngle = 3.1415927F, handYAngle = 3.1415927F;
        float armZAngle = 3.1415927F, handZAngle = 3.1415927F;

        if (cycleTick < 14.0F) {
            // PHASE 1: PULL
            float curveT = (-65.0F * cycleTick + cycleTick * cycleTick) / -714.0F;
            // curveT works out to t(65−t)/714. It is 0 at tick 0 and exactly 1 at tick 14, so the
            // Z angles reach π±1.8707964 (5.012389 and 1.2707963), the values where phase 2
            // starts.
            armZAngle  = 3.1415927F + 1.8707964F * curveT;
            handZAngle = 3.1415927F - 1.8707964F * curveT;

        } else if (cycleTick >= 14.0F && cycleTick < 22.0F) {
            // PHASE 2: PUSH
            float t = (cycleTick - 14.0F) / 8.0F;
            // t runs from 0 to 1 across ticks 14 to 22. Both Z angles return to π and both X
            // angles rise to π/2, which is where phase 3 starts.
            armXAngle  = 1.5707964F * t;
            handXAngle = 1.5707964F * t;
            armZAngle  = 5.012389F - 1.8707964F * t;
            handZAngle = 1.2707963F + 1.8707964F * t;

        } else {
            // PHASE 3: GLIDE — arm pitch returns from a quarter turn to zero
            float t = (cycleTick - 22.0F) / 4.0F;
            // By tick 26 the X angles are back to 0, matching phase 1's start, so the cycle loops
            // without a jump. Z keeps its π default here.
            armXAngle  = 1.5707964F - 1.5707964F * t;
            handXAngle = 1.5707964F - 1.5707964F * t;
        }

        // Scale the stroke by movement intensity
        m.field_78113_g.field_78795_f = armXAngle  * intensity;
        m.field_78112_f.field_78795_f = handXAngle * intensity;
        m.field_78113_g.field_78796_g = armYAngle  * intensity;
        m.field_78112_f.field_78796_g = handYAngle * intensity;
        m.field_78113_g.field_78808_h = armZAngle  * intensity;
        m.field_78112_f.field_78808_h = handZAngle * intensity;

        // Leg kick
        m.field_78124_i.field_78795_f = 0.30F * MathHelper.func_76134_b(ageInTicks*0.33333334F + (float)Math.PI) * intensity;
        m.field_78123_h.field_78795_f = 0.30F * MathHelper.func_76134_b(ageInTicks*0.33333334F) * intensity;
    }

    // Lock leg Y/Z
    m.field_78124_i.field_78796_g = 0.0F;
    m.field_78123_h.field_78796_g = 0.0F;
    m.field_78124_i.field_78808_h = 0.0F;
    m.field_78123_h.field_78808_h = 0.0F;
}
}
