/*
 * Draws axis-aligned boxes and pairs of crossed diagonal planes through the shared
 * Tessellator.field_78398_a, in two forms: one placed at a block position in the world, and one
 * centred on the origin for inventory display. Every method first turns the four texture bounds
 * through the icon's func_94214_a and func_94207_b, then emits four func_78374_a vertices (x, y,
 * z, u, v) per quad. The world forms set a light value from func_71874_e and a flat shade before
 * each face. The inventory forms instead set a normal, and wrap their output in func_78382_b and
 * func_78381_a calls.
 */
package net.gardalia;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.Icon;
import net.minecraft.world.IBlockAccess;

/**
 * Helper functions to render various kinds of blocks.
 */
public class RenderHelper
{
	/**
	 * The box bounds are fractions of the block cell and are added to the integer block position.
	 * uMin..vMax are passed through the icon, so callers give icon-relative values such as 0, 0,
	 * 4, 4 for the End Rod base. The method emits 24 vertices and never calls func_78382_b or
	 * func_78381_a itself.
	 */
	public static void renderBox(IBlockAccess world, int x, int y, int z, Block block,
			double minX, double minY, double minZ, double maxX, double maxY, double maxZ, Icon icon, double uMin, double vMin, double uMax, double vMax)
	{
		// All four methods write to this one static instance, so their vertices join whatever
		// output the caller has arranged on it.
		Tessellator tessellator = Tessellator.field_78398_a;

		// The same four converted bounds are reused on all six faces, so each face shows the same
		// texture rectangle.
		double dUMin = icon.func_94214_a(uMin);
		double dUMax = icon.func_94214_a(uMax);
		double dVMin = icon.func_94207_b(vMin);
		double dVMax = icon.func_94207_b(vMax);

		// For example, with y = 64 and minY..maxY = 0..1/16 (the End Rod base), y1 = 64 and y2 =
		// 64.0625.
		double x1 = x + minX;
		double x2 = x + maxX;
		double y1 = y + minY;
		double y2 = y + maxY;
		double z1 = z + minZ;
		double z2 = z + maxZ;

		// bottom
		tessellator.func_78380_c(block.func_71874_e(world, x, y - 1, z));
		// Shades of 0.5 (bottom), 1.0 (top), 0.8 (z faces) and 0.6 (x faces) give each face a
		// fixed brightness. Light is taken at the whole neighbouring cell (here y - 1), not at the
		// box surface, so an inner face of a small box uses its neighbour's light.
		tessellator.func_78386_a(0.5F, 0.5F, 0.5F);
		tessellator.func_78374_a(x1, y1, z2, dUMin, dVMax);
		tessellator.func_78374_a(x1, y1, z1, dUMin, dVMin);
		tessellator.func_78374_a(x2, y1, z1, dUMax, dVMin);
		tessellator.func_78374_a(x2, y1, z2, dUMax, dVMax);

		// top
		tessellator.func_78380_c(block.func_71874_e(world, x, y + 1, z));
		tessellator.func_78386_a(1.0F, 1.0F, 1.0F);
		tessellator.func_78374_a(x2, y2, z2, dUMax, dVMax);
		tessellator.func_78374_a(x2, y2, z1, dUMax, dVMin);
		tessellator.func_78374_a(x1, y2, z1, dUMin, dVMin);
		tessellator.func_78374_a(x1, y2, z2, dUMin, dVMax);

		// back
		tessellator.func_78380_c(block.func_71874_e(world, x, y, z - 1));
		tessellator.func_78386_a(0.8F, 0.8F, 0.8F);
		// On this face u runs from dUMax at x1 to dUMin at x2, the reverse of the front face at
		// z2.
		tessellator.func_78374_a(x1, y2, z1, dUMax, dVMin);
		tessellator.func_78374_a(x2, y2, z1, dUMin, dVMin);
		tessellator.func_78374_a(x2, y1, z1, dUMin, dVMax);
		tessellator.func_78374_a(x1, y1, z1, dUMax, dVMax);

		// front
		tessellator.func_78380_c(block.func_71874_e(world, x, y, z + 1));
		tessellator.func_78386_a(0.8F, 0.8F, 0.8F);
		tessellator.func_78374_a(x1, y2, z2, dUMin, dVMin);
		tessellator.func_78374_a(x1, y1, z2, dUMin, dVMax);
		tessellator.func_78374_a(x2, y1, z2, dUMax, dVMax);
		tessellator.func_78374_a(x2, y2, z2, dUMax, dVMin);

		// left
		tessellator.func_78380_c(block.func_71874_e(world, x - 1, y, z));
		tessellator.func_78386_a(0.6F, 0.6F, 0.6F);
		tessellator.func_78374_a(x1, y2, z2, dUMax, dVMin);
		tessellator.func_78374_a(x1, y2, z1, dUMin, dVMin);
		tessellator.func_78374_a(x1, y1, z1, dUMin, dVMax);
		tessellator.func_78374_a(x1, y1, z2, dUMax, dVMax);

		// right
		tessellator.func_78380_c(block.func_71874_e(world, x + 1, y, z));
		tessellator.func_78386_a(0.6F, 0.6F, 0.6F);
		tessellator.func_78374_a(x2, y1, z2, dUMax, dVMax);
		tessellator.func_78374_a(x2, y1, z1, dUMin, dVMax);
		tessellator.func_78374_a(x2, y2, z1, dUMin, dVMin);
		tessellator.func_78374_a(x2, y2, z2, dUMax, dVMin);
	}

