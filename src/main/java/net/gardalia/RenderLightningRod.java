package net.gardalia;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.util.Icon;
import net.minecraft.world.IBlockAccess;

/**
 * Draws the rod as two boxes, a thin shaft and a wider base, using one icon for both. Box sizes
 * match their texture areas in sixteenths: the shaft is 2 by 12 pixels (0.125 by 0.75) and the
 * base is 4 by 4 (0.25 by 0.25).
 */
public class RenderLightningRod implements ISimpleBlockRenderingHandler {
    
    private final int renderId;
    
    public RenderLightningRod(int renderId) {
        this.renderId = renderId;
    }
    
    @Override
    public int getRenderId() {
        return renderId;
    }
    
    @Override
    public boolean shouldRender3DInInventory() {
        return true;
    }
    
    /**
     * Inventory boxes are centred on the origin (-0.5 to 0.5). These two are the world case 1
     * layout shifted down by 0.5, so the base sits on top of the shaft.
     */
    @Override
    public void renderInventoryBlock(Block block, int metadata, int modelID, RenderBlocks renderer) {
        // Use the side texture for both rod shaft and base
        Icon sideIcon = block.func_71858_a(1, metadata);
        // Falls back to the second icon lookup when the metadata-based one returns null.
        if (sideIcon == null) {
            sideIcon = block.func_71851_a(1);
        }
        
        // Draw elongated rod shaft (vertical) using side texture
        RenderHelper.renderBoxInventory(
            -0.0625, -0.5, -0.0625, 0.0625, 0.25, 0.0625,
            sideIcon, 0.0, 4.0, 2.0, 16.0
        );
        
        // Draw base using side texture
        RenderHelper.renderBoxInventory(
            -0.125, 0.25, -0.125, 0.125, 0.5, 0.125,
            sideIcon, 0.0, 0.0, 4.0, 4.0
        );
    }
    
    @Override
    public boolean renderWorldBlock(IBlockAccess world, int x, int y, int z, Block block, int modelId, RenderBlocks renderer) {
        // The mask limits values to 0..7. Values 6 and 7 have no case of their own and fall to the
        // default, which draws the same as 1.
        int orientation = world.func_72805_g(x, y, z) & 7;
        
        // Get proper icons with fallbacks
        Icon sideIcon = block.func_71895_b(world, x, y, z, 1);
        // Falls back to the metadata-based icon when the world lookup returns null.
        if (sideIcon == null) {
            sideIcon = block.func_71858_a(1, orientation & 7);
        }
        
        // Create the same proportions as inventory rendering
        switch (orientation) {
            // Base fills y 0 to 0.25 and the shaft continues from 0.25 to the top face.
            case 0:
                // Vertical rod with the base at the bottom
                // Rod shaft: spans most of the block height
                RenderHelper.renderBox(world, x, y, z, block, 0.4375, 0.25, 0.4375, 0.5625, 1.0, 0.5625, sideIcon, 0.0, 4.0, 2.0, 16.0);
                // Base: sits below the rod
                RenderHelper.renderBox(world, x, y, z, block, 0.375, 0.0, 0.375, 0.625, 0.25, 0.625, sideIcon, 0.0, 0.0, 4.0, 4.0);
                break;
                
            // Mirror of case 0: the shaft spans y 0 to 0.75 and the base spans 0.75 to 1.
            case 1: default:
                // Vertical rod with the base at the top
                // Rod shaft: spans most of the block height
                RenderHelper.renderBox(world, x, y, z, block, 0.4375, 0.0, 0.4375, 0.5625, 0.75, 0.5625, sideIcon, 0.0, 4.0, 2.0, 16.0);
                // Base: sits on top of rod
                RenderHelper.renderBox(world, x, y, z, block, 0.375, 0.75, 0.375, 0.625, 1.0, 0.625, sideIcon, 0.0, 0.0, 4.0, 4.0);
                break;
                
            // Cases 2 and 3 are mirror images along Z. Case 2 puts the base at z 0 and case 3 puts
            // it at z 1. Cases 4 and 5 do the same along X.
            case 2: // Horizontal along Z
                // Rod shaft: spans most of the block horizontally, thin profile
                RenderHelper.renderBox(world, x, y, z, block, 0.4375, 0.4375, 0.25, 0.5625, 0.5625, 1.0, sideIcon, 0.0, 4.0, 2.0, 16.0);
                // Base: sits at the north end
                RenderHelper.renderBox(world, x, y, z, block, 0.375, 0.375, 0.0, 0.625, 0.625, 0.25, sideIcon, 0.0, 0.0, 4.0, 4.0);
                break;
                
            case 3: // Horizontal along Z
                // Rod shaft: spans most of the block horizontally, thin profile
                RenderHelper.renderBox(world, x, y, z, block, 0.4375, 0.4375, 0.0, 0.5625, 0.5625, 0.75, sideIcon, 0.0, 4.0, 2.0, 16.0);
                // Base: sits at the south end
                RenderHelper.renderBox(world, x, y, z, block, 0.375, 0.375, 0.75, 0.625, 0.625, 1.0, sideIcon, 0.0, 0.0, 4.0, 4.0);
                break;
                
            case 4: // Horizontal along X
                // Rod shaft: spans most of the block horizontally, thin profile
                RenderHelper.renderBox(world, x, y, z, block, 0.25, 0.4375, 0.4375, 1.0, 0.5625, 0.5625, sideIcon, 0.0, 4.0, 2.0, 16.0);
                // Base: sits at the west end
                RenderHelper.renderBox(world, x, y, z, block, 0.0, 0.375, 0.375, 0.25, 0.625, 0.625, sideIcon, 0.0, 0.0, 4.0, 4.0);
                break;
                
            case 5: // Horizontal along X
                // Rod shaft: spans most of the block horizontally, thin profile
                RenderHelper.renderBox(world, x, y, z, block, 0.0, 0.4375, 0.4375, 0.75, 0.5625, 0.5625, sideIcon, 0.0, 4.0, 2.0, 16.0);
                // Base: sits at the east end
                RenderHelper.renderBox(world, x, y, z, block, 0.75, 0.375, 0.375, 1.0, 0.625, 0.625, sideIcon, 0.0, 0.0, 4.0, 4.0);
                break;
        }
        
        // Always reports that something was drawn, whatever the orientation value.
        return true;
    }
}
