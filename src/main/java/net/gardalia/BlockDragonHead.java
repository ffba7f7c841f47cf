/*
 * A container block that is not a full cube and that creates a TileEntityDragonHead for its cell.
 * When a living entity places it, that entity's field_70177_z angle is turned into one of 16 steps
 * and stored in the tile entity. It drops its own id, and its fixed box is a full cell in width
 * but only 0.9 tall.
 */
package net.gardalia;

import java.util.Random;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLiving;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class BlockDragonHead extends BlockContainer
{
    public BlockDragonHead(int id, CreativeTabs tab)
    {
        super(id, Material.field_76265_p);
        this.func_71848_c(1.0F);
        this.func_71884_a(field_71976_h);
        this.func_71849_a(tab);
        // The box spans the full cell in x and z, but its top is at 0.9 instead of 1.0.
        this.func_71905_a(0.0F, 0.0F, 0.0F, 1.0F, 0.9F, 1.0F);
    }

    @Override
    public boolean func_71926_d() { return false; }

    @Override
    public boolean func_71886_c() { return false; }

    @Override
    public int func_71857_b() { return -1; }

    @Override
    public TileEntity func_72274_a(World world)
    {
        return new TileEntityDragonHead();
    }

    @Override
    public void func_71860_a(World world, int x, int y, int z, EntityLiving living, ItemStack stack)
    {
        // Turns the angle into a step from 0 to 15. For example, 90 gives 90*16/360 + 0.5 = 4.5,
        // floored to 4. The & 15 wraps negatives, so -90 gives floor(-3.5) = -4, which becomes 12.
        int rot = MathHelper.func_76128_c(living.field_70177_z * 16.0F / 360.0F + 0.5D) & 15;
        TileEntity te = world.func_72796_p(x, y, z);
        // The lookup is checked by type, so if the cell holds no TileEntityDragonHead the rotation
        // is simply not stored.
        if (te instanceof TileEntityDragonHead)
        {
            ((TileEntityDragonHead) te).setRotation(rot);
        }
    }

    @Override
    public int func_71885_a(int meta, Random rand, int fortune)
    {
        // Drops its own id for every meta.
        return this.field_71990_ca;
    }
}
