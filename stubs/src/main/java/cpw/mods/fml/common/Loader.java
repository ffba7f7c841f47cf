// Stand-in for FML's Loader: the launcher that plays FML's part in starting the mod.
package cpw.mods.fml.common;

import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;
import cpw.mods.fml.common.registry.TickRegistry;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.renderer.texture.SimpleIconRegister;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.client.IItemRenderer;
import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.common.MinecraftForge;

/**
 * The launcher. Usage: Loader &lt;@Mod class&gt; [client|server] [run folder]
 * (client and ./run by default).
 * <p>
 * It plays FML's part and no more: on the client it first makes the Minecraft singleton on the
 * run folder; it loads the @Mod class, sets the @Mod.Instance field and the @SidedProxy fields
 * for the side, calls the @Mod.PreInit method (suggested config file run/config/&lt;modid&gt;.cfg),
 * the @Mod.Init and the @Mod.PostInit methods, and prints what was registered. On the client it
 * then registers every block's and item's icons, shows the vanilla GuiMainMenu, runs the client
 * tick handlers for a few client ticks and prints the class of the screen shown.
 * <p>
 * {@link #load(String, Side, File)} does all of it and returns; the registries and the event bus
 * are emptied at the start of each load, so it can run more than once in one JVM.
 */
public class Loader
{
    /** How many client ticks the launcher runs after showing the main menu. */
    public static final int CLIENT_TICKS = 3;

    public static PrintStream out = System.out;

    public static void main(String[] args) throws Exception
    {
        if (args.length < 1)
        {
            System.err.println("Usage: cpw.mods.fml.common.Loader <@Mod class> [client|server] [run folder]");
            return;
        }
        run(args);
    }

    /** Same arguments as main; returns the mod instance. */
    public static Object run(String... args) throws Exception
    {
        Side side = Side.CLIENT;
        if (args.length > 1)
        {
            if ("server".equalsIgnoreCase(args[1]))
            {
                side = Side.SERVER;
            }
            else if (!"client".equalsIgnoreCase(args[1]))
            {
                throw new IllegalArgumentException("Side must be client or server, not " + args[1]);
            }
        }
        File runDir = new File(args.length > 2 ? args[2] : "run");
        return load(args[0], side, runDir);
    }

    /**
     * Loads the mod on a side with a run folder and returns its instance.
     */
    public static Object load(String modClassName, Side side, File runDir) throws Exception
    {
        reset();
        FMLCommonHandler.instance().setSide(side);
        runDir.mkdirs();
        File configDir = new File(runDir, "config");
        configDir.mkdirs();

        Minecraft mc = null;
        if (side == Side.CLIENT)
        {
            mc = new Minecraft(runDir);
        }

        // Only the one class named in the arguments is loaded, straight from the classpath; FML
        // instead discovers @Mod classes by scanning the mods folder and classpath for the
        // annotation.
        Class<?> modClass = Class.forName(modClassName, true, Loader.class.getClassLoader());
        Mod mod = modClass.getAnnotation(Mod.class);
        if (mod == null)
        {
            throw new IllegalArgumentException(modClassName + " has no @Mod annotation");
        }
        String modid = mod.modid();
        out.println("[Loader] Loading " + mod.name() + " " + mod.version() + " (" + modid + ", " + modClassName
            + ") on the " + side + " side, run folder " + runDir.getPath());

        Object[] itemsBefore = snapshotItems();

        Object instance = modClass.getDeclaredConstructor().newInstance();
        injectFields(modClass, instance, side);

        FMLCommonHandler.instance().getBrandings().add("Minecraft 1.5.2");
        FMLCommonHandler.instance().getBrandings().add("FML (stand-in)");
        FMLCommonHandler.instance().getBrandings().add("Minecraft Forge (stand-in)");
        // The mod counts in this branding line are a fixed string here, whereas FML works them out
        // from the mods it actually loaded and activated.
        FMLCommonHandler.instance().getBrandings().add("1 mod loaded, 1 mod active");

        File configFile = new File(configDir, modid + ".cfg");
        callLifecycle(modClass, instance, Mod.PreInit.class, new FMLPreInitializationEvent(configFile));
        callLifecycle(modClass, instance, Mod.Init.class, new FMLInitializationEvent());
        callLifecycle(modClass, instance, Mod.PostInit.class, new FMLPostInitializationEvent());

        printRegistered(side, itemsBefore);

        if (side == Side.CLIENT)
        {
            // The host's texture load at start: every block's and item's icons are registered.
            SimpleIconRegister icons = new SimpleIconRegister();
            for (Block block : Block.field_71973_m)
            {
                if (block != null)
                {
                    block.func_94332_a(icons);
                }
            }
            for (Item item : Item.byId)
            {
                if (item != null)
                {
                    item.func_94581_a(icons);
                }
            }
            mc.func_71373_a(new GuiMainMenu());
            out.println("[Loader] Shown: " + screenName(mc));
            for (int tick = 0; tick < CLIENT_TICKS; tick++)
            {
                runClientTick();
            }
            out.println("[Loader] Screen shown after " + CLIENT_TICKS + " client ticks: " + screenName(mc));
        }
        return instance;
    }

