/*
 * Draws a lantern as three stacked boxes (body, connector and top), all through RenderHelper. Each
 * part takes its own rectangle of one icon, and the world and inventory forms use the same
 * rectangles. In the world, bit 0 of the block metadata chooses between the standing layout and a
 * hanging layout that reaches up to the cell's ceiling.
 */
package net.gardalia;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.util.Icon;
import net.minecraft.world.IBlockAccess;

public class RenderLantern implements ISimpleBlockRenderingHandler
{
	private final int renderId;

	public RenderLantern(int renderId)
	{
		this.renderId = renderId;
	}

	@Override
	public int getRenderId()
	{
		return renderId;
	}

	@Override
	public boolean shouldRender3DInInventory()
	{
		return true;
	}

	@Override
	public void renderInventoryBlock(Block block, int metadata, int modelID, RenderBlocks renderer)
	{
		// The inventory icon depends on the item metadata. func_71851_a(1) is used only when that
		// lookup gives null.
		Icon icon = block.func_71858_a(1, metadata);
		if (icon == null)
			icon = block.func_71851_a(1);

		// [     body      ]
		RenderHelper.renderBoxInventory(-3/16D, -0.5D, -3/16D,    3/16D, -1/16D,    3/16D,      icon, 0, 2, 6, 9);
        // [   connector   ]
        RenderHelper.renderBoxInventory( -2/16D, -1/16D, -2/16D,  2/16D,    1/16D,  2/16D,  icon, 1, 0, 5, 2);
        // [      top      ]
        RenderHelper.renderBoxInventory( -1/16D,  1/16D, -1/16D,  1/16D,    4/16D,  1/16D,  icon, 11, 1, 14, 3);
	}

	@Override
	public boolean renderWorldBlock(IBlockAccess world, int x, int y, int z, Block block, int modelId, RenderBlocks renderer)
	{
		// Only bit 0 counts, so metadata 0 and 2 draw the standing lantern and 1 and 3 draw the
		// hanging one. When standing, the body spans 0..7/16, the connector 7/16..9/16 and the top
		// 9/16..11/16.
		int meta = world.func_72805_g(x, y, z) & 1;

		// The fallback asks for metadata 0, whatever the block's actual metadata.
		Icon icon = block.func_71895_b(world, x, y, z, 1);
		if (icon == null)
			icon = block.func_71858_a(1, 0);

		// Meta bit 1 set: the lantern hangs from the block above.
		if (meta == 1) {

			// [ Top ]
			RenderHelper.renderBox(world, x, y, z, block,  7/16D,   10/16D,     7/16D, 9/16D,    1D, 9/16D,  icon, 11, 1, 14, 3);

	        // [ Connector ]
	        RenderHelper.renderBox(world, x, y, z, block,  6/16D,    8/16D,     6/16D, 10/16D,   10/16D,  10/16D, icon, 1, 0, 5, 2);

	        // [ Body ]
	        RenderHelper.renderBox(world, x, y, z, block,  5/16D,   1/16D,     5/16D, 11/16D,   8/16D,   11/16D, icon, 0, 2, 6, 9);


		} else {

			// [ Body ]
			RenderHelper.renderBox(world, x, y, z, block,  5/16D, 0D,    5/16D, 11/16D,   7/16D,11/16D, icon, 0, 2, 6, 9);
	        // [Connector]
	        RenderHelper.renderBox(world, x, y, z, block,  6/16D,    7/16D,     6/16D, 10/16D,   9/16D,  10/16D, icon, 1, 0, 5, 2);
			// [ Top ]
			RenderHelper.renderBox(world, x, y, z, block,  7/16D,   9/16D,     7/16D, 9/16D,    11/16D, 9/16D,  icon, 11, 1, 14, 3);
		}
		
		return true;
	}
}
