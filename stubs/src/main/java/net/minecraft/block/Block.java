// Stand-in for Minecraft 1.5.2's Block: only what the mod calls, written from its calls.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityBrewingStand;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.Icon;
import net.minecraft.world.EnumSkyBlock;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class Block
{
    /** Every block by its id; a constructor puts its block here. */
    public static final Block[] field_71973_m = new Block[4096];

    /** Whether the block of an id is an opaque cube (func_71926_d at construction). */
    public static final boolean[] field_71970_n = new boolean[4096];

    /** Light given off by the block of an id, 0..15 (func_71900_a). */
    public static final int[] lightById = new int[4096];

    public static final StepSound field_71967_e = new StepSound("wood", 1.0F, 1.0F);
    public static final StepSound field_71965_g = new StepSound("grass", 1.0F, 1.0F);
    public static final StepSound field_71976_h = new StepSound("stone", 1.0F, 1.0F);
    public static final StepSound field_71974_j = new StepSound("glass", 1.0F, 1.0F);
    public static final StepSound field_71972_l = new StepSound("sand", 1.0F, 1.0F);

    // The vanilla blocks the mod names, each at its own id (counted from 1 in this order).
    public static final Block field_71981_t = new Block(1, Material.field_76246_e);
    public static final Block field_71980_u = new Block(2, Material.field_76248_c);
    public static final Block field_71979_v = new Block(3, Material.field_76248_c);
    public static final Block field_71988_x = new Block(4, Material.field_76245_d);
    public static final Block field_71987_y = new Block(5, Material.field_76254_j);
    public static final Block field_71986_z = new Block(6, Material.field_76246_e);
    public static final Block field_71942_A = new BlockWaterStandIn(7);
    public static final Block field_71943_B = new BlockWaterStandIn(8);
    public static final Block field_71939_E = new Block(9, Material.field_76251_o);
    public static final Block field_71940_F = new Block(10, Material.field_76251_o);
    public static final Block field_71941_G = new Block(11, Material.field_76246_e);
    public static final Block field_71949_H = new Block(12, Material.field_76246_e);
    public static final Block field_71950_I = new Block(13, Material.field_76246_e);
    public static final Block field_71951_J = new Block(14, Material.field_76245_d);
    public static final Block field_71952_K = new Block(15, Material.field_76257_i);
    public static final Block field_71946_M = new Block(16, Material.field_76264_q);
    public static final Block field_71947_N = new Block(17, Material.field_76246_e);
    public static final Block field_71962_X = new Block(18, Material.field_76254_j);
    public static final Block field_72101_ab = new Block(19, Material.field_76245_d);
    public static final Block field_72097_ad = new Block(20, Material.field_76254_j);
    public static final Block field_72107_ae = new Block(21, Material.field_76254_j);
    public static final Block field_72109_af = new Block(22, Material.field_76254_j);
    public static final Block field_72103_ag = new Block(23, Material.field_76254_j);
    public static final Block field_72079_ak = new Block(24, Material.field_76246_e);
    public static final Block field_72089_ap = new Block(25, Material.field_76246_e);
    public static final Block field_72069_aq = new BlockTorch(26);
    public static final Block field_72077_au = new BlockContainer(27, Material.field_76245_d)
    {
        public TileEntity func_72274_a(World world)
        {
            return new TileEntityChest();
        }
    };
    public static final Block field_72073_aw = new Block(28, Material.field_76246_e);
    public static final Block field_72050_aA = new Block(29, Material.field_76248_c);
    public static final Block field_72051_aB = new Block(30, Material.field_76246_e);
    public static final Block field_72055_aF = new Block(31, Material.field_76265_p);
    public static final Block field_72047_aN = new Block(32, Material.field_76246_e);
    public static final Block field_72038_aV = new Block(33, Material.field_76245_d);
    public static final Block field_72012_bb = new Block(34, Material.field_76246_e);
    public static final Block field_72013_bc = new Block(35, Material.field_76251_o);
    public static final Block field_72002_bp = new Block(36, Material.field_76243_f);
    public static final Block field_71994_by = new Block(37, Material.field_76248_c);
    public static final Block field_72106_bF = new BlockContainer(38, Material.field_76243_f)
    {
        public TileEntity func_72274_a(World world)
        {
            return new TileEntityBrewingStand();
        }
    };
    public static final Block field_72082_bJ = new Block(39, Material.field_76246_e);
    public static final Block field_72092_bO = new Block(40, Material.field_76245_d);
    public static final Block field_72068_bR = new Block(41, Material.field_76246_e);
    public static final Block field_72066_bS = new Block(42, Material.field_76246_e);
    public static final Block field_94342_cr = new Block(43, Material.field_76246_e);

    /** The block's id. */
    public final int field_71990_ca;

    public final Material material;

    /** The icon used when no other is picked; set by func_94332_a. */
    protected Icon field_94336_cN;

    /** How slippery the block is to walk on. */
    public float field_72016_cq;

    /** Whether the block has a tile entity (see hasTileEntity). */
    public boolean field_72025_cg;

    public float hardness;
    public float resistance;
    public StepSound stepSound = field_71976_h;
    private String name;

    public double minX;
    public double minY;
    public double minZ;
    public double maxX;
    public double maxY;
    public double maxZ;

    public Block(int id, Material material)
    {
        this.field_71990_ca = id;
        this.material = material;
        field_71973_m[id] = this;
        this.func_71905_a(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
        field_71970_n[id] = this.func_71926_d();
        lightById[id] = 0;
    }

    // ---- settings chained by the constructors ----

    /** Sets the hardness. */
    public Block func_71848_c(float hardness)
    {
        this.hardness = hardness;
        return this;
    }

    /** Sets the explosion resistance. */
    public Block func_71894_b(float resistance)
    {
        this.resistance = resistance;
        return this;
    }

    /** Makes the block unbreakable (hardness -1). */
    public Block func_71875_q()
    {
        this.hardness = -1.0F;
        return this;
    }

    public Block func_71884_a(StepSound sound)
    {
        this.stepSound = sound;
        return this;
    }

    /** Sets the name; func_71917_a gives it back as "tile." + name. */
    public Block func_71864_b(String name)
    {
        this.name = name;
        return this;
    }

    public String func_71917_a()
    {
        return "tile." + this.name;
    }

    public Block func_71849_a(CreativeTabs tab)
    {
        return this;
    }

    /** Sets the light given off, as a fraction of 15. */
    public Block func_71900_a(float light)
    {
        lightById[this.field_71990_ca] = (int) (15.0F * light);
        return this;
    }

    /** Sets how much light the block stops, 0..255; nothing reads it back. */
    public Block func_71868_h(int opacity)
    {
        return this;
    }

    public Block func_71907_b(boolean tickRandomly)
    {
        return this;
    }

    /** Sets the bounds of the block within its cell. */
    public void func_71905_a(float minX, float minY, float minZ, float maxX, float maxY, float maxZ)
    {
        this.minX = minX;
        this.minY = minY;
        this.minZ = minZ;
        this.maxX = maxX;
        this.maxY = maxY;
        this.maxZ = maxZ;
    }

    // ---- shape and drawing ----

    public boolean func_71926_d()
    {
        return true;
    }

    public boolean func_71886_c()
    {
        return true;
    }

    public int func_71857_b()
    {
        return 0;
    }

    public int func_71856_s_()
    {
        return 0;
    }

    public void func_71902_a(IBlockAccess world, int x, int y, int z)
    {
    }

    public void func_71919_f()
    {
    }

    /** The collision box at the position: the bounds moved there. */
    public AxisAlignedBB func_71872_e(World world, int x, int y, int z)
    {
        return AxisAlignedBB.func_72332_a().func_72299_a(x + this.minX, y + this.minY, z + this.minZ, x + this.maxX, y + this.maxY, z + this.maxZ);
    }

    /** The outline box at the position: the bounds moved there. */
    public AxisAlignedBB func_71911_a_(World world, int x, int y, int z)
    {
        return AxisAlignedBB.func_72332_a().func_72299_a(x + this.minX, y + this.minY, z + this.minZ, x + this.maxX, y + this.maxY, z + this.maxZ);
    }

    /** A face shows unless the neighbouring cell holds an opaque cube. */
    public boolean func_71877_c(IBlockAccess world, int x, int y, int z, int side)
    {
        int id = world.func_72798_a(x, y, z);
        return id <= 0 || id >= field_71970_n.length || !field_71970_n[id];
    }

    public Icon func_71858_a(int side, int meta)
    {
        return this.field_94336_cN;
    }

    public Icon func_71851_a(int side)
    {
        return this.func_71858_a(side, 0);
    }

    public Icon func_71895_b(IBlockAccess world, int x, int y, int z, int side)
    {
        return this.func_71858_a(side, world.func_72805_g(x, y, z));
    }

    public void func_94332_a(IconRegister iconRegister)
    {
    }

    /** Packed sky (bits 20+) and block (bits 4+) light at the position. */
    public int func_71874_e(IBlockAccess world, int x, int y, int z)
    {
        if (world instanceof World)
        {
            World w = (World) world;
            int sky = w.func_72972_b(EnumSkyBlock.Sky, x, y, z);
            int block = w.func_72972_b(EnumSkyBlock.Block, x, y, z);
            return sky << 20 | block << 4;
        }
        return 15 << 20 | 15 << 4;
    }

    public void func_71862_a(World world, int x, int y, int z, Random random)
    {
    }

    public void func_71879_a(int id, CreativeTabs tab, List list)
    {
        list.add(new ItemStack(id, 1, 0));
    }

    // ---- world hooks ----

    /** Placing is allowed into air or water. */
    public boolean func_71930_b(World world, int x, int y, int z)
    {
        int id = world.func_72798_a(x, y, z);
        return id == 0 || field_71973_m[id] == null || field_71973_m[id].material == Material.field_76244_g;
    }

    /** The metadata a placed block gets (the item's, by default). */
    public int func_85104_a(World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int meta)
    {
        return meta;
    }

    public void func_71860_a(World world, int x, int y, int z, EntityLiving living, ItemStack stack)
    {
    }

    public void func_71861_g(World world, int x, int y, int z)
    {
    }

    /** Runs when the block is replaced (the world already holds the new id). */
    public void func_71852_a(World world, int x, int y, int z, int oldId, int oldMeta)
    {
    }

    public void func_71863_a(World world, int x, int y, int z, int neighborId)
    {
    }

    public void func_71847_b(World world, int x, int y, int z, Random random)
    {
    }

    /** Ticks between a scheduled tick and its run. */
    public int func_71859_p_(World world)
    {
        return 1;
    }

    public boolean func_71903_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
    {
        return false;
    }

    public void func_71869_a(World world, int x, int y, int z, Entity entity)
    {
    }

    public void func_71866_a(World world, int x, int y, int z, Entity entity, float fallDistance)
    {
    }

    public boolean func_71883_b(World world, int x, int y, int z, int id, int param)
    {
        return false;
    }

    public boolean func_71853_i()
    {
        return false;
    }

    public int func_71865_a(IBlockAccess world, int x, int y, int z, int side)
    {
        return 0;
    }

    public int func_71855_c(IBlockAccess world, int x, int y, int z, int side)
    {
        return 0;
    }

    public boolean func_96468_q_()
    {
        return false;
    }

    public int func_94328_b_(World world, int x, int y, int z, int side)
    {
        return 0;
    }

    /** The id pick-block gives. */
    public int func_71922_a(World world, int x, int y, int z)
    {
        return this.field_71990_ca;
    }

    /** The damage pick-block gives. */
    public int func_71873_h(World world, int x, int y, int z)
    {
        return this.func_71899_b(world.func_72805_g(x, y, z));
    }

    // ---- drops ----

    public int func_71885_a(int meta, Random random, int fortune)
    {
        return this.field_71990_ca;
    }

    public int func_71925_a(Random random)
    {
        return 1;
    }

    public int func_71910_a(int fortune, Random random)
    {
        return this.func_71925_a(random);
    }

    public int func_71899_b(int meta)
    {
        return 0;
    }

    /** How many items drop (Forge); by default func_71910_a. */
    public int quantityDropped(int meta, int fortune, Random random)
    {
        return this.func_71910_a(fortune, random);
    }

    /** The stacks the block drops (Forge): quantityDropped times func_71885_a with func_71899_b. */
    public ArrayList getBlockDropped(World world, int x, int y, int z, int metadata, int fortune)
    {
        ArrayList ret = new ArrayList();
        int count = this.quantityDropped(metadata, fortune, world.field_73012_v);
        for (int i = 0; i < count; i++)
        {
            int id = this.func_71885_a(metadata, world.field_73012_v, fortune);
            if (id > 0)
            {
                ret.add(new ItemStack(id, 1, this.func_71899_b(metadata)));
            }
        }
        return ret;
    }

    public void func_71897_c(World world, int x, int y, int z, int meta, int fortune)
    {
        this.func_71914_a(world, x, y, z, meta, 1.0F, fortune);
    }

    /** Drops each stack of getBlockDropped with the given chance (server only). */
    public void func_71914_a(World world, int x, int y, int z, int meta, float chance, int fortune)
    {
        if (!world.field_72995_K)
        {
            ArrayList items = this.getBlockDropped(world, x, y, z, meta, fortune);
            for (Object o : items)
            {
                if (world.field_73012_v.nextFloat() <= chance)
                {
                    this.func_71929_a(world, x, y, z, (ItemStack) o);
                }
            }
        }
    }

    /** Spawns the stack as an item entity at the centre of the cell (server only). */
    protected void func_71929_a(World world, int x, int y, int z, ItemStack stack)
    {
        if (!world.field_72995_K)
        {
            world.func_72838_d(new EntityItem(world, (double) x + 0.5D, (double) y + 0.5D, (double) z + 0.5D, stack));
        }
    }

    /** Experience for breaking the block; the stand-in world adds it up (server only). */
    protected void func_71923_g(World world, int x, int y, int z, int xp)
    {
        if (!world.field_72995_K)
        {
            world.droppedXp += xp;
        }
    }

    /** After the block was removed by a player: its drops, with no fortune. */
    public void harvest(World world, EntityPlayer player, int x, int y, int z, int meta)
    {
        this.func_71897_c(world, x, y, z, meta, 0);
    }

    protected boolean func_71906_q_()
    {
        return this.func_71886_c() && !this.field_72025_cg;
    }

    protected ItemStack func_71880_c_(int meta)
    {
        return new ItemStack(this.field_71990_ca, 1, meta);
    }

    // ---- Forge ----

    public boolean hasTileEntity(int metadata)
    {
        return this.field_72025_cg;
    }

    public TileEntity createTileEntity(World world, int metadata)
    {
        if (this instanceof ITileEntityProvider)
        {
            return ((ITileEntityProvider) this).func_72274_a(world);
        }
        return null;
    }

    public boolean isBed(World world, int x, int y, int z, EntityLiving player)
    {
        return false;
    }

    /** Still and flowing water: water material, no collision, not opaque. */
    private static class BlockWaterStandIn extends Block
    {
        BlockWaterStandIn(int id)
        {
            super(id, Material.field_76244_g);
        }

        public boolean func_71926_d()
        {
            return false;
        }

        public boolean func_71886_c()
        {
            return false;
        }

        public AxisAlignedBB func_71872_e(World world, int x, int y, int z)
        {
            return null;
        }
    }
}
