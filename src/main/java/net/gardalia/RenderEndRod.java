package net.gardalia;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.util.Icon;
import net.minecraft.world.IBlockAccess;

/**
 * Block renderer for the End Rod. Renders two boxes, the base and the shaft.
 * The rod is rotated according to the side stored in the block metadata.
 */
public class RenderEndRod implements ISimpleBlockRenderingHandler
{
	/**
	 * Set once at construction and handed back unchanged as the render id.
	 */
	private final int renderId;
	
	public RenderEndRod(int renderId)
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
		Icon icon = block.func_71851_a(1);

		// Inventory boxes are centred on the origin and span -0.5 to 0.5. The base is 4/16 square
		// and 1/16 thick, matching its 4 by 4 texture region. The shaft is 2/16 square and runs
		// the full 16/16, matching 2 by 16.
		RenderHelper.renderBoxInventory(-2/16D, -0.5D, -2/16D, 2/16D,           1/16D - 0.5D,  2/16D, icon, 0,  0, 4, 4);
		RenderHelper.renderBoxInventory( -1/16D,                -0.5D, -1/16D,  1/16D,  8/16D, 1/16D, icon, 0,  0, 2, 16);
	}

	@Override
	public boolean renderWorldBlock(IBlockAccess world, int x, int y, int z, Block block, int modelId, RenderBlocks renderer)
	{
		// Only the low three bits pick the facing, giving 0 to 7. The values 1, 6 and 7 all fall
		// to the upright default below.
		int side = world.func_72805_g(x, y, z) & 7;
		
		// The world lookup can return null. The plain side-1 icon is then used instead.
		Icon icon = block.func_71895_b(world, x, y, z, 1);
		if (icon == null)
			icon = block.func_71851_a(1);

		switch (side)
		{
		// Rod attached to block on top, pointing down:
		case 0:
			// In every facing the base runs 0.375 to 0.625 (4/16) across and is 1/16 thick against
			// the supporting face. The shaft runs 7/16 to 9/16 across, spans the whole block and
			// passes through the base.
			RenderHelper.renderBox(world, x, y, z, block, 0.375D,    15/16D, 0.375D, 0.625D, 1D, 0.625D, icon, 0, 0, 4, 4);
			RenderHelper.renderBox(world, x, y, z, block, 7/16D, 0D, 7/16D, 9/16D, 1D, 9/16D, icon, 0, 0, 2, 16);
			break;
			
		// Rod attached at the back, pointing forward:
		case 2:
			RenderHelper.renderBox(world, x, y, z, block, 0.375D, 0.375D,    15/16D, 0.625D, 0.625D, 1D, icon, 0, 0, 4, 4);
			RenderHelper.renderBox(world, x, y, z, block, 7/16D, 7/16D, 0D, 9/16D, 9/16D, 1D, icon, 0, 0, 2, 16);
			break;

		// Rod attached at the front, pointing backward:
		case 3:
			RenderHelper.renderBox(world, x, y, z, block, 0.375D, 0.375D, 0D, 0.625D, 0.625D,    1/16D, icon, 0, 0, 4, 4);
			RenderHelper.renderBox(world, x, y, z, block, 7/16D, 7/16D, 0D, 9/16D, 9/16D, 1D, icon, 0, 0, 2, 16);
			break;

		// Rod attached on right, pointing left:
		case 4:
			RenderHelper.renderBox(world, x, y, z, block,    15/16D, 0.375D, 0.375D, 1D, 0.625D, 0.625D, icon, 0, 0, 4, 4);
			RenderHelper.renderBox(world, x, y, z, block, 0D, 7/16D, 7/16D, 1D, 9/16D, 9/16D, icon, 0, 0, 2, 16);
			break;

		// Rod attached on left, pointing right:
		case 5:
			RenderHelper.renderBox(world, x, y, z, block, 0D, 0.375D, 0.375D,    1/16D, 0.625D, 0.625D, icon, 0, 0, 4, 4);
			RenderHelper.renderBox(world, x, y, z, block, 0D, 7/16D, 7/16D, 1D, 9/16D, 9/16D, icon, 0, 0, 2, 16);
			break;
			
		// Rod on the ground, pointing up:
		default:
			RenderHelper.renderBox(world, x, y, z, block, 0.375D, 0D, 0.375D, 0.625D,    1/16D, 0.625D, icon, 0, 0, 4, 4);
			RenderHelper.renderBox(world, x, y, z, block, 7/16D, 0D, 7/16D, 9/16D, 1D, 9/16D, icon, 0, 0, 2, 16);
			break;
		}
		return true;
	}
}
