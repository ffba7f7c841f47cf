/*
 * Three-box shulker model on a 64×64 texture. Rendering first poses the parts from the entity's
 * peek progress and head angles, then draws base, head and lid in that order. Any entity that is
 * not an EntityShulker is drawn with the lid closed.
 */
package net.gardalia;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

@SideOnly(Side.CLIENT)
public class ModelShulker extends ModelBase {
    public ModelRenderer base;
    public ModelRenderer lid;
    public ModelRenderer head;

    public ModelShulker() {
        this.field_78090_t = 64;
        this.field_78089_u = 64;
        
        this.base = new ModelRenderer(this, 0, 28);
        this.base.func_78789_a(-8.0F, -8.0F, -8.0F, 16, 8, 16);
        this.base.func_78793_a(0.0F, 24.0F, 0.0F);

        this.lid = new ModelRenderer(this, 0, 0);
        this.lid.func_78789_a(-8.0F, -16.0F, -8.0F, 16, 12, 16);
        this.lid.func_78793_a(0.0F, 24.0F, 0.0F);

        this.head = new ModelRenderer(this, 0, 52);
        this.head.func_78789_a(-3.0F, -6.0F, -3.0F, 6, 6, 6);
        this.head.func_78793_a(0.0F, 20.0F, 0.0F);
    }

    @Override
    public void func_78088_a(Entity entity, float time, float speed, float age, float headYaw, float headPitch, float scale) {
        // Angles are set before any box is drawn, so every part renders in its current pose.
        this.func_78087_a(time, speed, age, headYaw, headPitch, scale, entity);
        this.base.func_78785_a(scale);
        this.head.func_78785_a(scale);
        this.lid.func_78785_a(scale);
    }

    @Override
    public void func_78087_a(float time, float speed, float age, float headYaw, float headPitch, float scale, Entity entity) {
        super.func_78087_a(time, speed, age, headYaw, headPitch, scale, entity);
        
        float peek = 0.0F;
        if (entity instanceof EntityShulker) {
            peek = ((EntityShulker)entity).getPeekProgress(age);
        }

        // With peek 1, the lid rises 8 units (pivot Y from 24 to 16) and turns a quarter turn
        // (π/2). With peek 0 it sits at its rest position.
        this.lid.field_78797_d = 24.0F - (peek * 8.0F);
        this.lid.field_78796_g = peek * (float)Math.PI * 0.5F;
        // Dividing by 180/π converts the head angles from degrees to radians.
        this.head.field_78796_g = headYaw / (180F / (float)Math.PI);
        this.head.field_78795_f = headPitch / (180F / (float)Math.PI);
    }
}
