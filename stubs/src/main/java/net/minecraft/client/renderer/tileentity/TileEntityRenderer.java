// Stand-in for Minecraft 1.5.2's TileEntityRenderer: only what the mod calls, written from its calls.
package net.minecraft.client.renderer.tileentity;

import cpw.mods.fml.client.registry.ClientRegistry;
import net.minecraft.tileentity.TileEntity;

public class TileEntityRenderer
{
    public static TileEntityRenderer field_76963_a = new TileEntityRenderer();

    /**
     * Draws a tile entity with the special renderer bound (through ClientRegistry) to its class or
     * to the nearest superclass that has one; does nothing when there is none.
     */
    public void func_76949_a(TileEntity par1TileEntity, double par2, double par4, double par6, float par8)
    {
        if (par1TileEntity == null)
        {
            return;
        }

        for (Class c = par1TileEntity.getClass(); c != null && TileEntity.class.isAssignableFrom(c); c = c.getSuperclass())
        {
            TileEntitySpecialRenderer renderer = ClientRegistry.getSpecialRenderer(c);

            if (renderer != null)
            {
                renderer.func_76894_a(par1TileEntity, par2, par4, par6, par8);
                return;
            }
        }
    }
}