	/**
	 * The coordinates are used as given, with no block offset, so callers centre the model on the
	 * origin by passing values such as -0.5..0.5.
	 */
	public static void renderBoxInventory(double minX, double minY, double minZ, double maxX, double maxY, double maxZ, Icon icon, double uMin, double vMin, double uMax, double vMax)
	{
		Tessellator tessellator = Tessellator.field_78398_a;

		double dUMin = icon.func_94214_a(uMin);
		double dUMax = icon.func_94214_a(uMax);
		double dVMin = icon.func_94207_b(vMin);
		double dVMax = icon.func_94207_b(vMax);

		// Each face gets its own func_78382_b / func_78381_a pair and a unit normal pointing out
		// of that face, so six separate batches are issued.
		tessellator.func_78382_b();
		tessellator.func_78375_b(0.0F, -1.0F, 0.0F);
		tessellator.func_78374_a(minX, minY, maxZ, dUMin, dVMax);
		tessellator.func_78374_a(minX, minY, minZ, dUMin, dVMin);
		tessellator.func_78374_a(maxX, minY, minZ, dUMax, dVMin);
		tessellator.func_78374_a(maxX, minY, maxZ, dUMax, dVMax);
		tessellator.func_78381_a();

		tessellator.func_78382_b();
		tessellator.func_78375_b(0.0F, 1.0F, 0.0F);
		tessellator.func_78374_a(maxX, maxY, maxZ, dUMax, dVMax);
		tessellator.func_78374_a(maxX, maxY, minZ, dUMax, dVMin);
		tessellator.func_78374_a(minX, maxY, minZ, dUMin, dVMin);
		tessellator.func_78374_a(minX, maxY, maxZ, dUMin, dVMax);
		tessellator.func_78381_a();

		tessellator.func_78382_b();
		tessellator.func_78375_b(0.0F, 0.0F, -1.0F);
		tessellator.func_78374_a(minX, maxY, minZ, dUMax, dVMin);
		tessellator.func_78374_a(maxX, maxY, minZ, dUMin, dVMin);
		tessellator.func_78374_a(maxX, minY, minZ, dUMin, dVMax);
		tessellator.func_78374_a(minX, minY, minZ, dUMax, dVMax);
		tessellator.func_78381_a();

		tessellator.func_78382_b();
		tessellator.func_78375_b(0.0F, 0.0F, 1.0F);
		tessellator.func_78374_a(minX, maxY, maxZ, dUMin, dVMin);
		tessellator.func_78374_a(minX, minY, maxZ, dUMin, dVMax);
		tessellator.func_78374_a(maxX, minY, maxZ, dUMax, dVMax);
		tessellator.func_78374_a(maxX, maxY, maxZ, dUMax, dVMin);
		tessellator.func_78381_a();

		tessellator.func_78382_b();
		tessellator.func_78375_b(-1.0F, 0.0F, 0.0F);
		tessellator.func_78374_a(minX, maxY, maxZ, dUMax, dVMin);
		tessellator.func_78374_a(minX, maxY, minZ, dUMin, dVMin);
		tessellator.func_78374_a(minX, minY, minZ, dUMin, dVMax);
		tessellator.func_78374_a(minX, minY, maxZ, dUMax, dVMax);
		tessellator.func_78381_a();

		tessellator.func_78382_b();
		tessellator.func_78375_b(1.0F, 0.0F, 0.0F);
		tessellator.func_78374_a(maxX, minY, maxZ, dUMax, dVMax);
		tessellator.func_78374_a(maxX, minY, minZ, dUMin, dVMax);
		tessellator.func_78374_a(maxX, maxY, minZ, dUMin, dVMin);
		tessellator.func_78374_a(maxX, maxY, maxZ, dUMax, dVMin);
		tessellator.func_78381_a();
	}

