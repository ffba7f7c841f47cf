/*
 * Client-side setup is done through the proxy's two hooks. registerRenderers first calls the base
 * version. It then takes a fresh render id for each of five block renderers and keeps it in a
 * static field that the matching getter returns. It also binds tile entity, entity and item
 * renderers, installs one shared player renderer, replaces the title panorama paths, registers a
 * tick handler and an event handler, and adds a sprint key binding to the game settings.
 * registerSounds registers a sound handler on the Forge event bus and loads its sounds at once if
 * the client's sound manager already exists. The getters return 0 until registerRenderers has run,
 * because the static ints start at 0.
 */
package net.gardalia;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;
import cpw.mods.fml.common.registry.TickRegistry;
import cpw.mods.fml.relauncher.ReflectionHelper;
import cpw.mods.fml.relauncher.Side;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.entity.EntityOtherPlayerMP;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.common.MinecraftForge;

public class ClientProxy extends CommonProxy
{
    // Render ids, assigned in registerRenderers()
    public static int lightningRodRenderId;
    public static int lanternRenderId;
    public static int campfireRenderId;
    public static int endRodRenderId;
    public static int chorusPlantRenderId;
    
    // ═══ Sprint key binding ═══
    public static KeyBinding keyBindSprint = new KeyBinding("key.sprint", 29);

