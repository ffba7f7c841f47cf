// Stand-in for FML's NetworkRegistry: only what the mod calls, written from its calls.
package cpw.mods.fml.common.network;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.world.World;

/**
 * Keeps each mod's GUI handler. openGui is what EntityPlayer.openGui reaches: on a server world
 * the handler's server element becomes the player's open container, on a client world the
 * handler's client element is shown as Minecraft's screen.
 */
public class NetworkRegistry
{
    private static final NetworkRegistry INSTANCE = new NetworkRegistry();

    private final Map<Object, IGuiHandler> guiHandlers = new LinkedHashMap<Object, IGuiHandler>();

    public static NetworkRegistry instance()
    {
        return INSTANCE;
    }

    public void registerGuiHandler(Object mod, IGuiHandler handler)
    {
        this.guiHandlers.put(mod, handler);
    }

    /** Stand-in lookup: the handler registered for a mod (or for another instance of its class). */
    public IGuiHandler getGuiHandler(Object mod)
    {
        IGuiHandler handler = this.guiHandlers.get(mod);
        if (handler == null && mod != null)
        {
            for (Map.Entry<Object, IGuiHandler> e : this.guiHandlers.entrySet())
            {
                if (e.getKey() != null && e.getKey().getClass() == mod.getClass())
                {
                    return e.getValue();
                }
            }
        }
        return handler;
    }

    /** Stand-in: all handlers, keyed by mod. */
    public Map<Object, IGuiHandler> getGuiHandlers()
    {
        return this.guiHandlers;
    }

    /**
     * Stand-in for what EntityPlayer.openGui does. Returns the element made (a Container on the
     * server, a GuiScreen on the client), or null when no handler or no element.
     */
    public Object openGui(EntityPlayer player, Object mod, int id, World world, int x, int y, int z)
    {
        IGuiHandler handler = getGuiHandler(mod);
        if (handler == null)
        {
            return null;
        }
        if (world != null && world.field_72995_K)
        {
            Object gui = handler.getClientGuiElement(id, player, world, x, y, z);
            Minecraft mc = Minecraft.func_71410_x();
            if (gui instanceof GuiScreen && mc != null)
            {
                mc.func_71373_a((GuiScreen) gui);
            }
            return gui;
        }
        Object container = handler.getServerGuiElement(id, player, world, x, y, z);
        if (container instanceof Container)
        {
            player.field_71070_bA = (Container) container;
        }
        return container;
    }

    /** Stand-in: the launcher empties the registry at the start of a load. */
    public void reset()
    {
        this.guiHandlers.clear();
    }
}
