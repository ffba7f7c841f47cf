// Stand-in for Minecraft 1.5.2's BlockTorch: only what the mod calls, written from its calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class BlockTorch extends Block
{
    protected BlockTorch(int id)
    {
        super(id, Material.field_76265_p);
        this.func_71907_b(true);
    }

    public boolean func_71926_d()
    {
        return false;
    }

    public boolean func_71886_c()
    {
        return false;
    }

    public int func_71857_b()
    {
        return 2;
    }

    /** No collision. */
    public AxisAlignedBB func_71872_e(World world, int x, int y, int z)
    {
        return null;
    }

    /** Meta by the clicked side: 1 on a -x wall ... 4 on a +z wall, 5 standing. */
    public int func_85104_a(World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int meta)
    {
        switch (side)
        {
            case 2: return 4;
            case 3: return 3;
            case 4: return 2;
            case 5: return 1;
            default: return 5;
        }
    }
}
