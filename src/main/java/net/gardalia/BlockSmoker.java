/*
 * A furnace-like block that exists as two instances, an idle one and a burning one, told apart by
 * isActive. Both create a TileEntitySmoker, store a facing of 2 to 5 in metadata and share the
 * static keepInventory flag. Placement sets the facing from the placer's yaw, and
 * setDefaultDirection may set it when the block is added. updateSmokerBlockState swaps between the
 * two instances while keepInventory stops the removal handler from spilling the inventory, then
 * puts the saved tile entity back. Only the burning instance draws particles and plays the
 * occasional sound.
 */
package net.gardalia;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityFurnace;
import net.minecraft.util.Icon;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class BlockSmoker extends BlockContainer {

    /**
     * True for the burning instance; it picks the front texture and the light level, and decides
     * whether func_71862_a draws anything.
     */
    private final boolean isActive;
    /**
     * Static, so both instances share it; it is set only during the id swap in
     * updateSmokerBlockState, so func_71852_a does not scatter the inventory of a block that is
     * only changing state.
     */
    private static boolean keepInventory = false;
    /**
     * Used only for the positions, piece sizes and velocities of spilled items.
     */
    private final Random rand = new Random();

    @SideOnly(Side.CLIENT)
    private Icon iconTop;
    @SideOnly(Side.CLIENT)
    private Icon iconBottom;
    @SideOnly(Side.CLIENT)
    private Icon iconFront;

    public BlockSmoker(int id, boolean isActive, CreativeTabs tab) {
        super(id, Material.field_76246_e);
        this.isActive = isActive;

        func_71848_c(3.5F); // hardness
        func_71884_a(field_71976_h);

        if (isActive) {
            func_71900_a(0.875F); // light level when burning
        } else {
            // only the non-burning block gets a creative tab entry
            func_71849_a(tab);
        }
    }

    @Override
    public int func_71885_a(int meta, Random rand, int fortune) {
        // Both instances return the idle smoker's id for any meta, rand or fortune, so breaking a
        // burning smoker yields the idle block.
        return ModBlocks.smoker.field_71990_ca;
    }

    @Override
    public void func_71861_g(World world, int x, int y, int z) {
        super.func_71861_g(world, x, y, z);
        setDefaultDirection(world, x, y, z);
    }

    /**
     * Picks a facing from the Block.field_71970_n flags of the four horizontal neighbours: it
     * faces away from a flagged side whose opposite side is unflagged. Later checks win, so an
     * east/west result overrides a north/south one, and with no such pair the default 3 stays.
     * Example: only north flagged gives 3; north and west flagged gives 5.
     */
    private void setDefaultDirection(World world, int x, int y, int z) {
        if (!world.field_72995_K) {
            int blockNorth = world.func_72798_a(x, y, z - 1);
            int blockSouth = world.func_72798_a(x, y, z + 1);
            int blockWest = world.func_72798_a(x - 1, y, z);
            int blockEast = world.func_72798_a(x + 1, y, z);
            int direction = 3;
            if (Block.field_71970_n[blockNorth] && !Block.field_71970_n[blockSouth])
                direction = 3;
            if (Block.field_71970_n[blockSouth] && !Block.field_71970_n[blockNorth])
                direction = 2;
            if (Block.field_71970_n[blockWest] && !Block.field_71970_n[blockEast])
                direction = 5;
            if (Block.field_71970_n[blockEast] && !Block.field_71970_n[blockWest])
                direction = 4;

            // Every facing write in this class uses flag 2.
            world.func_72921_c(x, y, z, direction, 2);
        }
    }

    @SideOnly(Side.CLIENT)
    @Override
    public Icon func_71858_a(int side, int meta) {
        // Top (1) and bottom (0) are fixed; any other side shows the front only when it equals the
        // metadata facing.
        if (side == 1) return iconTop;
        if (side == 0) return iconBottom;
        // Metadata 0 is never written as a facing here, so in that case side 3 is drawn as the
        // front.
        if (meta == 0 && side == 3) return iconFront;
        return side != meta ? field_94336_cN : iconFront;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_94332_a(IconRegister reg) {
        this.field_94336_cN = reg.func_94245_a("gardalia:smoker_side");
        this.iconTop = reg.func_94245_a("gardalia:smoker_top");
        this.iconBottom = reg.func_94245_a("gardalia:smoker_bottom");
        // The front is the only texture that differs between the idle and burning instances.
        this.iconFront = reg.func_94245_a(isActive ? "gardalia:smoker_front_on" : "gardalia:smoker_front");
    }

    @Override
    public boolean func_71903_a(World world, int x, int y, int z, EntityPlayer player,
                                 int side, float hitX, float hitY, float hitZ) {
        // True is returned on every path, so the click counts as handled even when nothing opens.
        if (world.field_72995_K) return true;

        TileEntity te = world.func_72796_p(x, y, z);
        // Only a TileEntityFurnace is passed to player.func_71042_a; any other tile entity is
        // ignored.
        if (te instanceof TileEntityFurnace)
            player.func_71042_a((TileEntityFurnace) te);

        return true;
    }

    /**
     * Swaps the block between its burning and idle instances. The metadata and tile entity are
     * read before the swap so they can be restored after it.
     */
    public static void updateSmokerBlockState(boolean active, World world, int x, int y, int z) {
        int meta = world.func_72805_g(x, y, z);
        TileEntity te = world.func_72796_p(x, y, z);

        // Must be set before the id change so that the old block's func_71852_a skips the spill;
        // it is reset straight afterwards.
        keepInventory = true;

        if (active) {
            world.func_72832_d(x, y, z, ModBlocks.smokerBurning.field_71990_ca, meta, 2);
        } else {
            world.func_72832_d(x, y, z, ModBlocks.smoker.field_71990_ca, meta, 2);
        }

        keepInventory = false;
        // Writes the saved facing back after the swap.
        world.func_72921_c(x, y, z, meta, 2);

        // The saved tile entity goes through func_70312_q and is set back at the same position, so
        // the inventory carries over to the new instance.
        if (te != null) {
            te.func_70312_q();
            world.func_72837_a(x, y, z, te);
        }
    }

    @Override
    public TileEntity func_72274_a(World world) {
        return new TileEntitySmoker();
    }

    @Override
    public void func_71860_a(World world, int x, int y, int z, EntityLiving living, ItemStack stack) {
        // Turns the yaw into a quarter from 0 to 3 as floor(yaw*4/360 + 0.5) & 3. Example: yaw 90
        // gives 1.5, which floors to 1; yaw 350 gives 4.39, then 4 & 3 = 0; yaw -90 gives -0.5,
        // then -1 & 3 = 3.
        int facing = MathHelper.func_76128_c(living.field_70177_z * 4.0F / 360.0F + 0.5D) & 3;

        // Quarters 0, 1, 2 and 3 map to facings 2, 5, 3 and 4.
        if (facing == 0) world.func_72921_c(x, y, z, 2, 2);
        if (facing == 1) world.func_72921_c(x, y, z, 5, 2);
        if (facing == 2) world.func_72921_c(x, y, z, 3, 2);
        if (facing == 3) world.func_72921_c(x, y, z, 4, 2);

        // The tile entity is cast to TileEntitySmoker, the type that func_72274_a creates.
        if (stack.func_82837_s()) {
            ((TileEntitySmoker) world.func_72796_p(x, y, z)).setCustomName(stack.func_82833_r());
        }
    }

    @Override
    public void func_71852_a(World world, int x, int y, int z, int oldId, int oldMeta) {
        // Skipped during updateSmokerBlockState, so a state change keeps the inventory instead of
        // dropping it.
        if (!keepInventory) {
            TileEntityFurnace tile = (TileEntityFurnace) world.func_72796_p(x, y, z);
            if (tile != null) {
                // Each non-null slot is spilled at one random point between 0.1 and 0.9 on each
                // axis inside the block, and all pieces from that slot share the point.
                for (int i = 0; i < tile.func_70302_i_(); ++i) {
                    ItemStack stack = tile.func_70301_a(i);
                    if (stack != null) {
                        float rx = rand.nextFloat() * 0.8F + 0.1F;
                        float ry = rand.nextFloat() * 0.8F + 0.1F;
                        float rz = rand.nextFloat() * 0.8F + 0.1F;

                        // Splits the stack into pieces of 10 to 30 items, capping the last piece
                        // at what remains, and lowers the slot's own count to 0 as it goes.
                        // Example: 45 items with draws of 22 and then 27 leave as 22 and 23.
                        while (stack.field_77994_a > 0) {
                            int count = rand.nextInt(21) + 10;
                            if (count > stack.field_77994_a) count = stack.field_77994_a;
                            stack.field_77994_a -= count;

                            EntityItem entityItem = new EntityItem(world,
                                x + rx, y + ry, z + rz,
                                new ItemStack(stack.field_77993_c, count, stack.func_77960_j()));

                            // Each piece gets the result of func_74737_b on the stack's tag
                            // compound when one is present.
                            if (stack.func_77942_o())
                                entityItem.func_92059_d().func_77982_d((NBTTagCompound) stack.func_77978_p().func_74737_b());

                            // Each axis gets a Gaussian velocity scaled by 0.05, with 0.2 added
                            // upward.
                            float speed = 0.05F;
                            entityItem.field_70159_w = (float) rand.nextGaussian() * speed;
                            entityItem.field_70181_x = (float) rand.nextGaussian() * speed + 0.2F;
                            entityItem.field_70179_y = (float) rand.nextGaussian() * speed;
                            world.func_72838_d(entityItem);
                        }
                    }
                }
                // Called once, after every slot has been spilled, with the old block id.
                world.func_96440_m(x, y, z, oldId);
            }
        }
        // The superclass handler runs in every case, including while keepInventory is set.
        super.func_71852_a(world, x, y, z, oldId, oldMeta);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_71862_a(World world, int x, int y, int z, Random random) {
        // Smoke and flame appear at a random height in the lower 6/16 of the block, 0.52 out from
        // the centre on the facing side, and shifted by up to 0.3 along that face.
        if (isActive) {
            int meta = world.func_72805_g(x, y, z);
            float fx = x + 0.5F;
            float fy = y + random.nextFloat() * 6.0F / 16.0F;
            float fz = z + 0.5F;
            float offset = 0.52F;
            float randOffset = random.nextFloat() * 0.6F - 0.3F;

            // Facings 4 and 5 are the -x and +x faces, and 2 and 3 are the -z and +z faces; any
            // other metadata draws no particles, though the sound can still play.
            if (meta == 4) {
                world.func_72869_a("smoke", fx - offset, fy, fz + randOffset, 0.0D, 0.0D, 0.0D);
                world.func_72869_a("flame", fx - offset, fy, fz + randOffset, 0.0D, 0.0D, 0.0D);
            } else if (meta == 5) {
                world.func_72869_a("smoke", fx + offset, fy, fz + randOffset, 0.0D, 0.0D, 0.0D);
                world.func_72869_a("flame", fx + offset, fy, fz + randOffset, 0.0D, 0.0D, 0.0D);
            } else if (meta == 2) {
                world.func_72869_a("smoke", fx + randOffset, fy, fz - offset, 0.0D, 0.0D, 0.0D);
                world.func_72869_a("flame", fx + randOffset, fy, fz - offset, 0.0D, 0.0D, 0.0D);
            } else if (meta == 3) {
                world.func_72869_a("smoke", fx + randOffset, fy, fz + offset, 0.0D, 0.0D, 0.0D);
                world.func_72869_a("flame", fx + randOffset, fy, fz + offset, 0.0D, 0.0D, 0.0D);
            }

            // Roughly one call in ten also plays the smoker sound at the block centre.
            if (random.nextDouble() < 0.1D)
                world.func_72980_b(x + 0.5D, y + 0.5D, z + 0.5D, "gardalia.smoker", 1.0F, 1.0F, false);
        }
    }
}
