/*
 * Registers the mod and builds its content across three lifecycle hooks. Pre-init loads the config
 * from the suggested file, registers sounds through the side-specific proxy, then creates the
 * creative tab before blocks and items are initialised with it, and registers recipes last. Init
 * sets up renderers, the GUI handler, the world generator and six event-bus handlers, then
 * registers three mod entities, a global ID for the shulker and its names. It ends by changing
 * spawning and the decorator on one biome. Post-init does nothing.
 */
package net.gardalia;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkMod;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.common.MinecraftForge;

@Mod(modid = GardaLia.MODID, name = GardaLia.NAME, version = GardaLia.VERSION)
@NetworkMod(clientSideRequired = true, serverSideRequired = false)
public class GardaLia {

    public static final String MODID = "gardalia";
    public static final String NAME = "BackportCraft";
    public static final String VERSION = "1.3.0";

    @Mod.Instance(MODID)
    public static GardaLia instance;

    @SidedProxy(clientSide = "net.gardalia.ClientProxy", serverSide = "net.gardalia.CommonProxy")
    public static CommonProxy proxy;

    public static CreativeTabs tabGardaLia;

    @Mod.PreInit
    public void preInit(FMLPreInitializationEvent event) {
        MenuBlurConfig.init(event.getSuggestedConfigurationFile());
        proxy.registerSounds();
        // The tab must exist before ModBlocks.init and ModItems.init run, because both receive
        // this field and would otherwise get null.
        tabGardaLia = new GardaLiaTab("gardalia");
        // The key uses the same "gardalia" label given to the tab just above, so this string
        // becomes the tab's display name.
        LanguageRegistry.instance().addStringLocalization("itemGroup.gardalia", "BackportCraft");
        ModBlocks.init(tabGardaLia);
        ModItems.init(tabGardaLia);
        ModRecipes.init();
        
    }

    @Mod.Init
    public void init(FMLInitializationEvent event) {
        proxy.registerRenderers();
        NetworkRegistry.instance().registerGuiHandler(this, new GuiHandler());
        GameRegistry.registerWorldGenerator(new ModWorldGen());
        MinecraftForge.EVENT_BUS.register(new TotemEventHandler());
        MinecraftForge.EVENT_BUS.register(new ElytraHandler());
        MinecraftForge.EVENT_BUS.register(new SwimmingHandler());
        MinecraftForge.EVENT_BUS.register(new GrassPathEventHandler());
        
        MinecraftForge.EVENT_BUS.register(new EndDragonEventHandler());
        MinecraftForge.EVENT_BUS.register(new LevitationHandler());
              // Arguments are the mod-local ID (1 to 3, each unique within this mod), tracking
              // range 64, update frequency and whether velocity updates are sent.
              EntityRegistry.registerModEntity(EntityFireworkRocket.class, "FireworkRocket", 1, this, 64, 10, true);
        EntityRegistry.registerModEntity(EntityShulker.class, "Shulker", 2, this, 64, 3, true);
        EntityRegistry.registerModEntity(EntityShulkerBullet.class, "ShulkerBullet", 3, this, 64, 3, true);
        
        // The global ID is chosen at run time from the free slots. The two hex values are the
        // colours registered with it.
        int shulkerGlobalId = EntityRegistry.findGlobalUniqueEntityId();
        EntityRegistry.registerGlobalEntityID(EntityShulker.class, "Shulker", shulkerGlobalId, 0x966896, 0x4D334D);
        
        LanguageRegistry.instance().addStringLocalization("entity.gardalia.Shulker.name", "Shulker");
        // Both key forms are registered, with and without the mod prefix, so the name resolves
        // whichever key is looked up.
        LanguageRegistry.instance().addStringLocalization("entity.Shulker.name", "Shulker");
        
        // This acts only on field_76779_k. That biome's field_76760_I is then replaced by a
        // decorator built on the same biome.
        EntityRegistry.removeSpawn(EntityShulker.class, EnumCreatureType.monster, BiomeGenBase.field_76779_k);
        BiomeGenBase.field_76779_k.field_76760_I = new CustomBiomeEndDecorator(BiomeGenBase.field_76779_k);
         }

    @Mod.PostInit
    public void postInit(FMLPostInitializationEvent event) {
    }
}
