package net.gardalia;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.item.ItemStack;
import net.minecraft.util.Icon;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

/**
 * Renderer for stained glass as items. Draws the glass block as a see-through cube with the
 * icon of the stack's colour.
 */
@SideOnly(Side.CLIENT)
public class RenderItemStainedGlass implements IItemRenderer
{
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
		// The push and pop pair keeps the offset below from leaking into later rendering.
		GL11.glPushMatrix();

		// The cube is centred on the origin. Held in the hand it is moved to span 0 to 1 instead;
		// every other type draws it where it is.
		if (type == IItemRenderer.ItemRenderType.EQUIPPED
				|| type == IItemRenderer.ItemRenderType.EQUIPPED_FIRST_PERSON)
		{
			GL11.glTranslatef(0.5F, 0.5F, 0.5F);
		}

		// The metadata picks the colour's icon, the same on all six faces.
		Icon icon = ModBlocks.stainedGlass.func_71858_a(0, item.func_77960_j() & 15);

		GL11.glEnable(GL11.GL_BLEND);
		// Alpha blending, so the glass shows what is behind it.
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		RenderHelper.renderBoxInventory(-0.5D, -0.5D, -0.5D, 0.5D, 0.5D, 0.5D, icon, 0, 0, 16, 16);
		GL11.glDisable(GL11.GL_BLEND);

		GL11.glPopMatrix();
	}

}
