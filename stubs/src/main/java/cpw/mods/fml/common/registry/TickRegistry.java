// Stand-in for FML's TickRegistry: only what the mod calls, written from its calls.
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;

import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.relauncher.Side;

/**
 * Tick handlers kept per side, in registration order.
 */
public class TickRegistry
{
    private static final EnumMap<Side, List<ITickHandler>> handlers = new EnumMap<Side, List<ITickHandler>>(Side.class);

    public static void registerTickHandler(ITickHandler handler, Side side)
    {
        getTickHandlers(side).add(handler);
    }

    /** Stand-in lookup: the handlers registered for a side. */
    public static List<ITickHandler> getTickHandlers(Side side)
    {
        List<ITickHandler> list = handlers.get(side);
        if (list == null)
        {
            list = new ArrayList<ITickHandler>();
            handlers.put(side, list);
        }
        return list;
    }

    /** Stand-in: the launcher empties the registry at the start of a load. */
    public static void reset()
    {
        handlers.clear();
    }
}
