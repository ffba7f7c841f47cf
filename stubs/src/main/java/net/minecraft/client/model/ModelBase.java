// Stand-in for Minecraft 1.5.2's ModelBase: only what the mod calls, written from its calls.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;

public class ModelBase
{
    /** Texture width and height in pixels. */
    public int field_78090_t;
    public int field_78089_u;

    /** Draws the model for an entity; the base draws nothing. */
    public void func_78088_a(Entity par1Entity, float par2, float par3, float par4, float par5, float par6, float par7)
    {
    }

    /** Sets the part angles from limb swing, swing amount, age, head yaw and pitch; the base sets none. */
    public void func_78087_a(float par1, float par2, float par3, float par4, float par5, float par6, Entity par7Entity)
    {
    }
}
