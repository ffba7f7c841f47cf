/*
 * Draws a dragon head on the client at a tile's position, turned about the vertical axis in
 * sixteenths of a full turn by the tile's rotation. The nested model uses a 256 by 256 texture and
 * has a head part with snout, horn and nostril parts attached through func_78792_a. The jaw part
 * stays separate, so render draws it on its own.
 */
package net.gardalia;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class TileEntityDragonHeadRenderer extends TileEntitySpecialRenderer {
	private final DragonHeadModel model = new DragonHeadModel();

	@Override
	public void func_76894_a(TileEntity te, double x, double y, double z, float partialTicks) {
		// Any other tile type is drawn with rotation 0.
		int rot = 0;
		if (te instanceof TileEntityDragonHead) {
			rot = ((TileEntityDragonHead)te).getRotation();
		}

		GL11.glPushMatrix();
		GL11.glTranslatef((float)x + 0.5F, (float)y + 0.6F, (float)z + 0.5F);
		// Each step is 22.5 degrees, e.g. rot 4 gives 90; it is negated when passed to glRotatef.
		float angle = (rot * 360) / 16.0F;
		GL11.glRotatef(-angle, 0.0F, 1.0F, 0.0F);
		// The 180-degree turn about X flips the model's Y and Z axes, and the 0.75 scale is
		// applied after it.
		GL11.glRotatef(180.0F, 1.0F, 0.0F, 0.0F);
		float scale = 0.75F;
		GL11.glScalef(scale, scale, scale);
		this.func_76897_a("/mob/enderdragon/ender.png");
		this.model.render();
		// The push and pop pair keeps these transforms from carrying over into later drawing.
		GL11.glPopMatrix();
	}

	private static class DragonHeadModel extends ModelBase {
		private final ModelRenderer head;
		private final ModelRenderer jaw;

		public DragonHeadModel() {
			this.field_78090_t = 256;
			this.field_78089_u = 256;

			this.head = new ModelRenderer(this, 112, 30);
			this.head.func_78789_a(-8.0F, -8.0F, -10.0F, 16, 16, 16);

			ModelRenderer snout = new ModelRenderer(this, 176, 44);
			snout.func_78789_a(-6.0F, -1.0F, -24.0F, 12, 5, 16);
			this.head.func_78792_a(snout);

			ModelRenderer horn1 = new ModelRenderer(this, 0, 0);
			horn1.func_78789_a(-5.0F, -12.0F, -4.0F, 2, 4, 6);
			this.head.func_78792_a(horn1);

			ModelRenderer horn2 = new ModelRenderer(this, 0, 0);
			horn2.func_78789_a(3.0F, -12.0F, -4.0F, 2, 4, 6);
			this.head.func_78792_a(horn2);

			ModelRenderer nostril1 = new ModelRenderer(this, 112, 0);
			nostril1.func_78789_a(-5.0F, -3.0F, -22.0F, 2, 2, 4);
			this.head.func_78792_a(nostril1);

			ModelRenderer nostril2 = new ModelRenderer(this, 112, 0);
			nostril2.func_78789_a(3.0F, -3.0F, -22.0F, 2, 2, 4);
			this.head.func_78792_a(nostril2);

			this.jaw = new ModelRenderer(this, 176, 65);
			this.jaw.func_78789_a(-6.0F, 0.0F, -16.0F, 12, 4, 16);
			// The jaw has no parent, so its func_78793_a offset of (0, 4, -8) is applied on its
			// own.
			this.jaw.func_78793_a(0.0F, 4.0F, -8.0F);
		}

		public void render() {
			// Both parts are drawn with 0.0625, which is one sixteenth.
			this.head.func_78785_a(0.0625F);
			this.jaw.func_78785_a(0.0625F);
		}
	}
}
