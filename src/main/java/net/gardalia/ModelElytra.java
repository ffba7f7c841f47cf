/*
 * Draws a pair of wings on the client by reusing ModelBiped with all of its own boxes removed and
 * hidden. The constructor builds two 10x20x2 boxes from the same 64x32 texture region, with the
 * right one mirrored. Each render call first runs the pose method, which sets both wings from the
 * entity's state, and then draws them with face culling off. The pose has three cases: flight as
 * reported by ElytraHandler, func_70093_af returning true, and a resting default. The right wing
 * copies the left with its sideways position, yaw and roll negated.
 */
package net.gardalia;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

import org.lwjgl.opengl.GL11;

/**
 * Model for Elytra wings 
 */
@SideOnly(Side.CLIENT)
public class ModelElytra extends ModelBiped {
    private ModelRenderer rightWing;
    /**
     * Both wings use texture offset 22,0; the mirror flag on the right wing, not a second region,
     * tells them apart.
     */
    private ModelRenderer leftWing = new ModelRenderer(this, 22, 0);

    public ModelElytra() {
        // The super call already sizes the texture at 64x32; the assignments below set the same
        // width and height again after the parent constructor finishes.
        super(0.0F, 0.0F, 64, 32);
        
        // Force the texture dimensions and clear base geometry.
        this.field_78090_t = 64;
        this.field_78089_u = 32;
        
        // Clear base model geometry - wipe the cubeList completely
        this.field_78116_c.field_78804_l.clear();
        // Emptying each inherited part's box list leaves the parent geometry with nothing to draw,
        // so only the two wing boxes produce output.
        this.field_78114_d.field_78804_l.clear();
        this.field_78115_e.field_78804_l.clear();
        this.field_78112_f.field_78804_l.clear();
        this.field_78113_g.field_78804_l.clear();
        this.field_78123_h.field_78804_l.clear();
        this.field_78124_i.field_78804_l.clear();
        // These two parts are null-checked before clearing, unlike the seven above.
        if (this.field_78122_k != null) this.field_78122_k.field_78804_l.clear();
        if (this.field_78121_j != null) this.field_78121_j.field_78804_l.clear();
        
        // Hide body parts
        this.field_78116_c.field_78806_j = false;
        this.field_78114_d.field_78806_j = false;
        this.field_78115_e.field_78806_j = false;
        this.field_78112_f.field_78806_j = false;
        this.field_78113_g.field_78806_j = false;
        this.field_78123_h.field_78806_j = false;
        this.field_78124_i.field_78806_j = false;
        
        // Create left wing
        leftWing.func_78790_a(-10.0F, 0.0F, 0.0F, 10, 20, 2, 1.0F);
        
        // Create right wing with a mirrored texture
        rightWing = new ModelRenderer(this, 22, 0);
        rightWing.field_78809_i = true;
        // The box matches the left wing's but starts at X 0 instead of -10, so the two boxes
        // extend from their pivots in opposite directions; the final 1.0 inflates each box on
        // every side.
        rightWing.func_78790_a(0.0F, 0.0F, 0.0F, 10, 20, 2, 1.0F);
    }

    @Override
    public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Setting the pose right before drawing makes each frame use the entity's current
        // velocity.
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entityIn);
        
        GL11.glPushMatrix();
        // Culling is turned off so the flat wings show from both sides, and it is turned back on
        // before the pop so later drawing is unaffected.
        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glTranslatef(0.0F, 0.0F, 0.125F); // Shift forward to align with spine
        
        leftWing.func_78785_a(scale);
        rightWing.func_78785_a(scale);
        
        GL11.glEnable(GL11.GL_CULL_FACE);
        GL11.glPopMatrix();
    }

    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
        // --- WING ORIENTATION ---
        float wingPitch = 0.261799387F; // ~15 degrees
        float wingRoll = -0.261799387F; // ~15 degrees outward
        float wingY = 0.0F;
        float wingYaw = 0.0F;
        
        boolean flying = false;
        if (entityIn instanceof EntityPlayer) {
            flying = ElytraHandler.isElytraFlying((EntityPlayer)entityIn);
        }

        if (flying) {
            float flapFactor = 1.0F;
            // flapFactor stays 1 unless the vertical component is negative. For velocity (0.6,
            // -0.8, 0), speed is 1.0 and normY is -0.8, so flapFactor = 1 - 0.8^1.5 ≈ 0.284; a
            // straight drop gives 0.
            if (entityIn.field_70181_x < 0) { // If falling
                double speed = Math.sqrt(entityIn.field_70159_w * entityIn.field_70159_w + entityIn.field_70181_x * entityIn.field_70181_x + entityIn.field_70179_y * entityIn.field_70179_y);
                if (speed > 0) {
                    double normY = entityIn.field_70181_x / speed; // -1 (down) to 0
                    flapFactor = 1.0F - (float)Math.pow(-normY, 1.5);
                }
            }
            // Interpolate: blend between the resting pose and the spread-out pose
            float elongatedPitch = 0.34906584F; // 20 degrees up
            float elongatedRoll = -1.57079633F; // Horizontal
            // At flapFactor 0.284, roll = -1.571*0.284 + -0.262*0.716 ≈ -0.634, between the spread
            // and resting values; at 1 the wings take the spread pose exactly.
            wingPitch = elongatedPitch * flapFactor + wingPitch * (1 - flapFactor);
            wingRoll = elongatedRoll * flapFactor + wingRoll * (1 - flapFactor);
        }
        else if (entityIn.func_70093_af()) {
            // When not flying and func_70093_af is true, the wings use pitch 40 degrees and roll
            // -45 degrees, drop by 3 units and turn by a 5-degree yaw.
            wingPitch = 0.698131701F;
            wingRoll = -0.785398163F;
            wingY = 3.0F; 
            wingYaw = 0.087266463F;
        }

        // Apply to Left Wing
        leftWing.field_78800_c = 5.0F;
        // The left pivot sits 5 units to the side; its Y and yaw stay 0 outside the func_70093_af
        // case.
        leftWing.field_78797_d = wingY;
        leftWing.field_78795_f = wingPitch;
        leftWing.field_78808_h = wingRoll;
        leftWing.field_78796_g = wingYaw;

        // Apply to Right Wing, mirrored from the left wing
        rightWing.field_78800_c = -leftWing.field_78800_c;
        // These lines read the left wing's fields, so they must follow its assignments. Negating
        // X, yaw and roll mirrors the pose, while Y and pitch are copied so both wings tilt
        // together.
        rightWing.field_78796_g = -leftWing.field_78796_g; 
        rightWing.field_78797_d = leftWing.field_78797_d;
        rightWing.field_78795_f = leftWing.field_78795_f;
        rightWing.field_78808_h = -leftWing.field_78808_h;
    }
}