    @Override
    public void registerRenderers()
    {
        // CommonProxy.registerRenderers has an empty body, so this call registers nothing extra.
        super.registerRenderers();

        // The id is taken before the handler is built because the handler receives it in its
        // constructor. The same value is later returned by getLightningRodRenderId, so code that
        // asks for this id gets the one this handler was registered under; the four blocks below
        // follow the same pattern.
        lightningRodRenderId = RenderingRegistry.getNextAvailableRenderId();
        RenderingRegistry.registerBlockHandler(new RenderLightningRod(lightningRodRenderId));

        lanternRenderId = RenderingRegistry.getNextAvailableRenderId();
        RenderingRegistry.registerBlockHandler(new RenderLantern(lanternRenderId));

        campfireRenderId = RenderingRegistry.getNextAvailableRenderId();
        RenderingRegistry.registerBlockHandler(new RenderCampfire(campfireRenderId));

        endRodRenderId = RenderingRegistry.getNextAvailableRenderId();
        RenderingRegistry.registerBlockHandler(new RenderEndRod(endRodRenderId));

        chorusPlantRenderId = RenderingRegistry.getNextAvailableRenderId();
        RenderingRegistry.registerBlockHandler(new RenderChorusPlant(chorusPlantRenderId));

        ClientRegistry.bindTileEntitySpecialRenderer(TileEntityEndGateway.class,
            new TileEntityEndGatewayRenderer());
        ClientRegistry.bindTileEntitySpecialRenderer(TileEntityDragonHead.class,
            new TileEntityDragonHeadRenderer());
        ClientRegistry.bindTileEntitySpecialRenderer(TileEntityShulkerBox.class,
            new TileEntityShulkerBoxRenderer());

        RenderingRegistry.registerEntityRenderingHandler(
            net.gardalia.EntityShulker.class, new RenderShulker());
        RenderingRegistry.registerEntityRenderingHandler(
            net.gardalia.EntityShulkerBullet.class, new RenderShulkerBullet());

        // item renderer registrieren → Inventar/Hand zeigt echten Block
        MinecraftForgeClient.registerItemRenderer(ModBlocks.stainedGlass.field_71990_ca,
            new RenderItemStainedGlass());
        MinecraftForgeClient.registerItemRenderer(ModBlocks.shulkerBox.field_71990_ca,
            new RenderItemShulkerBox());

        // Custom player renderer for all player classes
        RenderPlayerCustom playerRenderer = new RenderPlayerCustom();
        // One renderer instance is stored under four class keys, so a player entity of any of
        // these classes uses the same renderer; put replaces any renderer already mapped to that
        // key.
        RenderManager.field_78727_a.field_78729_o.put(
            EntityPlayer.class, playerRenderer);
        RenderManager.field_78727_a.field_78729_o.put(
            EntityPlayerSP.class, playerRenderer);
        RenderManager.field_78727_a.field_78729_o.put(
            EntityClientPlayerMP.class, playerRenderer);
        RenderManager.field_78727_a.field_78729_o.put(
            EntityOtherPlayerMP.class, playerRenderer);

        // Custom title screen panorama textures
        try
        {
            // ReflectionHelper tries each listed field name in turn, and the null instance means
            // the field is read as a static. The array is edited in place rather than replaced,
            // and the length check keeps the six writes inside an array of exactly six entries.
            String[] paths = (String[]) ReflectionHelper.getPrivateValue(
                GuiMainMenu.class, null,
                "titlePanoramaPaths", "field_73978_o", "w");
            if (paths != null && paths.length == 6)
            {
                paths[0] = "/mods/gardalia/textures/gui/title/background/panorama_0.png";
                paths[1] = "/mods/gardalia/textures/gui/title/background/panorama_1.png";
                paths[2] = "/mods/gardalia/textures/gui/title/background/panorama_2.png";
                paths[3] = "/mods/gardalia/textures/gui/title/background/panorama_3.png";
                paths[4] = "/mods/gardalia/textures/gui/title/background/panorama_4.png";
                paths[5] = "/mods/gardalia/textures/gui/title/background/panorama_5.png";
            }
        }
        catch (Throwable t)
        {
            // Any failure here, including none of the names matching, is printed and then ignored,
            // so the tick handler, overlay and key setup below still run.
            t.printStackTrace();
        }

        // Menu tick handler
        TickRegistry.registerTickHandler(new MenuTickHandler(), Side.CLIENT);

        // F3 overlay handler
        MinecraftForge.EVENT_BUS.register(new F3OverlayHandler());

        // ═══ Sprint key: localization, then add it to the game settings
        //     unless it is already there, restoring its saved key code. ═══
        LanguageRegistry.instance().addStringLocalization("key.sprint", "en_US", "Sprint");
        LanguageRegistry.instance().addStringLocalization("key.sprint", "fr_FR", "Sprint");
        LanguageRegistry.instance().addStringLocalization("key.sprint", "Sprint");

        try
        {
            // A missing client instance or settings object skips the whole key setup, and any
            // exception is printed without stopping registration.
            Minecraft mc = Minecraft.func_71410_x();
            if (mc != null && mc.field_71474_y != null)
            {
                KeyBinding[] current = mc.field_71474_y.field_74324_K;
                boolean exists = false;
                for (KeyBinding k : current)
                {
                    // If a binding named key.sprint is already in the settings array, the static
                    // field is pointed at that existing object, so the mod and the settings share
                    // one instance and nothing else is done.
                    if (k != null && "key.sprint".equals(k.field_74515_c))
                    {
                        exists = true;
                        keyBindSprint = k;
                        break;
                    }
                }
                if (!exists)
                {
                    // Arrays cannot grow, so a copy one slot longer replaces the settings field;
                    // for example, 30 existing bindings become 31 with sprint at index 30.
                    KeyBinding[] expanded = new KeyBinding[current.length + 1];
                    System.arraycopy(current, 0, expanded, 0, current.length);
                    expanded[current.length] = keyBindSprint;
                    mc.field_71474_y.field_74324_K = expanded;
                    // The saved key code is read straight from options.txt: the first line
                    // starting with key_key.sprint: supplies the integer after the colon. A
                    // missing file or line keeps the code given in the constructor, and a number
                    // that fails to parse is ignored in the same way.
                    File opt = new File(mc.field_71412_D, "options.txt");
                    if (opt.exists())
                    {
                        BufferedReader br = new BufferedReader(new FileReader(opt));
                        String line;
                        while ((line = br.readLine()) != null)
                        {
                            if (line.startsWith("key_key.sprint:"))
                            {
                                try { keyBindSprint.field_74512_d = Integer.parseInt(line.substring("key_key.sprint:".length()).trim()); } catch (Exception ignored) {}
                                break;
                            }
                        }
                        br.close();
                    }
                    // Called only on the path where the binding was newly added, after its key
                    // code has been settled.
                    KeyBinding.func_74508_b();
                }
            }
        }
        catch (Throwable t) { t.printStackTrace(); }
    }

    /**
     * Returns the id stored by registerRenderers; the other four getters behave the same way for
     * their own fields.
     */
    @Override
    public int getLightningRodRenderId()
    {
        return lightningRodRenderId;
    }

    @Override
    public int getLanternRenderId() { return lanternRenderId; }

    @Override
    public int getCampfireRenderId() { return campfireRenderId; }

    @Override
    public int getEndRodRenderId() { return endRodRenderId; }

    @Override
    public int getChorusPlantRenderId() { return chorusPlantRenderId; }
    
    @Override
    public void registerSounds()
    {
        // The bus registration happens whether or not the immediate load below runs.
        ModSoundHandler handler = new ModSoundHandler();
        MinecraftForge.EVENT_BUS.register(handler);

        // Load the sounds right away if the sound manager already exists
        try
        {
            // When the sound manager is not yet created, the direct load is skipped and only the
            // bus registration stays in effect; any exception here is swallowed silently.
            Minecraft mc = Minecraft.func_71410_x();
            if (mc != null && mc.field_71416_A != null)
            {
                handler.loadAllSounds(mc.field_71416_A);
            }
        }
        catch (Throwable ignored)
        {
        }
    }
}
