// Stand-in for FML's RenderingRegistry: only what the mod calls, written from its calls.
package cpw.mods.fml.client.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;

/**
 * Render ids count up from FIRST_RENDER_ID; block handlers are kept by their own render id and
 * entity renderers by entity class.
 */
public class RenderingRegistry
{
    /** Stand-in: the first id handed out (past the host's own render types). */
    public static final int FIRST_RENDER_ID = 40;

    private static int nextRenderId = FIRST_RENDER_ID;
    private static final Map<Integer, ISimpleBlockRenderingHandler> blockHandlers = new LinkedHashMap<Integer, ISimpleBlockRenderingHandler>();
    private static final Map<Class<? extends Entity>, Render> entityRenderers = new LinkedHashMap<Class<? extends Entity>, Render>();

    public static int getNextAvailableRenderId()
    {
        return nextRenderId++;
    }

    public static void registerBlockHandler(ISimpleBlockRenderingHandler handler)
    {
        blockHandlers.put(handler.getRenderId(), handler);
    }

    public static void registerEntityRenderingHandler(Class<? extends Entity> entityClass, Render renderer)
    {
        entityRenderers.put(entityClass, renderer);
    }

    /** Stand-in lookup: the block handler for a render id, or null. */
    public static ISimpleBlockRenderingHandler getBlockHandler(int renderId)
    {
        return blockHandlers.get(renderId);
    }

    /** Stand-in lookup: all block handlers by render id. */
    public static Map<Integer, ISimpleBlockRenderingHandler> getBlockHandlers()
    {
        return blockHandlers;
    }

    /** Stand-in lookup: the renderer registered for an entity class, or null. */
    public static Render getEntityRenderer(Class<? extends Entity> entityClass)
    {
        return entityRenderers.get(entityClass);
    }

    /** Stand-in lookup: all entity renderers by entity class. */
    public static Map<Class<? extends Entity>, Render> getEntityRenderers()
    {
        return entityRenderers;
    }

    /** Stand-in: the launcher empties the registry (and restarts the ids) at the start of a load. */
    public static void reset()
    {
        nextRenderId = FIRST_RENDER_ID;
        blockHandlers.clear();
        entityRenderers.clear();
    }
}
