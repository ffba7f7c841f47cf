/*
 * A thin rod block whose meta is the side it was placed against. That meta sets its shape along
 * one of three axes, for the shared bounds, the world collision box and the selection box.
 * Rendering uses an id supplied by GardaLia.proxy. On the client, it sometimes gives off a spark
 * near its centre.
 */
package net.gardalia;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockEndRod extends Block
{
    public BlockEndRod(int id, CreativeTabs tab)
    {
        super(id, Material.field_76265_p);
        this.func_71848_c(0.0F);
        this.func_71900_a(0.9375F);
        this.func_71884_a(field_71967_e);
        this.func_71849_a(tab);
    }

    @Override
    public boolean func_71926_d() { return false; }

    @Override
    public boolean func_71886_c() { return false; }

    @Override
    public int func_71857_b()
    {
        // The id is read from GardaLia.proxy on every call, so the proxy has to be set before this
        // block is rendered.
        return GardaLia.proxy.getEndRodRenderId();
    }

    @Override
    public int func_85104_a(World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int meta)
    {
        // The clicked side becomes the meta unchanged, so metas 0-5 encode the facing and the
        // incoming meta is ignored.
        return side;
    }

    @Override
    public void func_71902_a(IBlockAccess world, int x, int y, int z)
    {
        // Only the low three bits are read. Values 6 and 7 fall through to the default vertical
        // shape.
        int side = world.func_72805_g(x, y, z) & 7;
        updateBoundsForSide(side);
    }

    /**
     * The rod is 0.25 thick (0.375 to 0.625) and runs the full length of the chosen axis. Opposite
     * sides give the same shape, so sides 2 and 3 both lie along z.
     */
    public void updateBoundsForSide(int side)
    {
        switch (side)
        {
            case 0: case 1: // UP/DOWN: vertical
                this.func_71905_a(0.375F, 0.0F, 0.375F, 0.625F, 1.0F, 0.625F);
                break;
            case 2: case 3: // NORTH/SOUTH: along Z
                this.func_71905_a(0.375F, 0.375F, 0.0F, 0.625F, 0.625F, 1.0F);
                break;
            case 4: case 5: // EAST/WEST: along X
                this.func_71905_a(0.0F, 0.375F, 0.375F, 1.0F, 0.625F, 0.625F);
                break;
            default:
                this.func_71905_a(0.375F, 0.0F, 0.375F, 0.625F, 1.0F, 0.625F);
                break;
        }
    }

    @Override
    public void func_71919_f()
    {
        // Resets the bounds to the vertical rod, the same shape as the default case.
        this.func_71905_a(0.375F, 0.0F, 0.375F, 0.625F, 1.0F, 0.625F);
    }

    @Override
    public AxisAlignedBB func_71872_e(World world, int x, int y, int z)
    {
        // Gives the same shapes as updateBoundsForSide, but as a world-space box offset by the
        // cell position, so collision follows the meta without changing the shared bounds.
        int side = world.func_72805_g(x, y, z) & 7;
        switch (side)
        {
            case 0: case 1:
                return AxisAlignedBB.func_72332_a().func_72299_a(x + 0.375, y + 0.0, z + 0.375, x + 0.625, y + 1.0, z + 0.625);
            case 2: case 3:
                return AxisAlignedBB.func_72332_a().func_72299_a(x + 0.375, y + 0.375, z + 0.0, x + 0.625, y + 0.625, z + 1.0);
            case 4: case 5:
                return AxisAlignedBB.func_72332_a().func_72299_a(x + 0.0, y + 0.375, z + 0.375, x + 1.0, y + 0.625, z + 0.625);
            default:
                return AxisAlignedBB.func_72332_a().func_72299_a(x + 0.375, y + 0.0, z + 0.375, x + 0.625, y + 1.0, z + 0.625);
        }
    }

    @SideOnly(Side.CLIENT)
    @Override
    public AxisAlignedBB func_71911_a_(World world, int x, int y, int z)
    {
        // The shared bounds are set from this cell's meta before super builds the box from them.
        // Otherwise the box would show whichever rod last updated those bounds.
        this.func_71902_a(world, x, y, z);
        return super.func_71911_a_(world, x, y, z);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_94332_a(IconRegister iconRegister)
    {
        this.field_94336_cN = iconRegister.func_94245_a("gardalia:end_rod");
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_71862_a(World world, int x, int y, int z, Random rand)
    {
        // About one call in five spawns a single spark within 0.45 to 0.55 of the cell on each
        // axis, drifting upward at 0.02.
        if (rand.nextInt(5) == 0)
        {
            double px = x + 0.45 + rand.nextDouble() * 0.1;
            double py = y + 0.45 + rand.nextDouble() * 0.1;
            double pz = z + 0.45 + rand.nextDouble() * 0.1;
            world.func_72869_a("fireworksSpark", px, py, pz, 0.0, 0.02, 0.0);
        }
    }
}
