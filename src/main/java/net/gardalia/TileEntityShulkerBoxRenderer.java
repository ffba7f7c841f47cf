/*
 * Draws a shulker box as a two-part model whose lid rises and turns with the box's lid progress,
 * interpolated between ticks, using a texture picked by colour index. func_76894_a derives the
 * progress and colour and hands them to renderShulkerBox, which falls back to index 10 for an
 * out-of-range colour.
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
public class TileEntityShulkerBoxRenderer extends TileEntitySpecialRenderer {

    private final ModelShulkerBox model = new ModelShulkerBox();
    public static final String[] COLOR_NAMES = BlockShulkerBox.COLOR_NAMES;

    @Override
    public void func_76894_a(TileEntity te, double x, double y, double z, float partialTicks) {
        int color = 10;
        float progress = 0.0F;
        if (te instanceof TileEntityShulkerBox) {
            TileEntityShulkerBox box = (TileEntityShulkerBox) te;
            // The low four bits of func_70322_n give 0-15; other block entities keep colour 10 and
            // a shut lid. Interpolation example: prev 0.3, current 0.4 and partialTicks 0.5 give
            // 0.35.
            color = box.func_70322_n() & 15;
            progress = box.prevLidProgress + (box.lidProgress - box.prevLidProgress) * partialTicks;
        }
        this.renderShulkerBox(te, x, y, z, progress, color);
    }

    public void renderShulkerBox(TileEntity te, double x, double y, double z, float progress, int color) {
        if (color < 0 || color >= COLOR_NAMES.length) color = 10;
        String tex = "/mods/gardalia/textures/entity/shulker/shulker_" + COLOR_NAMES[color] + ".png";
        this.func_76897_a(tex);
        GL11.glPushMatrix();
        GL11.glEnable(GL11.GL_CULL_FACE);
        // Model parts pivot 24 units down at scale 0.0625, which is 1.5 blocks, so the 1.5 lift
        // and the 180-degree flip about X put the pivot on the block's floor.
        GL11.glTranslatef((float) x + 0.5F, (float) y + 1.5F, (float) z + 0.5F);
        GL11.glRotatef(180.0F, 1.0F, 0.0F, 0.0F);
        // At progress 1, the lid's field_78797_d drops from 24 to 16, giving 8 units or half a
        // block of lift, and field_78796_g reaches 1.5π, about 4.71.
        float lidAngle = progress * 3.1415927F * 1.5F;
        this.model.lid.field_78797_d = 24.0F - progress * 8.0F;
        this.model.lid.field_78796_g = lidAngle;
        this.model.base.func_78785_a(0.0625F);
        this.model.lid.func_78785_a(0.0625F);
        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glPopMatrix();
    }

    public static class ModelShulkerBox extends ModelBase {
        public ModelRenderer base;
        public ModelRenderer lid;

        public ModelShulkerBox() {
            // Uses a 64×64 texture; the base is 16×8×16 from offset (0,28) and the lid is 16×12×16
            // from (0,0).
            this.field_78090_t = 64;
            this.field_78089_u = 64;
            this.base = new ModelRenderer(this, 0, 28);
            this.base.func_78789_a(-8.0F, -8.0F, -8.0F, 16, 8, 16);
            this.base.func_78793_a(0.0F, 24.0F, 0.0F);
            this.lid = new ModelRenderer(this, 0, 0);
            this.lid.func_78789_a(-8.0F, -16.0F, -8.0F, 16, 12, 16);
            this.lid.func_78793_a(0.0F, 24.0F, 0.0F);
        }
    }
}
