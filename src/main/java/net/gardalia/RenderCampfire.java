/*
 * Draws the campfire block as four log boxes in two crossed pairs, a lit inner box and a pair of
 * crossed fire planes, both in the inventory and in the world. Each path reads three icons from
 * the block and falls back to func_71858_a icons when they are null. The fire icon reuses the lit
 * one. Both paths cast the block to BlockCampfire, so the handler only works with that class. The
 * render ID is the one passed to the constructor.
 */
package net.gardalia;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.util.Icon;
import net.minecraft.world.IBlockAccess;

public class RenderCampfire implements ISimpleBlockRenderingHandler {

    private final int renderId;

    public RenderCampfire(int renderId) {
        this.renderId = renderId;
    }

    @Override
    public int getRenderId() { return renderId; }

    @Override
    public boolean shouldRender3DInInventory() { return true; }

    @Override
    public void renderInventoryBlock(Block block, int metadata, int modelID, RenderBlocks renderer) {
        BlockCampfire cf = (BlockCampfire) block;
        Icon icoLog  = cf.getIconLog();
        Icon icoLit  = cf.getIconLit();
        Icon icoFire = cf.getIconFire();

        // The inventory fallback passes the item's metadata, while the world path below always
        // passes 0.
        if (icoLog  == null) icoLog  = block.func_71858_a(2, metadata);
        if (icoLit  == null) icoLit  = block.func_71858_a(1, metadata);
        if (icoFire == null) icoFire = icoLit;

        // Inventory boxes are centred on the origin and span -0.5 to 0.5. The world boxes are the
        // same shapes shifted by 0.5, for example this log's x from -0.45..-0.20 becomes
        // 0.05..0.30.
        RenderHelper.renderBoxInventory(-0.45, -0.5, -0.5, -0.20, -0.3, 0.5, icoLog, 0,0,16,4);
        RenderHelper.renderBoxInventory( 0.20, -0.5, -0.5,  0.45, -0.3, 0.5, icoLog, 0,0,16,4);
        // The second log pair sits 0.15 higher and runs across the first, so the two pairs overlap
        // between -0.35 and -0.3.
        RenderHelper.renderBoxInventory(-0.5, -0.35, -0.45,  0.5, -0.15, -0.20, icoLog, 0,0,16,4);
        RenderHelper.renderBoxInventory(-0.5, -0.35,  0.20,  0.5, -0.15,  0.45, icoLog, 0,0,16,4);
        RenderHelper.renderBoxInventory(-0.3, -0.5, -0.3,  0.3, -0.28, 0.3, icoLit, 0,0,16,16);
        // The fire planes run from -0.3 to 0.35, the same 0.65 span as the world's 0.20 to 0.85.
        RenderHelper.renderCrossedPlanesInventory(-0.3, 0.35, icoFire, 0,0,16,16);
    }

    @Override
    public boolean renderWorldBlock(IBlockAccess world, int x, int y, int z,
                                     Block block, int modelId, RenderBlocks renderer) {
        BlockCampfire cf = (BlockCampfire) block;
        Icon icoLog  = cf.getIconLog();
        Icon icoLit  = cf.getIconLit();
        Icon icoFire = cf.getIconFire();

        if (icoLog  == null) icoLog  = block.func_71858_a(2, 0);
        if (icoLit  == null) icoLit  = block.func_71858_a(1, 0);
        if (icoFire == null) icoFire = icoLit;

        RenderHelper.renderBox(world,x,y,z,block,  0.05,0.0,0.0,  0.30,0.2,1.0,  icoLog, 0,0,16,4);
        RenderHelper.renderBox(world,x,y,z,block,  0.70,0.0,0.0,  0.95,0.2,1.0,  icoLog, 0,0,16,4);
        RenderHelper.renderBox(world,x,y,z,block,  0.0,0.15,0.05,  1.0,0.35,0.30, icoLog, 0,0,16,4);
        RenderHelper.renderBox(world,x,y,z,block,  0.0,0.15,0.70,  1.0,0.35,0.95, icoLog, 0,0,16,4);
        RenderHelper.renderBox(world,x,y,z,block,  0.20,0.0,0.20,  0.80,0.22,0.80, icoLit, 0,0,16,16);
        RenderHelper.renderCrossedPlanes(world,x,y,z,block, 0.20,0.85, icoFire, 0,0,16,16);
        // Returns true on every call.
        return true;
    }
}
