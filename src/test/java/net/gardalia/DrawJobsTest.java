/*
 * Drives the client rendering code after Launch.client and checks what the drawing leaves behind.
 * Three things are checked: the strings caught by the FontRenderer subclass installed in load, the
 * last vertex and v recorded on the shared Tessellator, and the last texture bound by a renderer
 * or by the texture manager. The overlay tests post a RenderGameOverlayEvent.Text built by
 * overlay, which first empties the drawn list. The block, tile, item and entity tests place blocks
 * at (x, 64, 0) in new client worlds and then inspect only the final vertex or binding, so each
 * assertion refers to whatever was drawn last.
 */
package net.gardalia;

import static org.junit.Assert.*;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;
import cpw.mods.fml.client.registry.RenderingRegistry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.entity.EntityOtherPlayerMP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.client.IItemRenderer;
import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Jobs 39 (the F3 overlay) and 40 (the drawing code), on the client loaded by the launcher.
 */
public class DrawJobsTest
{
    private static Minecraft mc;
    /** Each string drawn, with its x and y. */
    private static final List<String> drawn = new ArrayList<String>();

    @BeforeClass
    public static void load()
    {
        Launch.client();
        mc = Minecraft.func_71410_x();
        // Each string is recorded and then handed on to the real drawing, so the overlay still
        // runs its normal path.
        mc.field_71466_p = new FontRenderer()
        {
            public int func_78276_b(String s, int x, int y, int color)
            {
                drawn.add(s + "@" + x + "," + y);
                return super.func_78276_b(s, x, y, color);
            }
        };
    }

    @Test
    public void debugOverlayRebuildsTheRightListAndDrawsBoth()
    {
        mc.field_71474_y.field_74330_P = true;
        RenderGameOverlayEvent.Text event = overlay();
        // A post returning true means the handler cancelled the event. The right-hand list is
        // rebuilt to 7 lines, replacing the single "Used memory".
        assertTrue(MinecraftForge.EVENT_BUS.post(event));
        assertEquals(7, event.right.size());
        assertTrue(event.right.get(0).matches("Java: .* (32|64)bit"));
        assertTrue(event.right.get(1).matches("Mem: \\d+% \\d+/\\d+MB"));
        assertTrue(event.right.get(2).matches("Allocated: \\d+% \\d+MB"));
        assertTrue(event.right.get(4).startsWith("CPU: " + Runtime.getRuntime().availableProcessors() + "x "));
        String display = "Display: 854x480 (Unknown Vendor)";
        assertEquals(display, event.right.get(6));
        // Left lines are drawn at x 2 with y = 2 + 10 × index. The blank line at index 1 is
        // skipped, so "E: 0/0" lands at y 22. Right lines end 2 short of the scaled width of 427
        // at 6 per character. The display line at index 6 lands at y 62.
        assertEquals("Minecraft 1.5.2 (60 fps)@2,2", drawn.get(0));
        assertEquals("E: 0/0@2,22", drawn.get(1));
        assertEquals(display + "@" + (427 - display.length() * 6 - 2) + ",62", drawn.get(drawn.size() - 1));
        // Two left strings and five right strings are drawn, even though the right list holds
        // seven entries.
        assertEquals(2 + 5, drawn.size());
    }

    @Test
    public void withoutTheDebugScreenTheOverlayIsLeftAlone()
    {
        mc.field_71474_y.field_74330_P = false;
        RenderGameOverlayEvent.Text event = overlay();
        // Without the flag the event is not cancelled, the right list keeps "Used memory" and
        // nothing is drawn.
        assertFalse(MinecraftForge.EVENT_BUS.post(event));
        assertEquals(Arrays.asList("Used memory"), event.right);
        assertTrue(drawn.isEmpty());
    }

    @Test
    public void blockHandlersDrawTheLanternHangingOrStanding()
    {
        World world = new World(0, true);
        Block[] blocks = { ModBlocks.lightningRod, ModBlocks.lantern, ModBlocks.campfire, ModBlocks.endRod, ModBlocks.chorusPlant };
        // Each block is drawn at x = 4 × i, and its world handler must report that it drew.
        for (int i = 0; i < blocks.length; i++)
        {
            assertTrue(drawBlock(world, blocks[i], 1, 4 * i));
        }
        // Hanging, the body is drawn last and reaches 8/16; standing, the top reaches 11/16.
        drawBlock(world, ModBlocks.lantern, 1, 4);
        assertVertex(4 + 11 / 16D, 64.5D, 11 / 16D);
        drawBlock(world, ModBlocks.lantern, 0, 4);
        assertVertex(4 + 9 / 16D, 64 + 11 / 16D, 9 / 16D);
    }

