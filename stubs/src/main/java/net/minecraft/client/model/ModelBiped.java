// Stand-in for Minecraft 1.5.2's ModelBiped: only what the mod calls, written from its calls.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;

public class ModelBiped extends ModelBase
{
    /** Head, headwear, body, right arm, left arm, right leg, left leg, ears and cloak. */
    public ModelRenderer field_78116_c = new ModelRenderer(this, 0, 0);
    public ModelRenderer field_78114_d = new ModelRenderer(this, 0, 0);
    public ModelRenderer field_78115_e = new ModelRenderer(this, 0, 0);
    public ModelRenderer field_78112_f = new ModelRenderer(this, 0, 0);
    public ModelRenderer field_78113_g = new ModelRenderer(this, 0, 0);
    public ModelRenderer field_78123_h = new ModelRenderer(this, 0, 0);
    public ModelRenderer field_78124_i = new ModelRenderer(this, 0, 0);
    public ModelRenderer field_78121_j = new ModelRenderer(this, 0, 0);
    public ModelRenderer field_78122_k = new ModelRenderer(this, 0, 0);

    public ModelBiped(float par1)
    {
    }

    /** par1 grows every box, par2 lowers every part, par3 and par4 are the texture size. */
    public ModelBiped(float par1, float par2, int par3, int par4)
    {
        this.field_78090_t = par3;
        this.field_78089_u = par4;
    }

    /** Sets the angles; drawing the parts does nothing. */
    public void func_78088_a(Entity par1Entity, float par2, float par3, float par4, float par5, float par6, float par7)
    {
        this.func_78087_a(par2, par3, par4, par5, par6, par7, par1Entity);
    }
}
