/*
 * Single 6-unit cube centred on its pivot, on a 64×32 texture. Rendering draws it at the given
 * scale and ignores every angle and time argument, so no rotation is set here.
 */
package net.gardalia;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

@SideOnly(Side.CLIENT)
public class ModelShulkerBullet extends ModelBase {
    public ModelRenderer box;

    public ModelShulkerBullet() {
        this.field_78090_t = 64;
        this.field_78089_u = 32;
        this.box = new ModelRenderer(this, 0, 0);
        this.box.func_78789_a(-3.0F, -3.0F, -3.0F, 6, 6, 6);
        this.box.func_78793_a(0.0F, 0.0F, 0.0F);
    }

    @Override
    public void func_78088_a(Entity entity, float time, float speed, float age, float headYaw, float headPitch, float scale) {
        this.box.func_78785_a(scale);
    }
}
