// Stand-in for Minecraft 1.5.2's Render: only what the mod calls, written from its calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;

public abstract class Render
{
    /** Sets the render manager; nothing reads it back. */
    public void func_76976_a(RenderManager par1RenderManager)
    {
    }

    /** Draws the entity at the given offset with its yaw and the partial tick. */
    public abstract void func_76986_a(Entity par1Entity, double par2, double par4, double par6, float par8, float par9);
}