    /** Stand-in: empties every registry and the event bus, ready for a load. */
    public static void reset()
    {
        GameRegistry.reset();
        LanguageRegistry.instance().reset();
        EntityRegistry.reset();
        NetworkRegistry.instance().reset();
        TickRegistry.reset();
        RenderingRegistry.reset();
        ClientRegistry.reset();
        MinecraftForge.reset();
        FMLCommonHandler.instance().getBrandings().clear();
    }

    /**
     * One client tick: tickStart of every client tick handler whose ticks() holds CLIENT, then
     * their tickEnd, both with the set {CLIENT}.
     */
    public static void runClientTick()
    {
        List<ITickHandler> handlers = new ArrayList<ITickHandler>(TickRegistry.getTickHandlers(Side.CLIENT));
        for (ITickHandler handler : handlers)
        {
            EnumSet<TickType> ticks = handler.ticks();
            if (ticks != null && ticks.contains(TickType.CLIENT))
            {
                handler.tickStart(EnumSet.of(TickType.CLIENT));
            }
        }
        for (ITickHandler handler : handlers)
        {
            EnumSet<TickType> ticks = handler.ticks();
            if (ticks != null && ticks.contains(TickType.CLIENT))
            {
                handler.tickEnd(EnumSet.of(TickType.CLIENT));
            }
        }
    }

    private static String screenName(Minecraft mc)
    {
        return mc.field_71462_r == null ? "none" : mc.field_71462_r.getClass().getName();
    }

    private static void injectFields(Class<?> modClass, Object instance, Side side) throws Exception
    {
        for (Field field : modClass.getDeclaredFields())
        {
            Object target = Modifier.isStatic(field.getModifiers()) ? null : instance;
            if (field.isAnnotationPresent(Mod.Instance.class))
            {
                field.setAccessible(true);
                field.set(target, instance);
            }
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            if (proxy != null)
            {
                // A @SidedProxy field that is not static is filled on the mod instance here,
                // whereas FML refuses to inject a proxy into a non-static field and stops the
                // load.
                String proxyClassName = side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide();
                Class<?> proxyClass = Class.forName(proxyClassName, true, modClass.getClassLoader());
                field.setAccessible(true);
                field.set(target, proxyClass.getDeclaredConstructor().newInstance());
                out.println("[Loader] Proxy " + field.getName() + " = " + proxyClassName);
            }
        }
    }

    private static void callLifecycle(Class<?> modClass, Object instance, Class<? extends java.lang.annotation.Annotation> marker, Object event) throws Exception
    {
        for (Method method : modClass.getDeclaredMethods())
        {
            if (!method.isAnnotationPresent(marker))
            {
                continue;
            }
            Class<?>[] params = method.getParameterTypes();
            if (params.length != 1 || !params[0].isInstance(event))
            {
                throw new IllegalArgumentException("@" + marker.getSimpleName() + " method " + method + " must take one " + event.getClass().getSimpleName());
            }
            method.setAccessible(true);
            try
            {
                method.invoke(Modifier.isStatic(method.getModifiers()) ? null : instance, event);
            }
            catch (InvocationTargetException e)
            {
                Throwable cause = e.getCause();
                if (cause instanceof Exception)
                {
                    throw (Exception) cause;
                }
                if (cause instanceof Error)
                {
                    throw (Error) cause;
                }
                throw e;
            }
            out.println("[Loader] Called @Mod." + marker.getSimpleName() + " " + method.getName());
        }
    }

    private static Object[] snapshotItems()
    {
        return Item.byId.clone();
    }

    private static void printRegistered(Side side, Object[] itemsBefore)
    {
        List<Item> newItems = printBlocksAndItems(itemsBefore);
        printOthers(side, newItems);
    }

    private static List<Item> printBlocksAndItems(Object[] itemsBefore)
    {
        out.println("[Loader] Blocks: " + GameRegistry.blocks.size());
        for (GameRegistry.BlockRegistration reg : GameRegistry.blocks)
        {
            out.println("    " + reg.block.field_71990_ca + " " + reg.name + " (" + reg.block.getClass().getSimpleName()
                + ", item " + (reg.itemBlock == null ? "none" : reg.itemBlock.getClass().getSimpleName()) + ")");
        }

        Map<Object, Boolean> itemBlocks = new IdentityHashMap<Object, Boolean>();
        for (GameRegistry.BlockRegistration reg : GameRegistry.blocks)
        {
            itemBlocks.put(reg.itemBlock, Boolean.TRUE);
        }
        List<Item> newItems = new ArrayList<Item>();
        for (int i = 0; i < Item.byId.length; i++)
        {
            Item item = Item.byId[i];
            if (item != null && itemsBefore[i] != item && !itemBlocks.containsKey(item) && !(item instanceof ItemBlock))
            {
                newItems.add(item);
            }
        }
        out.println("[Loader] Items: " + newItems.size());
        for (Item item : newItems)
        {
            out.println("    " + (item.field_77779_bT - 256) + " (item id " + item.field_77779_bT + ") " + item.func_77658_a() + " (" + item.getClass().getSimpleName() + ")");
        }

        return newItems;
    }

