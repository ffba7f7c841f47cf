/*
 * Implements a directional block as two instances of this class, an idle one and a burning one,
 * told apart by isActive. Placement and first addition write a facing value into the metadata,
 * which the icon lookup and the flame particles read back. updateBlastFurnaceBlockState swaps
 * between the two instances in place and raises the shared static keepInventory flag so the
 * removal handler does not scatter the contents. It then puts the saved tile entity back. Using
 * the block hands its tile entity to the player when it is a TileEntityFurnace.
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

public class BlockBlastFurnace extends BlockContainer
{
    /**
     * Fixed per instance. True selects the lit front texture, the particles and the 0.875 value
     * set in the constructor.
     */
    private final boolean isActive;
    /**
     * Static, so every instance shares it. Only updateBlastFurnaceBlockState raises it, and only
     * for the length of its block swap, during which func_71852_a must not drop items.
     */
    private static boolean keepInventory = false;
    /**
     * Used only for the drop offsets, chunk sizes and velocities when contents are spilled.
     */
    private final Random rand = new Random();

    @SideOnly(Side.CLIENT)
    private Icon iconTop;

    @SideOnly(Side.CLIENT)
    private Icon iconBottom;

    @SideOnly(Side.CLIENT)
    private Icon iconFront;

    public BlockBlastFurnace(int id, boolean active, CreativeTabs tab)
    {
        super(id, Material.field_76246_e);
        this.isActive = active;
        this.func_71848_c(3.5F);
        this.func_71884_a(field_71976_h);
        // Only the idle instance is added to the creative tab, so just one variant appears there.
        if (active) this.func_71900_a(0.875F);
        else this.func_71849_a(tab);
    }

    @Override
    public int func_71885_a(int meta, Random rand, int fortune)
    {
        // Both variants return the idle block's id, so the burning one never yields itself.
        return ModBlocks.blastFurnace.field_71990_ca;
    }

    @Override
    public void func_71861_g(World world, int x, int y, int z)
    {
        super.func_71861_g(world, x, y, z);
        // Runs after the inherited handler, so its metadata write comes last.
        this.setDefaultDirection(world, x, y, z);
    }

    private void setDefaultDirection(World world, int x, int y, int z)
    {
        // Does nothing when world.field_72995_K is true.
        if (!world.field_72995_K)
        {
            int northBlock = world.func_72798_a(x, y, z - 1);
            int southBlock = world.func_72798_a(x, y, z + 1);
            int westBlock = world.func_72798_a(x - 1, y, z);
            int eastBlock = world.func_72798_a(x + 1, y, z);
            // Later tests overwrite earlier ones, so an east/west result beats a north/south one.
            // Example: north and east true, south and west false gives 3 from the first test, then
            // 4 from the last.
            int direction = 3;
            if (Block.field_71970_n[northBlock] && !Block.field_71970_n[southBlock]) direction = 3;
            if (Block.field_71970_n[southBlock] && !Block.field_71970_n[northBlock]) direction = 2;
            if (Block.field_71970_n[westBlock] && !Block.field_71970_n[eastBlock]) direction = 5;
            if (Block.field_71970_n[eastBlock] && !Block.field_71970_n[westBlock]) direction = 4;
            world.func_72921_c(x, y, z, direction, 2);
        }
    }

    @Override
    @SideOnly(Side.CLIENT)
    public Icon func_71858_a(int side, int meta)
    {
        if (side == 1) return this.iconTop;
        if (side == 0) return this.iconBottom;
        // Metadata 0 is never written by the direction code. Side 3 serves as its front, so a
        // block with no stored facing still shows a front texture.
        if (meta == 0 && side == 3) return this.iconFront;
        // Otherwise the front is the side whose number equals the stored facing, and every other
        // side uses the inherited icon.
        return side != meta ? this.field_94336_cN : this.iconFront;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_94332_a(IconRegister reg)
    {
        this.field_94336_cN = reg.func_94245_a("gardalia:blast_furnace_side");
        this.iconTop = reg.func_94245_a("gardalia:blast_furnace_top");
        // The bottom reuses the top texture.
        this.iconBottom = reg.func_94245_a("gardalia:blast_furnace_top");
        this.iconFront = reg.func_94245_a(this.isActive ? "gardalia:blast_furnace_front_on" : "gardalia:blast_furnace_front");
    }

    @Override
    public boolean func_71903_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
    {
        // When world.field_72995_K is true, the method reports the use as handled without doing
        // anything.
        if (world.field_72995_K) return true;
        TileEntity te = world.func_72796_p(x, y, z);
        // Anything that is not a TileEntityFurnace, including null, is skipped, but the use still
        // counts as handled.
        if (te instanceof TileEntityFurnace) player.func_71042_a((TileEntityFurnace) te);
        return true;
    }

    public static void updateBlastFurnaceBlockState(boolean active, World world, int x, int y, int z)
    {
        // Metadata and tile entity are read before the swap, so the facing and the inventory can
        // be restored afterwards.
        int meta = world.func_72805_g(x, y, z);
        TileEntity te = world.func_72796_p(x, y, z);
        // Raised only around the id change, so func_71852_a skips spilling items if it runs during
        // the replacement.
        keepInventory = true;
        if (active) {
            world.func_72832_d(x, y, z, ModBlocks.blastFurnaceBurning.field_71990_ca, meta, 2);
        } else {
            world.func_72832_d(x, y, z, ModBlocks.blastFurnace.field_71990_ca, meta, 2);
        }
        keepInventory = false;
        // Rewrites the saved facing after the swap.
        world.func_72921_c(x, y, z, meta, 2);
        if (te != null) {
            te.func_70312_q();
            // After func_70312_q is called on it, the saved tile entity is put back at the same
            // coordinates, so its contents carry over between the idle and burning blocks.
            world.func_72837_a(x, y, z, te);
        }
    }

    @Override
    public TileEntity func_72274_a(World world)
    {
        // Both variants create a TileEntityBlastFurnace.
        return new TileEntityBlastFurnace();
    }

    @Override
    public void func_71860_a(World world, int x, int y, int z, EntityLiving living, ItemStack stack)
    {
        // Quarters the angle in field_70177_z, rounds to nearest and masks to 0–3; the mask also
        // wraps negatives. Example: 90 gives 1.5, floored to 1, metadata 5. -90 gives -0.5,
        // floored to -1, and -1 & 3 is 3, metadata 4.
        int rotation = MathHelper.func_76128_c(living.field_70177_z * 4.0F / 360.0F + 0.5D) & 3;
        if (rotation == 0) world.func_72921_c(x, y, z, 2, 2);
        if (rotation == 1) world.func_72921_c(x, y, z, 5, 2);
        if (rotation == 2) world.func_72921_c(x, y, z, 3, 2);
        if (rotation == 3) world.func_72921_c(x, y, z, 4, 2);
        // The cast is unchecked, so the tile entity here must be a TileEntityBlastFurnace when a
        // named stack is placed.
        if (stack.func_82837_s()) ((TileEntityBlastFurnace) world.func_72796_p(x, y, z)).setCustomName(stack.func_82833_r());
    }

    @Override
    public void func_71852_a(World world, int x, int y, int z, int oldId, int oldMeta)
    {
        // Skipped during updateBlastFurnaceBlockState, so the contents stay with the reinstalled
        // tile entity instead of being dropped.
        if (!keepInventory)
        {
            TileEntityFurnace tile = (TileEntityFurnace) world.func_72796_p(x, y, z);
            if (tile != null)
            {
                for (int i = 0; i < tile.func_70302_i_(); ++i)
                {
                    ItemStack stack = tile.func_70301_a(i);
                    if (stack != null)
                    {
                        // One random point per slot, 0.1 to 0.9 into the block on each axis,
                        // shared by every chunk from that slot.
                        float rx = this.rand.nextFloat() * 0.8F + 0.1F;
                        float ry = this.rand.nextFloat() * 0.8F + 0.1F;
                        float rz = this.rand.nextFloat() * 0.8F + 0.1F;
                        while (stack.field_77994_a > 0)
                        {
                            // Chunks hold 10 to 30 items, clamped to what remains. For example, a
                            // stack of 64 might split as 25, 30 and a clamped 9.
                            int count = this.rand.nextInt(21) + 10;
                            if (count > stack.field_77994_a) count = stack.field_77994_a;
                            stack.field_77994_a -= count;
                            EntityItem entityItem = new EntityItem(world, x + rx, y + ry, z + rz, new ItemStack(stack.field_77993_c, count, stack.func_77960_j()));
                            // Each chunk receives the slot's tag compound through func_74737_b, so
                            // tagged items keep their data.
                            if (stack.func_77942_o()) entityItem.func_92059_d().func_77982_d((NBTTagCompound) stack.func_77978_p().func_74737_b());
                            float speed = 0.05F;
                            entityItem.field_70159_w = (float) this.rand.nextGaussian() * speed;
                            // A small Gaussian spread, with 0.2 added vertically so items rise as
                            // they spawn.
                            entityItem.field_70181_x = (float) this.rand.nextGaussian() * speed + 0.2F;
                            entityItem.field_70179_y = (float) this.rand.nextGaussian() * speed;
                            world.func_72838_d(entityItem);
                        }
                    }
                }
                // Called once after every slot is handled, passing the id of the removed block.
                world.func_96440_m(x, y, z, oldId);
            }
        }
        // The inherited removal always runs, whether or not items were spilled.
        super.func_71852_a(world, x, y, z, oldId, oldMeta);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_71862_a(World world, int x, int y, int z, Random random)
    {
        // The idle instance emits no particles or sound.
        if (this.isActive)
        {
            int meta = world.func_72805_g(x, y, z);
            float fx = x + 0.5F;
            // Height ranges from 0 to 6/16 above the block base.
            float fy = y + random.nextFloat() * 6.0F / 16.0F;
            float fz = z + 0.5F;
            float offset = 0.52F;
            // Spread of -0.3 to 0.3 along the face. The 0.52 offset puts the point 0.02 past the
            // face, since the face is 0.5 from the centre.
            float randOffset = random.nextFloat() * 0.6F - 0.3F;
            // Facing values match those written on placement: 4 and 5 are the minus and plus x
            // faces, 2 and 3 the minus and plus z faces. Any other value emits nothing.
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
            // Plays the sound on about one call in ten.
            if (random.nextDouble() < 0.1D) world.func_72980_b(x + 0.5D, y + 0.5D, z + 0.5D, "gardalia.blastfurnace", 1.0F, 1.0F, false);
        }
    }
}