	/**
	 * Two vertical planes run corner to corner across the cell from 0.15 to 0.85, between heights
	 * minY and maxY. Each plane is emitted twice with its vertex order reversed, giving 16
	 * vertices in total.
	 */
	public static void renderCrossedPlanes(IBlockAccess world, int x, int y, int z, Block block, double minY, double maxY, Icon icon, double uMin, double vMin, double uMax, double vMax)
	{
		Tessellator tessellator = Tessellator.field_78398_a;

		double dUMin = icon.func_94214_a(uMin);
		double dUMax = icon.func_94214_a(uMax);
		double dVMin = icon.func_94207_b(vMin);
		double dVMax = icon.func_94207_b(vMax);

		// One light value, taken at the block's own position, and full shade are used for all four
		// quads, unlike renderBox, which samples each face's neighbour.
		tessellator.func_78380_c(block.func_71874_e(world, x, y, z));
		tessellator.func_78386_a(1.0F, 1.0F, 1.0F);

		// first diagonal plane
		tessellator.func_78374_a(x + 0.15D, y + maxY, z + 0.15D, dUMin, dVMin);
		tessellator.func_78374_a(x + 0.15D, y + minY, z + 0.15D, dUMin, dVMax);
		tessellator.func_78374_a(x + 0.85D, y + minY, z + 0.85D, dUMax, dVMax);
		tessellator.func_78374_a(x + 0.85D, y + maxY, z + 0.85D, dUMax, dVMin);

		// its back side, so it is visible from both directions
		tessellator.func_78374_a(x + 0.85D, y + maxY, z + 0.85D, dUMax, dVMin);
		tessellator.func_78374_a(x + 0.85D, y + minY, z + 0.85D, dUMax, dVMax);
		tessellator.func_78374_a(x + 0.15D, y + minY, z + 0.15D, dUMin, dVMax);
		tessellator.func_78374_a(x + 0.15D, y + maxY, z + 0.15D, dUMin, dVMin);

		// second diagonal plane, both sides
		tessellator.func_78374_a(x + 0.85D, y + maxY, z + 0.15D, dUMax, dVMin);
		tessellator.func_78374_a(x + 0.85D, y + minY, z + 0.15D, dUMax, dVMax);
		tessellator.func_78374_a(x + 0.15D, y + minY, z + 0.85D, dUMin, dVMax);
		tessellator.func_78374_a(x + 0.15D, y + maxY, z + 0.85D, dUMin, dVMin);

		tessellator.func_78374_a(x + 0.15D, y + maxY, z + 0.85D, dUMin, dVMin);
		tessellator.func_78374_a(x + 0.15D, y + minY, z + 0.85D, dUMin, dVMax);
		tessellator.func_78374_a(x + 0.85D, y + minY, z + 0.15D, dUMax, dVMax);
		tessellator.func_78374_a(x + 0.85D, y + maxY, z + 0.15D, dUMax, dVMin);
	}

	/**
	 * ±0.35 spans 0.7, the same width as 0.15..0.85 in the world version, but centred on the
	 * origin.
	 */
	public static void renderCrossedPlanesInventory(double minY, double maxY, Icon icon, double uMin, double vMin, double uMax, double vMax)
	{
		Tessellator tessellator = Tessellator.field_78398_a;

		double dUMin = icon.func_94214_a(uMin);
		double dUMax = icon.func_94214_a(uMax);
		double dVMin = icon.func_94207_b(vMin);
		double dVMax = icon.func_94207_b(vMax);

		tessellator.func_78382_b();
		// A single normal (0, 0, 1) serves all four quads, because they are issued in one batch.
		tessellator.func_78375_b(0.0F, 0.0F, 1.0F);

		// first diagonal plane
		tessellator.func_78374_a(-0.35D, maxY, -0.35D, dUMin, dVMin);
		tessellator.func_78374_a(-0.35D, minY, -0.35D, dUMin, dVMax);
		tessellator.func_78374_a(+0.35D, minY, +0.35D, dUMax, dVMax);
		tessellator.func_78374_a(+0.35D, maxY, +0.35D, dUMax, dVMin);

		// its back side, so it is visible from both directions
		tessellator.func_78374_a(+0.35D, maxY, +0.35D, dUMax, dVMin);
		tessellator.func_78374_a(+0.35D, minY, +0.35D, dUMax, dVMax);
		tessellator.func_78374_a(-0.35D, minY, -0.35D, dUMin, dVMax);
		tessellator.func_78374_a(-0.35D, maxY, -0.35D, dUMin, dVMin);

		// second diagonal plane, both sides
		tessellator.func_78374_a(+0.35D, maxY, -0.35D, dUMax, dVMin);
		tessellator.func_78374_a(+0.35D, minY, -0.35D, dUMax, dVMax);
		tessellator.func_78374_a(-0.35D, minY, +0.35D, dUMin, dVMax);
		tessellator.func_78374_a(-0.35D, maxY, +0.35D, dUMin, dVMin);

		tessellator.func_78374_a(-0.35D, maxY, +0.35D, dUMin, dVMin);
		tessellator.func_78374_a(-0.35D, minY, +0.35D, dUMin, dVMax);
		tessellator.func_78374_a(+0.35D, minY, -0.35D, dUMax, dVMax);
		tessellator.func_78374_a(+0.35D, maxY, -0.35D, dUMax, dVMin);

		// All 16 vertices are drawn together here.
		tessellator.func_78381_a();
	}
}
