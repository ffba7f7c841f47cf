// Stand-in for Minecraft 1.5.2's TileEntitySpecialRenderer: only what the mod calls, written from its calls.
package net.minecraft.client.renderer.tileentity;

import net.minecraft.tileentity.TileEntity;

public abstract class TileEntitySpecialRenderer
{
    /** Stand-in: the last texture name bound, for tests to read. */
    public String lastBoundTexture;

    /** Draws the tile entity at the given offset. */
    public abstract void func_76894_a(TileEntity par1TileEntity, double par2, double par4, double par6, float par8);

    /** Binds a texture by its path; the stand-in only keeps the name. */
    protected void func_76897_a(String par1Str)
    {
        this.lastBoundTexture = par1Str;
    }
}
