// Stand-in for Minecraft 1.5.2's Entity: only what the mod calls, written from its calls.
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class Entity
{
    private static int nextId;

    /** Entity id, unique in the process. */
    public int field_70157_k;
    /** The world the entity is in. */
    public World field_70170_p;
    /** Position of the previous tick. */
    public double field_70169_q;
    public double field_70167_r;
    public double field_70166_s;
    /** Position. */
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    /** Motion. */
    public double field_70159_w;
    public double field_70181_x;
    public double field_70179_y;
    /** Yaw and pitch in degrees. */
    public float field_70177_z;
    public float field_70125_A;
    /** Bounding box, kept in step with the position by func_70107_b. */
    public final AxisAlignedBB field_70121_D;
    /** On the ground (set by whoever moves the entity; the stand-in has no collision). */
    public boolean field_70122_E;
    /** Ran into something sideways. */
    public boolean field_70123_F;
    /** In the air. */
    public boolean field_70160_al;
    /** Dead, to be removed from the world. */
    public boolean field_70128_L;
    /** Height of the position above the bottom of the box. */
    public float field_70129_M;
    /** Width and height. */
    public float field_70130_N;
    public float field_70131_O;
    /** Position at the start of the tick. */
    public double field_70142_S;
    public double field_70137_T;
    public double field_70136_U;
    /** Render height offset (the mod uses it as a camera offset). */
    public float field_70139_V;
    /** Distance fallen since last on the ground. */
    public float field_70143_R;
    protected Random field_70146_Z = new Random();
    /** Ticks the entity has existed. */
    public int field_70173_aa;
    /** Not hurt by fire. */
    protected boolean field_70178_ae;
    /** The entity's values by id. */
    protected DataWatcher field_70180_af;

    private boolean sprinting;
    private boolean sneaking;

    public Entity(World world)
    {
        this.field_70157_k = nextId++;
        this.field_70170_p = world;
        this.field_70121_D = AxisAlignedBB.func_72330_a(0.0D, 0.0D, 0.0D, 0.0D, 0.0D, 0.0D);
        this.func_70107_b(0.0D, 0.0D, 0.0D);
        this.field_70180_af = new DataWatcher();
        this.func_70088_a();
    }

    /** Subclasses add their DataWatcher objects here. */
    protected void func_70088_a()
    {
    }

    protected void func_70105_a(float width, float height)
    {
        this.field_70130_N = width;
        this.field_70131_O = height;
        this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
    }

    /** Also moves the bounding box, centred on x and z, from y minus the y offset. */
    public void func_70107_b(double x, double y, double z)
    {
        this.field_70165_t = x;
        this.field_70163_u = y;
        this.field_70161_v = z;
        double halfWidth = (double) this.field_70130_N / 2.0D;
        double minY = y - (double) this.field_70129_M;
        this.field_70121_D.func_72324_b(x - halfWidth, minY, z - halfWidth, x + halfWidth, minY + (double) this.field_70131_O, z + halfWidth);
    }

    /** Position, previous position and rotation. */
    public void func_70012_b(double x, double y, double z, float yaw, float pitch)
    {
        this.field_70169_q = this.field_70142_S = x;
        this.field_70167_r = this.field_70137_T = y;
        this.field_70166_s = this.field_70136_U = z;
        this.field_70177_z = yaw;
        this.field_70125_A = pitch;
        this.func_70107_b(x, y, z);
    }

    public void func_70106_y()
    {
        this.field_70128_L = true;
    }

    public boolean func_70089_S()
    {
        return !this.field_70128_L;
    }

    /** The previous position is remembered and the tick counted. */
    public void func_70071_h_()
    {
        this.field_70169_q = this.field_70142_S = this.field_70165_t;
        this.field_70167_r = this.field_70137_T = this.field_70163_u;
        this.field_70166_s = this.field_70136_U = this.field_70161_v;
        this.field_70173_aa++;
    }

    /**
     * Plain, the motion is added to the position (no collision). A fall is counted
     * while moving down off the ground; on the ground a counted fall lands: the block below gets
     * func_71866_a, then the entity's land hook runs.
     */
    public void func_70091_d(double dx, double dy, double dz)
    {
        this.func_70107_b(this.field_70165_t + dx, this.field_70163_u + dy, this.field_70161_v + dz);

        if (this.field_70122_E)
        {
            if (this.field_70143_R > 0.0F)
            {
                if (this.field_70170_p != null)
                {
                    int x = MathHelper.func_76128_c(this.field_70165_t);
                    int y = MathHelper.func_76128_c(this.field_70121_D.field_72338_b - 0.2D);
                    int z = MathHelper.func_76128_c(this.field_70161_v);
                    int id = this.field_70170_p.func_72798_a(x, y, z);
                    if (id > 0 && id < Block.field_71973_m.length && Block.field_71973_m[id] != null)
                    {
                        Block.field_71973_m[id].func_71866_a(this.field_70170_p, x, y, z, this, this.field_70143_R);
                    }
                }
                this.land(this.field_70143_R);
                this.field_70143_R = 0.0F;
            }
        }
        else if (dy < 0.0D)
        {
            this.field_70143_R = (float) ((double) this.field_70143_R - dy);
        }
    }

    /** Called on landing with the distance fallen. */
    protected void land(float distance)
    {
    }

    /** The base entity takes no damage. */
    public boolean func_70097_a(DamageSource source, int amount)
    {
        return false;
    }

    public boolean func_85032_ar()
    {
        return false;
    }

    protected void func_70037_a(NBTTagCompound nbt)
    {
    }

    protected void func_70014_b(NBTTagCompound nbt)
    {
    }

    /** Other entities do not collide with this one. */
    public AxisAlignedBB func_70114_g(Entity entity)
    {
        return null;
    }

    /** The box other entities collide with; none. */
    public AxisAlignedBB func_70046_E()
    {
        return null;
    }

    public boolean func_70067_L()
    {
        return false;
    }

    public boolean func_70104_M()
    {
        return false;
    }

    public void func_70108_f(Entity entity)
    {
    }

    public boolean func_70075_an()
    {
        return false;
    }

    /** The eyes are at the top of the box. */
    public float func_70047_e()
    {
        return this.field_70131_O;
    }

    public boolean func_70093_af()
    {
        return this.sneaking;
    }

    /** Stand-in setter (tests and the host's input): sneaking. */
    public void setSneaking(boolean sneaking)
    {
        this.sneaking = sneaking;
    }

    public boolean func_70051_ag()
    {
        return this.sprinting;
    }

    public void func_70031_b(boolean sprinting)
    {
        this.sprinting = sprinting;
    }

    /** The stand-in has no mounts. */
    public boolean func_70115_ae()
    {
        return false;
    }

    /** A water block in the cells the bounding box spans upward from its bottom. */
    public boolean func_70090_H()
    {
        if (this.field_70170_p == null)
        {
            return false;
        }
        int x = MathHelper.func_76128_c(this.field_70165_t);
        int z = MathHelper.func_76128_c(this.field_70161_v);
        int minY = MathHelper.func_76128_c(this.field_70121_D.field_72338_b);
        int maxY = MathHelper.func_76128_c(this.field_70121_D.field_72338_b + (double) this.field_70131_O - 0.001D);
        for (int y = minY; y <= maxY; y++)
        {
            if (this.field_70170_p.func_72803_f(x, y, z) == Material.field_76244_g)
            {
                return true;
            }
        }
        return false;
    }

    /** The block at eye height is of that material. */
    public boolean func_70055_a(Material material)
    {
        if (this.field_70170_p == null)
        {
            return false;
        }
        int x = MathHelper.func_76128_c(this.field_70165_t);
        int y = MathHelper.func_76128_c(this.field_70163_u + (double) this.func_70047_e());
        int z = MathHelper.func_76128_c(this.field_70161_v);
        return this.field_70170_p.func_72803_f(x, y, z) == material;
    }

    public double func_70092_e(double x, double y, double z)
    {
        double dx = this.field_70165_t - x;
        double dy = this.field_70163_u - y;
        double dz = this.field_70161_v - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public double func_70068_e(Entity entity)
    {
        return this.func_70092_e(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
    }

    public String func_70023_ak()
    {
        return this.getClass().getSimpleName();
    }

    /** Handed to the world at the entity. */
    public void func_85030_a(String name, float volume, float pitch)
    {
        if (this.field_70170_p != null)
        {
            this.field_70170_p.func_72956_a(this, name, volume, pitch);
        }
    }

    /** Drops count items of this id at the entity. */
    public EntityItem func_70025_b(int itemId, int count)
    {
        return this.dropStack(new ItemStack(itemId, count, 0), 0.0F);
    }

    /**
     * An EntityItem at the entity (yOffset above its position) is spawned in the world (where an
     * Item that says hasCustomEntity has createEntity's entity spawned instead).
     */
    protected EntityItem dropStack(ItemStack stack, float yOffset)
    {
        if (stack == null || stack.field_77994_a <= 0 || this.field_70170_p == null)
        {
            return null;
        }
        EntityItem entityItem = new EntityItem(this.field_70170_p, this.field_70165_t, this.field_70163_u + (double) yOffset, this.field_70161_v, stack);
        this.field_70170_p.func_72838_d(entityItem);
        return entityItem;
    }
}
