/*
 * Launches the real mod once per test, first as a server and then as a client, and checks what
 * each start left in the registries. The server test covers the ids, counts and settings of
 * blocks, items, entities, tile entities, world generation and event handlers. It also checks that
 * no client tick handler is added. Before launching, the client test writes options.txt so it can
 * check how key bindings are loaded. It then checks renderers, event and tick handlers, the custom
 * main menu and the panorama drawn by the vanilla menu.
 */
package net.gardalia;

import static org.junit.Assert.*;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;
import cpw.mods.fml.common.registry.TickRegistry;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.io.FileWriter;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.entity.EntityOtherPlayerMP;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.common.MinecraftForge;

import org.junit.Test;

/**
 * Jobs 1 and 2: the launcher starts the real GardaLia on the server and on the client side.
 */
public class StartTest
{
    @Test
    public void serverStartRegistersEverything()
    {
        Launch.server();
        // Block 652 is the purpur block. The loop below requires every id from 600 to 667, which
        // is 68 ids, and the count of 68 leaves no room for any block outside that range.
        assertSame(ModBlocks.purpurBlock, Block.field_71973_m[652]);
        for (int id = 600; id <= 667; id++)
        {
            assertNotNull("block " + id, Block.field_71973_m[id]);
        }
        assertEquals(68, GameRegistry.blocks.size());
        // Item ids 5000 to 5030 are looked up at id + 256, so item 5000 sits at Item.byId[5256].
        for (int id = 5000; id <= 5030; id++)
        {
            assertNotNull("item " + id, Item.byId[id + 256]);
        }
        // Damage 14 picks the display name COLOR_DISPLAY_NAMES[14], followed by " Concrete".
        assertEquals(ItemBlockColored.COLOR_DISPLAY_NAMES[14] + " Concrete",
            new ItemStack(ModBlocks.concrete, 1, 14).func_82833_r());
        assertEquals("Purpur Block", new ItemStack(ModBlocks.purpurBlock).func_82833_r());
        assertEquals(7, GameRegistry.tileEntities.size());
        assertEquals(3, MinecraftForge.getBlockHarvestLevel(ModBlocks.ancientDebris, "pickaxe"));
        assertEquals(1, EntityRegistry.getModEntity(EntityFireworkRocket.class).id);
        assertEquals(2, EntityRegistry.getModEntity(EntityShulker.class).id);
        assertEquals(3, EntityRegistry.getModEntity(EntityShulkerBullet.class).id);
        // The shulker has to be the first global entity, and its spawn egg colours are checked
        // below.
        EntityRegistry.GlobalEntity shulker = EntityRegistry.globalEntities.get(0);
        assertEquals(EntityShulker.class, shulker.entityClass);
        assertEquals(0x966896, shulker.backgroundEggColour);
        assertEquals(0x4D334D, shulker.foregroundEggColour);
        assertTrue(GameRegistry.worldGenerators.get(0) instanceof ModWorldGen);
        // On the server start, exactly six handlers are on the event bus.
        assertEquals(6, MinecraftForge.EVENT_BUS.getRegistered().size());
        assertTrue(cpw.mods.fml.common.network.NetworkRegistry.instance().getGuiHandler(GardaLia.instance) instanceof GuiHandler);
        assertEquals("BackportCraft", LanguageRegistry.instance().getStringLocalization("itemGroup.gardalia"));
        assertTrue(BiomeGenBase.field_76779_k.field_76760_I instanceof CustomBiomeEndDecorator);
        assertEquals(CommonProxy.class, GardaLia.proxy.getClass());
        // A server start adds no client tick handlers; after a client start, the other test
        // expects MenuTickHandler first.
        assertTrue(TickRegistry.getTickHandlers(Side.CLIENT).isEmpty());
    }

    @Test
    public void clientStartAddsRenderersMenuAndSprintKey() throws Exception
    {
        // Written before the launch so the bindings are loaded from it: forward on 17 and sprint
        // on 42.
        File runDir = new File("run-client");
        runDir.mkdirs();
        FileWriter options = new FileWriter(new File(runDir, "options.txt"));
        options.write("key_key.forward:17\nkey_key.sprint:42\n");
        options.close();

        Launch.client();
        assertTrue(GardaLia.proxy instanceof ClientProxy);
        int[] ids = { GardaLia.proxy.getLightningRodRenderId(), GardaLia.proxy.getLanternRenderId(),
            GardaLia.proxy.getCampfireRenderId(), GardaLia.proxy.getEndRodRenderId(),
            GardaLia.proxy.getChorusPlantRenderId() };
        // The five render ids must run on consecutive numbers from the first one, and each handler
        // must report its own id.
        for (int i = 0; i < ids.length; i++)
        {
            assertEquals(ids[0] + i, ids[i]);
            assertEquals(ids[i], RenderingRegistry.getBlockHandler(ids[i]).getRenderId());
        }
        assertEquals(3, ClientRegistry.getSpecialRenderers().size());
        assertTrue(RenderingRegistry.getEntityRenderer(EntityShulker.class) instanceof RenderShulker);
        assertTrue(RenderingRegistry.getEntityRenderer(EntityShulkerBullet.class) instanceof RenderShulkerBullet);
        assertTrue(MinecraftForgeClient.getItemRenderer(ModBlocks.stainedGlass.field_71990_ca) instanceof RenderItemStainedGlass);
        assertTrue(MinecraftForgeClient.getItemRenderer(ModBlocks.shulkerBox.field_71990_ca) instanceof RenderItemShulkerBox);
        // One renderer object has to serve EntityPlayer and all three client player classes.
        Object player = RenderManager.field_78727_a.field_78729_o.get(EntityPlayer.class);
        assertTrue(player instanceof RenderPlayerCustom);
        assertSame(player, RenderManager.field_78727_a.field_78729_o.get(EntityPlayerSP.class));
        assertSame(player, RenderManager.field_78727_a.field_78729_o.get(EntityClientPlayerMP.class));
        assertSame(player, RenderManager.field_78727_a.field_78729_o.get(EntityOtherPlayerMP.class));

        assertTrue(MinecraftForge.EVENT_BUS.getRegistered().stream().anyMatch(h -> h instanceof F3OverlayHandler));
        assertTrue(TickRegistry.getTickHandlers(Side.CLIENT).get(0) instanceof MenuTickHandler);

        // Exactly one sprint binding may exist, and it must carry the 42 from options.txt rather
        // than any other value.
        int sprints = 0;
        for (KeyBinding key : Minecraft.func_71410_x().field_71474_y.field_74324_K)
        {
            if ("key.sprint".equals(key.field_74515_c))
            {
                sprints++;
                assertEquals(42, key.field_74512_d);
            }
        }
        assertEquals(1, sprints);
        assertTrue(Minecraft.func_71410_x().field_71462_r instanceof GuiMainMenuCustom);

        // The vanilla menu's panorama now draws the mod's images.
        Minecraft mc = Minecraft.func_71410_x();
        // A plain vanilla main menu, drawn once, is expected to bind the mod's panorama_5 image
        // last.
        mc.func_71373_a(new GuiMainMenu());
        mc.field_71462_r.func_73863_a(0, 0, 0.0F);
        assertEquals("/mods/gardalia/textures/gui/title/background/panorama_5.png", mc.field_71446_o.lastBoundTexture);
    }
}