    @Test
    public void tileEntityItemAndEntityRenderersDrawWithTheirTextures()
    {
        World world = new World(1, true);
        // Meta 3 makes the box renderer bind the texture for colour 3.
        world.func_72832_d(0, 64, 0, ModBlocks.shulkerBox.field_71990_ca, 3, 2);
        assertEquals(shulker(3), drawTile(world, 0, TileEntityShulkerBox.class));
        world.func_72832_d(1, 64, 0, ModBlocks.dragonHead.field_71990_ca, 0, 2);
        assertEquals("/mob/enderdragon/ender.png", drawTile(world, 1, TileEntityDragonHead.class));
        world.func_72832_d(2, 64, 0, ModBlocks.endGateway.field_71990_ca, 0, 2);
        ((TileEntityEndGateway) world.func_72796_p(2, 64, 0)).triggerBeam();
        assertEquals("/misc/beam.png", drawTile(world, 2, TileEntityEndGateway.class));
        // At world time 0 the last corner is the first one, at 3/4 pi, and v reaches 640 - 1.
        assertVertex(2.5D + Math.cos(0.75D * Math.PI) * 0.2D, 320D, 0.5D + Math.sin(0.75D * Math.PI) * 0.2D);
        assertEquals(639D, tess.lastV, 1e-6);

        // The shulker box item is drawn through the tile entity's renderer, which binds the
        // texture for the stack's colour, 14.
        MinecraftForgeClient.getItemRenderer(ModBlocks.shulkerBox.field_71990_ca).renderItem(IItemRenderer.ItemRenderType.INVENTORY, new ItemStack(ModBlocks.shulkerBox, 1, 14));
        assertEquals(shulker(14), ClientRegistry.getSpecialRenderer(TileEntityShulkerBox.class).lastBoundTexture);
        MinecraftForgeClient.getItemRenderer(ModBlocks.stainedGlass.field_71990_ca).renderItem(IItemRenderer.ItemRenderType.EQUIPPED, new ItemStack(ModBlocks.stainedGlass, 1, 5));
        // The equipped stained glass ends its drawing at the block centre.
        assertVertex(0.5D, 0.5D, 0.5D);

        EntityShulker shulker = new EntityShulker(world);
        // The shulker entity's renderer binds the texture named by the entity's own func_70073_O.
        assertEquals(shulker.func_70073_O(), drawEntity(shulker));
        assertEquals("/mods/gardalia/textures/entity/shulker/spark.png", drawEntity(new EntityShulkerBullet(world)));
    }

    @Test
    public void playerRendererPosesSwimmingAndElytraFlightWithTheWings()
    {
        // The player renderer registered for EntityOtherPlayerMP is the mod's renderer, and it
        // exposes armourModel for inspection.
        RenderPlayerCustom renderer = (RenderPlayerCustom) RenderManager.field_78727_a.field_78729_o.get(EntityOtherPlayerMP.class);
        // A player sprinting in water starts to swim on its first update and eases into the pose on the next.
        World pool = new World(0, true);
        pool.func_94575_c(0, 63, 0, Block.field_71943_B.field_71990_ca);
        EntityOtherPlayerMP swimmer = player(pool, "swimmer");
        swimmer.func_70107_b(0.5D, 63D, 0.5D);
        pool.func_72838_d(swimmer);
        swimmer.func_70062_b(3, new ItemStack(ModItems.netheriteChestplate));
        swimmer.func_70031_b(true);
        swimmer.field_70159_w = 0.1D;
        swimmer.func_70071_h_();
        swimmer.func_70071_h_();
        renderer.func_76986_a(swimmer, 0D, 64D, 0D, 0.0F, 0.0F);
        // The armour is drawn on the mod's ModelPlayerCustom, posed as the body is.
        assertEquals(-Math.PI / 4, renderer.armourModel.field_78116_c.field_78795_f, 1e-6);

        // The local player opens the elytra in the air with the jump key.
        World world = new World(0, true);
        EntityClientPlayerMP flyer = new EntityClientPlayerMP(world);
        flyer.field_71092_bJ = "DrawJobsTest flyer";
        flyer.func_70107_b(0.5D, 100D, 0.5D);
        world.func_72838_d(flyer);
        ModItems.elytra.func_77659_a(new ItemStack(ModItems.elytra), world, flyer);
        Launch.takeOff(flyer);
        renderer.func_76986_a(flyer, 0D, 100D, 0D, 0.0F, 0.0F);
        // With only the elytra worn, the armour model in use is the elytra model.
        assertTrue(renderer.armourModel instanceof ModelElytra);
        // Adding leggings in slot 2 brings back the posed armour model. It shows the same -π/4
        // head angle as the swimmer and a 0.05 angle on field_78112_f.
        flyer.func_70062_b(2, new ItemStack(ModItems.netheriteLeggings));
        renderer.func_76986_a(flyer, 0D, 100D, 0D, 0.0F, 0.0F);
        assertEquals(-Math.PI / 4, renderer.armourModel.field_78116_c.field_78795_f, 1e-6);
        assertEquals(0.05F, renderer.armourModel.field_78112_f.field_78808_h, 0.0F);
    }

