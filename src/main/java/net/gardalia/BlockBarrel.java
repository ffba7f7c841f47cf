package net.gardalia;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Icon;
import net.minecraft.world.World;

/**
 * Wooden container block backed by a TileEntityBarrel, the only place one is created. Right-click
 * opens its 27 slots as a chest does, and breaking it scatters whatever it holds.
 */
public class BlockBarrel extends BlockContainer
{
    private final Random rand = new Random();

    @SideOnly(Side.CLIENT)
    private Icon iconTop;
    @SideOnly(Side.CLIENT)
    private Icon iconBottom;

    public BlockBarrel(int id, CreativeTabs tab)
    {
        super(id, Material.field_76245_d);
        this.func_71848_c(2.5F);
        this.func_71884_a(field_71967_e);
        this.func_71849_a(tab);
    }

    @Override
    public TileEntity func_72274_a(World world)
    {
        return new TileEntityBarrel();
    }

    @Override
    public boolean func_71903_a(World world, int x, int y, int z, EntityPlayer player, int side,
            float hitX, float hitY, float hitZ)
    {
        // The client side returns true without opening anything. Only the server opens the
        // barrel; the open and close sounds come from the tile entity.
        if (world.field_72995_K)
        {
            return true;
        }
        TileEntity te = world.func_72796_p(x, y, z);
        if (te instanceof TileEntityBarrel)
        {
            player.func_71007_a((TileEntityBarrel) te);
        }
        return true;
    }

    @Override
    public void func_71852_a(World world, int x, int y, int z, int oldId, int oldMeta)
    {
        // The contents are read here, before super.func_71852_a runs, while the tile can still be
        // looked up at this position.
        TileEntity te = world.func_72796_p(x, y, z);
        if (te instanceof TileEntityBarrel)
        {
            TileEntityBarrel tile = (TileEntityBarrel) te;
            for (int i = 0; i < tile.func_70302_i_(); ++i)
            {
                ItemStack stack = tile.func_70301_a(i);
                if (stack != null)
                {
                    // Keeps the spawn point 0.1 to 0.9 inside the block on each axis.
                    float rx = this.rand.nextFloat() * 0.8F + 0.1F;
                    float ry = this.rand.nextFloat() * 0.8F + 0.1F;
                    float rz = this.rand.nextFloat() * 0.8F + 0.1F;

                    while (stack.field_77994_a > 0)
                    {
                        // Splits each slot into chunks of 10 to 30, clamped to what remains, so a
                        // large slot leaves as several entities.
                        int count = this.rand.nextInt(21) + 10;
                        if (count > stack.field_77994_a)
                        {
                            count = stack.field_77994_a;
                        }
                        stack.field_77994_a -= count;

                        EntityItem entityItem = new EntityItem(world,
                            x + rx, y + ry, z + rz,
                            new ItemStack(stack.field_77993_c, count, stack.func_77960_j()));

                        if (stack.func_77942_o())
                        {
                            entityItem.func_92059_d().func_77982_d((NBTTagCompound) stack.func_77978_p().func_74737_b());
                        }

                        float speed = 0.05F;
                        entityItem.field_70159_w = (float) this.rand.nextGaussian() * speed;
                        entityItem.field_70181_x = (float) this.rand.nextGaussian() * speed + 0.2F;
                        entityItem.field_70179_y = (float) this.rand.nextGaussian() * speed;
                        world.func_72838_d(entityItem);
                    }
                }
            }
            world.func_96440_m(x, y, z, oldId);
        }
        // The super call runs in every case, after any drops.
        super.func_71852_a(world, x, y, z, oldId, oldMeta);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public Icon func_71858_a(int side, int meta)
    {
        // Side 1 is the lid and side 0 the bottom; the four staves share one icon.
        if (side == 1)
        {
            return this.iconTop;
        }
        if (side == 0)
        {
            return this.iconBottom;
        }
        return this.field_94336_cN;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_94332_a(IconRegister iconRegister)
    {
        this.field_94336_cN = iconRegister.func_94245_a("gardalia:barrel_side");
        this.iconTop = iconRegister.func_94245_a("gardalia:barrel_top");
        this.iconBottom = iconRegister.func_94245_a("gardalia:barrel_bottom");
    }
}
