// Stand-in for Minecraft 1.5.2's RenderPlayer: only what the mod calls, written from its calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;

public class RenderPlayer extends RenderLiving
{
    /** The main model, the chestplate armour model and the other armour model. */
    private ModelBiped field_77109_a;
    private ModelBiped field_77108_b;
    private ModelBiped field_77111_i;

    public RenderPlayer()
    {
        super(new ModelBiped(0.0F), 0.5F);
        this.field_77109_a = (ModelBiped)this.field_77045_g;
        this.field_77108_b = new ModelBiped(1.0F);
        this.field_77111_i = new ModelBiped(0.5F);
    }

    public void func_76986_a(Entity par1Entity, double par2, double par4, double par6, float par8, float par9)
    {
        this.func_77101_a((EntityPlayer)par1Entity, par2, par4, par6, par8, par9);
    }

    /**
     * Draws a player in the host's order: the body rotations (func_77102_a), the four armour
     * passes (func_77107_a, each drawing the armour model it set up), then the main model posed
     * and drawn. Drawing itself does nothing.
     */
    public void func_77101_a(EntityPlayer par1EntityPlayer, double par2, double par4, double par6, float par8, float par9)
    {
        float age = (float)par1EntityPlayer.field_70173_aa + par9;
        this.func_77102_a(par1EntityPlayer, age, par8, par9);

        for (int pass = 0; pass < 4; ++pass)
        {
            if (this.func_77107_a(par1EntityPlayer, pass, par9) > 0)
            {
                this.armourModel.func_78088_a(par1EntityPlayer, 0.0F, 0.0F, age, 0.0F, par1EntityPlayer.field_70125_A, 0.0625F);
            }
        }

        if (this.field_77045_g != null)
        {
            this.field_77045_g.func_78088_a(par1EntityPlayer, 0.0F, 0.0F, age, 0.0F, par1EntityPlayer.field_70125_A, 0.0625F);
        }
    }

    /** Turns the body for drawing; the base turns nothing. */
    protected void func_77102_a(EntityPlayer par1EntityPlayer, float par2, float par3, float par4)
    {
    }

    /** Stand-in: the armour model the last armour pass set up, for tests to read. */
    public ModelBiped armourModel;

    /**
     * Sets up the armour model for a pass (0 helmet to 3 boots, armour slot 3 - pass): the worn
     * armour item's own getArmorModel, else the leggings model for pass 2 and the chestplate model
     * for the others. -1 means nothing to draw in that pass.
     */
    protected int func_77107_a(EntityPlayer par1EntityPlayer, int par2, float par3)
    {
        ItemStack stack = par1EntityPlayer.field_71071_by.func_70440_f(3 - par2);

        if (stack == null || !(stack.func_77973_b() instanceof ItemArmor))
        {
            return -1;
        }

        ModelBiped model = stack.func_77973_b().getArmorModel(par1EntityPlayer, stack, par2);
        this.armourModel = model != null ? model : (par2 == 2 ? this.field_77111_i : this.field_77108_b);
        return 1;
    }
}