    @Test
    public void rodsFollowTheirFacingAndChorusPlantJoinsOnlyItsKind()
    {
        World world = new World(1, true);
        // Meta 4 lays the lightning rod along x, with its last vertex at (0.25, 64.625, 0.625).
        // Meta 7 ends at the top of the cell, at y 65.
        drawBlock(world, ModBlocks.lightningRod, 4, 0);
        assertVertex(0.25D, 64.625D, 0.625D);
        drawBlock(world, ModBlocks.lightningRod, 7, 0);
        assertVertex(0.625D, 65D, 0.625D);
        drawBlock(world, ModBlocks.endRod, 4, 0);
        assertVertex(1D, 64 + 9 / 16D, 9 / 16D);
        // With end stone below the plant and beside it at x 11, the last vertex stays inside the
        // plant's own cell at 10.8125. Once a chorus flower replaces the end stone, the last
        // vertex reaches x 11, because the plant joins only plants and flowers.
        world.func_72832_d(10, 63, 0, Block.field_72082_bJ.field_71990_ca, 0, 2);
        world.func_72832_d(11, 64, 0, Block.field_72082_bJ.field_71990_ca, 0, 2);
        drawBlock(world, ModBlocks.chorusPlant, 0, 10);
        assertVertex(10.8125D, 64.1875D, 0.8125D);
        world.func_72832_d(11, 64, 0, ModBlocks.chorusFlower.field_71990_ca, 0, 2);
        drawBlock(world, ModBlocks.chorusPlant, 0, 10);
        assertVertex(11D, 64.8125D, 0.8125D);
    }

    @Test
    public void gatewayWithoutBeamDrawsNothingAndShulkerColourOutOfRangeIsPurple()
    {
        World world = new World(1, true);
        world.func_72832_d(0, 64, 0, ModBlocks.endGateway.field_71990_ca, 0, 2);
        assertNull(drawTile(world, 0, TileEntityEndGateway.class));
        TileEntityShulkerBoxRenderer box = (TileEntityShulkerBoxRenderer) ClientRegistry.getSpecialRenderer(TileEntityShulkerBox.class);
        // Colour 16 is past the last colour, and the renderer falls back to the texture for colour
        // 10.
        box.renderShulkerBox(null, 0D, 0D, 0D, 0.0F, 16);
        assertEquals(shulker(10), box.lastBoundTexture);
    }

    private static String shulker(int color)
    {
        // The index must lie within COLOR_NAMES.
        return "/mods/gardalia/textures/entity/shulker/shulker_" + BlockShulkerBox.COLOR_NAMES[color] + ".png";
    }

    /** Draws the tile entity at (x, 64, 0) as the host does and gives the texture its renderer bound. */
    private static String drawTile(World world, int x, Class type)
    {
        TileEntitySpecialRenderer renderer = ClientRegistry.getSpecialRenderer(type);
        // Cleared first, so a renderer that binds nothing gives null instead of an earlier test's
        // texture.
        renderer.lastBoundTexture = null;
        TileEntityRenderer.field_76963_a.func_76949_a(world.func_72796_p(x, 64, 0), x, 64D, 0D, 0.0F);
        return renderer.lastBoundTexture;
    }

    private static String drawEntity(Entity entity)
    {
        // Cleared for the same reason as in drawTile, here on the client's texture manager.
        mc.field_71446_o.lastBoundTexture = null;
        RenderingRegistry.getEntityRenderer(entity.getClass()).func_76986_a(entity, 0D, 64D, 0D, 0.0F, 0.0F);
        return mc.field_71446_o.lastBoundTexture;
    }

    private static final Tessellator tess = Tessellator.field_78398_a;

    /** Places the block at (x, 64, 0) with meta and draws it through its render type in the inventory and the world. */
    private static boolean drawBlock(World world, Block block, int meta, int x)
    {
        world.func_72832_d(x, 64, 0, block.field_71990_ca, meta, 2);
        // The handler is found through the block's render type. The inventory draw runs before the
        // world draw, so after this call the Tessellator holds the last vertex of the world draw.
        ISimpleBlockRenderingHandler handler = RenderingRegistry.getBlockHandler(block.func_71857_b());
        handler.renderInventoryBlock(block, meta, block.func_71857_b(), new RenderBlocks());
        return handler.renderWorldBlock(world, x, 64, 0, block, block.func_71857_b(), new RenderBlocks());
    }

    private static void assertVertex(double x, double y, double z)
    {
        assertEquals(x, tess.lastX, 1e-9);
        assertEquals(y, tess.lastY, 1e-9);
        assertEquals(z, tess.lastZ, 1e-9);
    }

    private static EntityOtherPlayerMP player(World world, String name)
    {
        EntityOtherPlayerMP player = new EntityOtherPlayerMP(world);
        player.field_71092_bJ = "DrawJobsTest " + name;
        player.field_70125_A = 30.0F;
        return player;
    }

    private static RenderGameOverlayEvent.Text overlay()
    {
        drawn.clear();
        // The left list carries a blank middle line, which the handler does not draw. The right
        // list starts with "Used memory", which is replaced only when the debug flag is set.
        return new RenderGameOverlayEvent.Text(new ScaledResolution(mc.field_71474_y, mc.field_71443_c, mc.field_71440_d),
            new ArrayList<String>(Arrays.asList("Minecraft 1.5.2 (60 fps)", " ", "E: 0/0")), new ArrayList<String>(Arrays.asList("Used memory")));
    }
}
