// Stand-in for Minecraft 1.5.2's BlockContainer: only what the mod calls, written from its calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.world.World;

public abstract class BlockContainer extends Block implements ITileEntityProvider
{
    protected BlockContainer(int id, Material material)
    {
        super(id, material);
        this.field_72025_cg = true;
    }

    public void func_71861_g(World world, int x, int y, int z)
    {
        super.func_71861_g(world, x, y, z);
    }

    /** Removes the tile entity of the replaced block. */
    public void func_71852_a(World world, int x, int y, int z, int oldId, int oldMeta)
    {
        super.func_71852_a(world, x, y, z, oldId, oldMeta);
        world.func_72932_q(x, y, z);
    }
}
