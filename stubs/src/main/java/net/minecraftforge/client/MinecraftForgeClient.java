// Stand-in for Forge's MinecraftForgeClient: only what the mod calls, written from its calls.
package net.minecraftforge.client;

import java.util.HashMap;
import java.util.Map;

public class MinecraftForgeClient
{
    /** Stand-in: the item renderer of each item id. */
    private static final Map renderers = new HashMap();

    public static void registerItemRenderer(int itemID, IItemRenderer renderer)
    {
        renderers.put(Integer.valueOf(itemID), renderer);
    }

    /** Stand-in read-back: the renderer registered for an item id, or null. */
    public static IItemRenderer getItemRenderer(int itemID)
    {
        return (IItemRenderer)renderers.get(Integer.valueOf(itemID));
    }
}
