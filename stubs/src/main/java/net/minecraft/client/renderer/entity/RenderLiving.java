// Stand-in for Minecraft 1.5.2's RenderLiving: only what the mod calls, written from its calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.Entity;

public class RenderLiving extends Render
{
    /** The model drawn. */
    protected ModelBase field_77045_g;

    public RenderLiving(ModelBase par1ModelBase, float par2)
    {
        this.field_77045_g = par1ModelBase;
    }

    /** Draws the model at a scale of 1/16 (drawing does nothing, the model still poses). */
    public void func_76986_a(Entity par1Entity, double par2, double par4, double par6, float par8, float par9)
    {
        if (this.field_77045_g != null)
        {
            this.field_77045_g.func_78088_a(par1Entity, 0.0F, 0.0F, (float)par1Entity.field_70173_aa + par9, 0.0F, par1Entity.field_70125_A, 0.0625F);
        }
    }
}
