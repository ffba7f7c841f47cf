/*
 * While the gateway's hasBeam holds, draws a vertical beam 256 blocks tall from the block upward,
 * using a repeating texture, additive blending and no depth writes. The beam is a square tube of
 * four quads whose corners lie on a circle of radius 0.2 around the block centre. The corners turn
 * and the texture scrolls as func_82737_E plus partialTicks grows. A finally block undoes every GL
 * state change.
 */
package net.gardalia;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MathHelper;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class TileEntityEndGatewayRenderer extends TileEntitySpecialRenderer {

    @Override
    public void func_76894_a(TileEntity tileEntity, double x, double y, double z, float partialTicks) {
        if (!(tileEntity instanceof TileEntityEndGateway)) return;

        TileEntityEndGateway gateway = (TileEntityEndGateway) tileEntity;
        if (!gateway.hasBeam()) return;

        // These pushes pair with the pops in finally, so lighting, culling, the depth mask and
        // blend settings come back even if drawing throws.
        GL11.glPushAttrib(GL11.GL_ALL_ATTRIB_BITS);
        GL11.glPushMatrix();
        try {
            Tessellator tessellator = Tessellator.field_78398_a;

            this.func_76897_a("/misc/beam.png");

            // Repeat wrapping lets V run far past 1, as v1 does below, so the texture tiles up the
            // beam.
            GL11.glTexParameterf(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_S, GL11.GL_REPEAT);
            GL11.glTexParameterf(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_T, GL11.GL_REPEAT);

            GL11.glDisable(GL11.GL_LIGHTING);
            GL11.glDisable(GL11.GL_CULL_FACE);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glDepthMask(false);
            // Additive blending.
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);

            float time = tileEntity.func_70314_l().func_82737_E() + partialTicks;
            // vOffset changes with time, which scrolls the texture along the beam's length.
            float vOffset = -time * 0.2F - MathHelper.func_76141_d(-time * 0.1F);

            // The corners turn by 0.025 radians per unit of time, so one full turn takes about 251
            // units (2π / 0.025).
            double phase = time * 0.025D;
            double beamHeight = 256.0D;
            double radius = 0.2D;

            tessellator.func_78382_b();
            tessellator.func_78370_a(160, 50, 240, 96);
            // The four angle offsets are 3π/4, π/4, 5π/4 and 7π/4, a quarter turn apart, so the
            // corners form a square around (0.5, 0.5).
            double x0 = 0.5D + Math.cos(phase + 2.356194490192345D) * radius;
            double z0 = 0.5D + Math.sin(phase + 2.356194490192345D) * radius;
            double x1 = 0.5D + Math.cos(phase + 0.7853981633974483D) * radius;
            double z1 = 0.5D + Math.sin(phase + 0.7853981633974483D) * radius;
            double x2 = 0.5D + Math.cos(phase + 3.9269908169872414D) * radius;
            double z2 = 0.5D + Math.sin(phase + 3.9269908169872414D) * radius;
            double x3 = 0.5D + Math.cos(phase + 5.497787143782138D) * radius;
            double z3 = 0.5D + Math.sin(phase + 5.497787143782138D) * radius;
            double u0 = 0.0D;
            double u1 = 1.0D;
            double v0 = -1.0F + vOffset;
            // With radius 0.2, v1 lies 256 * (0.5 / 0.2) = 640 texture lengths above v0, so the
            // texture repeats along the beam instead of stretching once.
            double v1 = beamHeight * (0.5D / radius) + v0;
            // Each group of four vertices makes one quad, going down one edge and back up the
            // next. The sides run x0–x1, x3–x2, x1–x3 and x2–x0, the first two facing each other
            // and so do the last two; culling is off, so each side shows from both faces.
            tessellator.func_78374_a(x + x0, y + beamHeight, z + z0, u1, v1);
            tessellator.func_78374_a(x + x0, y, z + z0, u1, v0);
            tessellator.func_78374_a(x + x1, y, z + z1, u0, v0);
            tessellator.func_78374_a(x + x1, y + beamHeight, z + z1, u0, v1);
            tessellator.func_78374_a(x + x3, y + beamHeight, z + z3, u1, v1);
            tessellator.func_78374_a(x + x3, y, z + z3, u1, v0);
            tessellator.func_78374_a(x + x2, y, z + z2, u0, v0);
            tessellator.func_78374_a(x + x2, y + beamHeight, z + z2, u0, v1);
            tessellator.func_78374_a(x + x1, y + beamHeight, z + z1, u1, v1);
            tessellator.func_78374_a(x + x1, y, z + z1, u1, v0);
            tessellator.func_78374_a(x + x3, y, z + z3, u0, v0);
            tessellator.func_78374_a(x + x3, y + beamHeight, z + z3, u0, v1);
            tessellator.func_78374_a(x + x2, y + beamHeight, z + z2, u1, v1);
            tessellator.func_78374_a(x + x2, y, z + z2, u1, v0);
            tessellator.func_78374_a(x + x0, y, z + z0, u0, v0);
            tessellator.func_78374_a(x + x0, y + beamHeight, z + z0, u0, v1);
            tessellator.func_78381_a();
        } finally {
            GL11.glPopMatrix();
            GL11.glPopAttrib();
        }
    }
}