    private static void printOthers(Side side, List<Item> newItems)
    {
        out.println("[Loader] Tile entities: " + GameRegistry.tileEntities.size() + " " + GameRegistry.tileEntities.keySet());
        out.println("[Loader] Harvest levels: " + MinecraftForge.getHarvestLevels().size() + " blocks");
        out.println("[Loader] Recipes: " + GameRegistry.shapedRecipes.size() + " shaped, " + GameRegistry.shapelessRecipes.size() + " shapeless");
        out.println("[Loader] Localised strings (en_US): " + LanguageRegistry.instance().getStrings(LanguageRegistry.DEFAULT_LANGUAGE).size());

        out.println("[Loader] Mod entities: " + EntityRegistry.modEntities.size());
        for (EntityRegistry.ModEntity e : EntityRegistry.modEntities)
        {
            out.println("    " + e.id + " " + e.name + " (" + e.entityClass.getSimpleName() + ")");
        }
        out.println("[Loader] Global entity ids: " + EntityRegistry.globalEntities.size());
        for (EntityRegistry.GlobalEntity e : EntityRegistry.globalEntities)
        {
            out.println("    " + e.id + " " + e.name + " (" + e.entityClass.getSimpleName() + ") eggs "
                + String.format("#%06X #%06X", e.backgroundEggColour, e.foregroundEggColour));
        }
        out.println("[Loader] Removed spawns: " + EntityRegistry.removedSpawns.size());

        out.println("[Loader] World generators: " + GameRegistry.worldGenerators.size() + " " + classNames(GameRegistry.worldGenerators));
        out.println("[Loader] Event handlers: " + MinecraftForge.EVENT_BUS.getRegistered().size() + " " + classNames(MinecraftForge.EVENT_BUS.getRegistered()));
        out.println("[Loader] GUI handlers: " + NetworkRegistry.instance().getGuiHandlers().size() + " " + classNames(new ArrayList<IGuiHandler>(NetworkRegistry.instance().getGuiHandlers().values())));
        out.println("[Loader] Tick handlers: client " + classNames(TickRegistry.getTickHandlers(Side.CLIENT))
            + ", server " + classNames(TickRegistry.getTickHandlers(Side.SERVER)));

        if (side == Side.CLIENT)
        {
            out.println("[Loader] Block render handlers: " + RenderingRegistry.getBlockHandlers().size());
            for (Map.Entry<Integer, ISimpleBlockRenderingHandler> e : RenderingRegistry.getBlockHandlers().entrySet())
            {
                out.println("    " + e.getKey() + " " + e.getValue().getClass().getSimpleName());
            }
            out.println("[Loader] Entity renderers: " + RenderingRegistry.getEntityRenderers().size());
            for (Map.Entry<?, ?> e : RenderingRegistry.getEntityRenderers().entrySet())
            {
                out.println("    " + ((Class<?>) e.getKey()).getSimpleName() + " -> " + e.getValue().getClass().getSimpleName());
            }
            out.println("[Loader] Tile entity renderers: " + ClientRegistry.getSpecialRenderers().size());
            for (Map.Entry<?, ?> e : ClientRegistry.getSpecialRenderers().entrySet())
            {
                out.println("    " + ((Class<?>) e.getKey()).getSimpleName() + " -> " + e.getValue().getClass().getSimpleName());
            }
            List<String> itemRenderers = new ArrayList<String>();
            for (GameRegistry.BlockRegistration reg : GameRegistry.blocks)
            {
                IItemRenderer renderer = MinecraftForgeClient.getItemRenderer(reg.block.field_71990_ca);
                if (renderer != null)
                {
                    itemRenderers.add(reg.name + " -> " + renderer.getClass().getSimpleName());
                }
            }
            for (Item item : newItems)
            {
                IItemRenderer renderer = MinecraftForgeClient.getItemRenderer(item.field_77779_bT);
                if (renderer != null)
                {
                    itemRenderers.add(item.func_77658_a() + " -> " + renderer.getClass().getSimpleName());
                }
            }
            out.println("[Loader] Item renderers: " + itemRenderers.size() + " " + itemRenderers);
        }
    }

    private static String classNames(List<?> objects)
    {
        List<String> names = new ArrayList<String>();
        for (Object o : objects)
        {
            names.add(o == null ? "null" : o.getClass().getSimpleName());
        }
        return names.toString();
    }
}
