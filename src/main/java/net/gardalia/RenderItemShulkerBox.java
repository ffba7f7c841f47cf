package net.gardalia;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

/**
 * Renderer for shulker boxes as items. Renders the Shulker box tile entity in the basic place.
 */
@SideOnly(Side.CLIENT)
public class RenderItemShulkerBox implements IItemRenderer
{
	/**
	 * One instance is reused for every stack. Its field is overwritten before each render, so
	 * nothing carries over between calls.
	 */
	private final TileEntityShulkerBox dummyTe = new TileEntityShulkerBox();
	
	@Override
	public boolean handleRenderType(ItemStack item, ItemRenderType type)
	{
		return true;
	}

	@Override
	public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper)
	{
		return true;
	}

	@Override
	public void renderItem(ItemRenderType type, ItemStack item, Object... data)
	{
		// The push and pop pair keeps the offsets below from leaking into later rendering.
		GL11.glPushMatrix();
		
		// Every render type is accepted. Types not listed here get no offset, and the ENTITY
		// translate by zero leaves the matrix unchanged.
		if (type == IItemRenderer.ItemRenderType.INVENTORY)
		{
			GL11.glTranslatef(0, -0.1F, 0);
		}
		else if (type == IItemRenderer.ItemRenderType.EQUIPPED 
				|| type == IItemRenderer.ItemRenderType.EQUIPPED_FIRST_PERSON)
		{
			GL11.glTranslatef(0.5F, 0.5F, 0.5F);
		}
		else if (type == IItemRenderer.ItemRenderType.ENTITY)
		{
			GL11.glTranslatef(0, 0, 0);
		}
		
		// Set the item meta on the dummy tile entity and render that.
		dummyTe.field_70325_p = item.func_77960_j();
		TileEntityRenderer.field_76963_a.func_76949_a(dummyTe, 0.0D, 0.0D, 0.0D, 0.0F);
		
		GL11.glPopMatrix();
	}

}
