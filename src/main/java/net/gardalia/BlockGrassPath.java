/*
 * A slightly lowered block that drops the field_71979_v block and turns into it when a solid
 * material sits directly above. Its shared bounds and its collision box both stop at 0.9375, and
 * it is not a full cube. On the client, the top face uses its own icon, the bottom borrows
 * field_71979_v's side-0 icon, and the four lateral faces share one side icon.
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
import net.minecraft.util.Icon;
import net.minecraft.world.World;

public class BlockGrassPath extends Block
{
    @SideOnly(Side.CLIENT)
    private Icon iconTop;
    @SideOnly(Side.CLIENT)
    private Icon iconSide;

    public BlockGrassPath(int id, CreativeTabs tab)
    {
        super(id, Material.field_76248_c);
        this.func_71848_c(0.65F);
        this.func_71884_a(field_71965_g);
        this.func_71868_h(255);
        // The 0.9375 top matches the box built in func_71872_e, so the outline and the collision
        // agree.
        this.func_71905_a(0.0F, 0.0F, 0.0F, 1.0F, 0.9375F, 1.0F);
        this.func_71849_a(tab);
    }

    @Override
    public boolean func_71926_d() { return false; }

    @Override
    public boolean func_71886_c() { return false; }

    @Override
    public int func_71885_a(int meta, Random rand, int fortune)
    {
        return Block.field_71979_v.field_71990_ca; // drops dirt
    }

    @Override
    public AxisAlignedBB func_71872_e(World world, int x, int y, int z)
    {
        return AxisAlignedBB.func_72332_a().func_72299_a(x, y, z, x + 1.0, y + 0.9375, z + 1.0);
    }

    @Override
    public void func_71863_a(World world, int x, int y, int z, int neighborId)
    {
        // If block above this becomes a solid block, turn back to dirt
        if (world.func_72803_f(x, y + 1, z).func_76220_a())
        {
            // Every neighbour change rechecks only the cell above. A solid material there turns
            // this cell into field_71979_v's id, while a non-solid one, such as air, leaves it
            // unchanged.
            world.func_94575_c(x, y, z, Block.field_71979_v.field_71990_ca);
        }
    }

    @SideOnly(Side.CLIENT)
    @Override
    public Icon func_71858_a(int side, int meta)
    {
        // Side 1 is the top and side 0 the bottom, and sides 2 to 5 all get iconSide.
        if (side == 1) return iconTop;
        if (side == 0) return Block.field_71979_v.func_71851_a(0);
        return iconSide;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_94332_a(IconRegister iconRegister)
    {
        this.iconTop = iconRegister.func_94245_a("gardalia:dirt_path_top");
        this.iconSide = iconRegister.func_94245_a("gardalia:dirt_path_side");
        this.field_94336_cN = iconTop;
    }
}
