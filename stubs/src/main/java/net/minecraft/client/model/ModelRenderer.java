// Stand-in for Minecraft 1.5.2's ModelRenderer: only what the mod calls, written from its calls.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

public class ModelRenderer
{
    /** Rotation point. */
    public float field_78800_c;
    public float field_78797_d;
    public float field_78798_e;
    /** Rotation angles about x, y and z, in radians. */
    public float field_78795_f;
    public float field_78796_g;
    public float field_78808_h;
    /** Whether the texture is mirrored. */
    public boolean field_78809_i;
    /** Whether the part is shown. */
    public boolean field_78806_j = true;
    /** The boxes, each kept as {x, y, z, width, height, depth, scale}. */
    public List field_78804_l = new ArrayList();

    public ModelRenderer(ModelBase par1ModelBase, int par2, int par3)
    {
    }

    /** Adds a box. */
    public void func_78789_a(float par1, float par2, float par3, int par4, int par5, int par6)
    {
        this.func_78790_a(par1, par2, par3, par4, par5, par6, 0.0F);
    }

    /** Adds a box grown by par7 on each side. */
    public void func_78790_a(float par1, float par2, float par3, int par4, int par5, int par6, float par7)
    {
        this.field_78804_l.add(new float[] {par1, par2, par3, par4, par5, par6, par7});
    }

    public void func_78793_a(float par1, float par2, float par3)
    {
        this.field_78800_c = par1;
        this.field_78797_d = par2;
        this.field_78798_e = par3;
    }

    /** Adds a child part; drawing does nothing, so it is not kept. */
    public void func_78792_a(ModelRenderer par1ModelRenderer)
    {
    }

    /** Draws the part at the given scale; draws nothing. */
    public void func_78785_a(float par1)
    {
    }
}
