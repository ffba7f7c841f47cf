// Stand-in for Minecraft 1.5.2's ModelBiped: only what the mod calls, written from its calls.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;

public class ModelBiped extends ModelBase
{
    /** Head, headwear, body, right arm, left arm, right leg, left leg, ears and cloak. */
    public ModelRenderer field_78116_c;
    public ModelRenderer field_78114_d;
    public ModelRenderer field_78115_e;
    public ModelRenderer field_78112_f;
    public ModelRenderer field_78113_g;
    public ModelRenderer field_78123_h;
    public ModelRenderer field_78124_i;
    public ModelRenderer field_78121_j;
    public ModelRenderer field_78122_k;

    public ModelBiped()
    {
        this(0.0F);
    }

    public ModelBiped(float par1)
    {
        this(par1, 0.0F, 64, 32);
    }

    /** par1 grows every box, par2 lowers every part, par3 and par4 are the texture size. */
    public ModelBiped(float par1, float par2, int par3, int par4)
    {
        this.field_78090_t = par3;
        this.field_78089_u = par4;
        this.field_78116_c = this.part(0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, par1, 0.0F, par2, 0.0F);
        this.field_78114_d = this.part(32, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, par1 + 0.5F, 0.0F, par2, 0.0F);
        this.field_78115_e = this.part(16, 16, -4.0F, 0.0F, -2.0F, 8, 12, 4, par1, 0.0F, par2, 0.0F);
        this.field_78112_f = this.part(40, 16, -3.0F, -2.0F, -2.0F, 4, 12, 4, par1, -5.0F, 2.0F + par2, 0.0F);
        this.field_78113_g = this.part(40, 16, -1.0F, -2.0F, -2.0F, 4, 12, 4, par1, 5.0F, 2.0F + par2, 0.0F);
        this.field_78113_g.field_78809_i = true;
        this.field_78123_h = this.part(0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, par1, -1.9F, 12.0F + par2, 0.0F);
        this.field_78124_i = this.part(0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, par1, 1.9F, 12.0F + par2, 0.0F);
        this.field_78124_i.field_78809_i = true;
        this.field_78121_j = this.part(24, 0, -3.0F, -6.0F, -1.0F, 6, 6, 1, par1, 0.0F, 0.0F, 0.0F);
        this.field_78122_k = this.part(0, 0, -5.0F, 0.0F, -1.0F, 10, 16, 1, par1, 0.0F, 0.0F, 0.0F);
    }

    private ModelRenderer part(int u, int v, float x, float y, float z, int w, int h, int d, float grow, float px, float py, float pz)
    {
        ModelRenderer renderer = new ModelRenderer(this, u, v);
        renderer.func_78790_a(x, y, z, w, h, d, grow);
        renderer.func_78793_a(px, py, pz);
        return renderer;
    }

    /** Sets the angles, then draws the seven body parts (drawing does nothing). */
    public void func_78088_a(Entity par1Entity, float par2, float par3, float par4, float par5, float par6, float par7)
    {
        this.func_78087_a(par2, par3, par4, par5, par6, par7, par1Entity);
        this.field_78116_c.func_78785_a(par7);
        this.field_78115_e.func_78785_a(par7);
        this.field_78112_f.func_78785_a(par7);
        this.field_78113_g.func_78785_a(par7);
        this.field_78123_h.func_78785_a(par7);
        this.field_78124_i.func_78785_a(par7);
        this.field_78114_d.func_78785_a(par7);
    }

    /**
     * The plain biped pose: the head (and headwear) turned by the head yaw and pitch in degrees,
     * arms and legs swinging opposite each other with the limb swing.
     */
    public void func_78087_a(float par1, float par2, float par3, float par4, float par5, float par6, Entity par7Entity)
    {
        this.field_78116_c.field_78796_g = par4 / (180F / (float)Math.PI);
        this.field_78116_c.field_78795_f = par5 / (180F / (float)Math.PI);
        this.field_78114_d.field_78796_g = this.field_78116_c.field_78796_g;
        this.field_78114_d.field_78795_f = this.field_78116_c.field_78795_f;
        this.field_78115_e.field_78796_g = 0.0F;
        this.field_78112_f.field_78795_f = (float)Math.cos(par1 * 0.6662F + (float)Math.PI) * 2.0F * par2 * 0.5F;
        this.field_78113_g.field_78795_f = (float)Math.cos(par1 * 0.6662F) * 2.0F * par2 * 0.5F;
        this.field_78112_f.field_78808_h = 0.0F;
        this.field_78113_g.field_78808_h = 0.0F;
        this.field_78123_h.field_78795_f = (float)Math.cos(par1 * 0.6662F) * 1.4F * par2;
        this.field_78124_i.field_78795_f = (float)Math.cos(par1 * 0.6662F + (float)Math.PI) * 1.4F * par2;
        this.field_78123_h.field_78796_g = 0.0F;
        this.field_78124_i.field_78796_g = 0.0F;
    }
}
