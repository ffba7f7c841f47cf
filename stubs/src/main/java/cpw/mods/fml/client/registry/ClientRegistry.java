// Stand-in for FML's ClientRegistry: only what the mod calls, written from its calls.
package cpw.mods.fml.client.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;

/**
 * Tile entity special renderers kept by tile entity class.
 */
public class ClientRegistry
{
    private static final Map<Class<? extends TileEntity>, TileEntitySpecialRenderer> specialRenderers = new LinkedHashMap<Class<? extends TileEntity>, TileEntitySpecialRenderer>();

    public static void bindTileEntitySpecialRenderer(Class<? extends TileEntity> tileEntityClass, TileEntitySpecialRenderer specialRenderer)
    {
        specialRenderers.put(tileEntityClass, specialRenderer);
    }

    /** Stand-in lookup: the renderer bound to a tile entity class, or null. */
    public static TileEntitySpecialRenderer getSpecialRenderer(Class<? extends TileEntity> tileEntityClass)
    {
        return specialRenderers.get(tileEntityClass);
    }

    /** Stand-in lookup: all bound renderers by tile entity class. */
    public static Map<Class<? extends TileEntity>, TileEntitySpecialRenderer> getSpecialRenderers()
    {
        return specialRenderers;
    }

    /** Stand-in: the launcher empties the registry at the start of a load. */
    public static void reset()
    {
        specialRenderers.clear();
    }
}
