/*
 * Draws a chorus plant block as a central cube, plus an arm toward each neighbour that connects,
 * so adjacent pieces join visually. A neighbour connects on any side if it has the same ID as this
 * block or as ModBlocks.chorusFlower. Below only, Block.field_72082_bJ also connects. The
 * inventory view shows just the central cube.
 */
package net.gardalia;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.util.Icon;
import net.minecraft.world.IBlockAccess;

public class RenderChorusPlant implements ISimpleBlockRenderingHandler {

    private final int renderId;

    public RenderChorusPlant(int renderId) {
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

    @Override
    public void renderInventoryBlock(Block block, int metadata, int modelID, RenderBlocks renderer) {
        // The inventory cube spans ±0.3125, the same 10/16 width as the world core, centred on the
        // origin.
        Icon icon = block.func_71851_a(0);
        RenderHelper.renderBoxInventory(-0.3125, -0.3125, -0.3125, 0.3125, 0.3125, 0.3125,
            icon, 3, 3, 13, 13);
    }

    @Override
    public boolean renderWorldBlock(IBlockAccess world, int x, int y, int z, Block block,
            int modelId, RenderBlocks renderer) {
        Icon sideIcon = block.func_71895_b(world, x, y, z, 0);
        // The position-based icon comes first. When it is null, the icon from func_71851_a with 0
        // is used instead.
        if (sideIcon == null) sideIcon = block.func_71851_a(0);

        // IDs read from the world are compared as ints with each block's field_71990_ca. For
        // example, a flower directly above sets cUp.
        int self   = block.field_71990_ca;
        int flower = ModBlocks.chorusFlower.field_71990_ca;
        int stone  = Block.field_72082_bJ.field_71990_ca;

        int below = world.func_72798_a(x,   y-1, z  );
        int above = world.func_72798_a(x,   y+1, z  );
        int nz    = world.func_72798_a(x,   y,   z-1);
        int sz    = world.func_72798_a(x,   y,   z+1);
        int wx    = world.func_72798_a(x-1, y,   z  );
        int ex    = world.func_72798_a(x+1, y,   z  );

        boolean cDown  = (below == self || below == flower || below == stone);
        boolean cUp    = (above == self || above == flower);
        boolean cNorth = (nz    == self || nz    == flower);
        boolean cSouth = (sz    == self || sz    == flower);
        boolean cWest  = (wx    == self || wx    == flower);
        boolean cEast  = (ex    == self || ex    == flower);

        // The core runs from 3/16 to 13/16 on each axis, matching the 3 to 13 range passed after
        // the icon.
        RenderHelper.renderBox(world, x, y, z, block,
            0.1875, 0.1875, 0.1875, 0.8125, 0.8125, 0.8125,
            sideIcon, 3, 3, 13, 13);

        int uMin = 3, uMax = 13;

        // Each arm fills the gap between the core and one block face. The down arm uses 0 to 3 and
        // the up arm 13 to 16 for the second range, while the four side arms reuse 3 to 13.
        if (cDown)  RenderHelper.renderBox(world, x, y, z, block, 0.1875, 0.0, 0.1875, 0.8125, 0.1875, 0.8125, sideIcon, uMin, 0, uMax, 3);
        if (cUp)    RenderHelper.renderBox(world, x, y, z, block, 0.1875, 0.8125, 0.1875, 0.8125, 1.0, 0.8125, sideIcon, uMin, 13, uMax, 16);
        if (cNorth) RenderHelper.renderBox(world, x, y, z, block, 0.1875, 0.1875, 0.0, 0.8125, 0.8125, 0.1875, sideIcon, uMin, 3, uMax, 13);
        if (cSouth) RenderHelper.renderBox(world, x, y, z, block, 0.1875, 0.1875, 0.8125, 0.8125, 0.8125, 1.0, sideIcon, uMin, 3, uMax, 13);
        if (cWest)  RenderHelper.renderBox(world, x, y, z, block, 0.0, 0.1875, 0.1875, 0.1875, 0.8125, 0.8125, sideIcon, uMin, 3, uMax, 13);
        if (cEast)  RenderHelper.renderBox(world, x, y, z, block, 0.8125, 0.1875, 0.1875, 1.0, 0.8125, 0.8125, sideIcon, uMin, 3, uMax, 13);

        // Returns true even when no arm was drawn.
        return true;
    }
}
