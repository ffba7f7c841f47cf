// Stand-in for Minecraft 1.5.2's BlockHalfSlab: only what the mod calls, written from its calls.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockHalfSlab extends Block
{
    /** Whether this is the double (full) slab. */
    public final boolean doubled;

    /** A half slab uses the lower half of its cell; meta bit 8 puts it in the upper half. */
    public BlockHalfSlab(int id, boolean isDouble, Material material)
    {
        super(id, material);
        this.doubled = isDouble;
        if (isDouble)
        {
            field_71970_n[id] = true;
        }
        else
        {
            this.func_71905_a(0.0F, 0.0F, 0.0F, 1.0F, 0.5F, 1.0F);
            field_71970_n[id] = false;
        }
        this.func_71868_h(255);
    }

    public boolean func_71926_d()
    {
        return this.doubled;
    }

    public boolean func_71886_c()
    {
        return this.doubled;
    }

    public void func_71902_a(IBlockAccess world, int x, int y, int z)
    {
        if (this.doubled)
        {
            this.func_71905_a(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
        }
        else if ((world.func_72805_g(x, y, z) & 8) != 0)
        {
            this.func_71905_a(0.0F, 0.5F, 0.0F, 1.0F, 1.0F, 1.0F);
        }
        else
        {
            this.func_71905_a(0.0F, 0.0F, 0.0F, 1.0F, 0.5F, 1.0F);
        }
    }

    public void func_71919_f()
    {
        if (this.doubled)
        {
            this.func_71905_a(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
        }
        else
        {
            this.func_71905_a(0.0F, 0.0F, 0.0F, 1.0F, 0.5F, 1.0F);
        }
    }

    /** Upper half when placed under a block or on the upper half of a side. */
    public int func_85104_a(World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int meta)
    {
        if (this.doubled)
        {
            return meta;
        }
        return side != 0 && (side == 1 || (double) hitY <= 0.5D) ? meta : meta | 8;
    }

    /** A double slab drops two. */
    public int func_71925_a(Random random)
    {
        return this.doubled ? 2 : 1;
    }

    public int func_71899_b(int meta)
    {
        return meta & 7;
    }

    /** The name of the slab for a meta. */
    public String func_72240_d(int meta)
    {
        return this.func_71917_a();
    }
}
