// Stand-in for Minecraft 1.5.2's EntityLiving: only what the mod calls, written from its calls.
package net.minecraft.entity;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;

public class EntityLiving extends Entity
{
    /** Experience dropped on death. */
    protected int field_70728_aV;
    /** Body yaw and its previous value. */
    public float field_70761_aq;
    public float field_70760_ar;
    /** Head yaw. */
    public float field_70759_as;
    /** Air control while jumping. */
    public float field_70747_aH;
    /** Client interpolation: steps left and the target position. */
    protected int field_70716_bi;
    protected double field_70709_bj;
    protected double field_70710_bk;
    protected double field_70711_bl;

    private int health;
    /** Active potion effects by potion id. */
    private final Map<Integer, PotionEffect> potions = new LinkedHashMap<Integer, PotionEffect>();
    /** Held item (0) and armour, boots (1) to helmet (4). */
    private final ItemStack[] equipment = new ItemStack[5];

    public EntityLiving(World world)
    {
        super(world);
        this.health = this.func_70667_aM();
    }

    public int func_70667_aM()
    {
        return 20;
    }

    public int func_70630_aN()
    {
        return this.health;
    }

    public void func_70606_j(int health)
    {
        this.health = health;
    }

    /** Not dead and health above 0. */
    @Override
    public boolean func_70089_S()
    {
        return !this.field_70128_L && this.health > 0;
    }

    public int func_70658_aO()
    {
        return 0;
    }

    protected boolean func_70692_ba()
    {
        return false;
    }

    public boolean func_70601_bi()
    {
        return false;
    }

    public String func_70073_O()
    {
        return null;
    }

    protected String func_70639_aQ()
    {
        return null;
    }

    protected String func_70621_aR()
    {
        return null;
    }

    protected String func_70673_aS()
    {
        return null;
    }

    /** The entity's drops on death. */
    protected void func_70628_a(boolean hitByPlayer, int looting)
    {
    }

    /** The entity's own thinking. */
    protected void func_70626_be()
    {
    }

    protected void func_70619_bc()
    {
    }

    /**
     * LivingUpdateEvent is posted first (a cancelled event skips the update), then the
     * entity tick and func_70636_d.
     */
    @Override
    public void func_70071_h_()
    {
        if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(this)))
        {
            return;
        }
        super.func_70071_h_();
        this.func_70636_d();
    }

    /**
     * On the server the entity thinks (func_70626_be), then it moves by its motion (plain, no
     * drag or gravity).
     */
    public void func_70636_d()
    {
        this.field_70760_ar = this.field_70761_aq;
        if (this.field_70170_p != null && !this.field_70170_p.field_72995_K)
        {
            this.func_70626_be();
        }
        this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
    }

    /** LivingFallEvent is posted on landing. */
    @Override
    protected void land(float distance)
    {
        MinecraftForge.EVENT_BUS.post(new LivingFallEvent(this, distance));
    }

    /**
     * The amount comes off the health. At 0 or below LivingDeathEvent is posted
     * first; a cancelled event stops the death, otherwise the drops fall (server) and the entity
     * is dead.
     */
    @Override
    public boolean func_70097_a(DamageSource source, int amount)
    {
        if (this.func_85032_ar() || this.field_70128_L || this.health <= 0)
        {
            return false;
        }
        this.health -= amount;
        if (this.health <= 0)
        {
            this.die(source);
        }
        return true;
    }

    private void die(DamageSource source)
    {
        if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source)))
        {
            return;
        }
        if (this.field_70170_p != null && !this.field_70170_p.field_72995_K)
        {
            this.func_70628_a(false, 0);
        }
        this.func_70106_y();
    }

    /** Writes the health. */
    @Override
    public void func_70014_b(NBTTagCompound nbt)
    {
        nbt.func_74768_a("Health", this.health);
    }

    /** Reads the health. */
    @Override
    public void func_70037_a(NBTTagCompound nbt)
    {
        if (nbt.func_74764_b("Health"))
        {
            this.health = nbt.func_74762_e("Health");
        }
    }

    /** Turns yaw and pitch toward the entity, each by at most the given step. */
    public void func_70625_a(Entity entity, float maxYawStep, float maxPitchStep)
    {
        double dx = entity.field_70165_t - this.field_70165_t;
        double dz = entity.field_70161_v - this.field_70161_v;
        double dy = entity.field_70163_u + (double) entity.func_70047_e() - (this.field_70163_u + (double) this.func_70047_e());
        double horizontal = Math.sqrt(dx * dx + dz * dz);
        float yaw = (float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
        float pitch = (float) (-(Math.atan2(dy, horizontal) * 180.0D / Math.PI));
        this.field_70125_A = turnToward(this.field_70125_A, pitch, maxPitchStep);
        this.field_70177_z = turnToward(this.field_70177_z, yaw, maxYawStep);
    }

    private static float turnToward(float current, float target, float maxStep)
    {
        float diff = target - current;
        while (diff < -180.0F)
        {
            diff += 360.0F;
        }
        while (diff >= 180.0F)
        {
            diff -= 360.0F;
        }
        if (diff > maxStep)
        {
            diff = maxStep;
        }
        if (diff < -maxStep)
        {
            diff = -maxStep;
        }
        return current + diff;
    }

    public Vec3 func_70040_Z()
    {
        return this.func_70676_i(1.0F);
    }

    /** The unit vector of yaw and pitch in degrees: yaw 0 pitch 0 looks along +z, pitch 90 down. */
    public Vec3 func_70676_i(float partialTicks)
    {
        double yaw = Math.toRadians(this.field_70177_z);
        double pitch = Math.toRadians(this.field_70125_A);
        return new Vec3(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    /** The stand-in has no ladders to climb. */
    public boolean func_70617_f_()
    {
        return false;
    }

    /** Kept by potion id (a new effect replaces the old one). */
    public void func_70690_d(PotionEffect effect)
    {
        this.potions.put(Integer.valueOf(effect.id), effect);
    }

    public void func_82170_o(int potionId)
    {
        this.potions.remove(Integer.valueOf(potionId));
    }

    public boolean func_70644_a(Potion potion)
    {
        return this.potions.containsKey(Integer.valueOf(potion.field_76415_H));
    }

    public void func_70674_bp()
    {
        this.potions.clear();
    }

    /** Stand-in reader (tests): the active effect of this potion id, or null. */
    public PotionEffect effect(int potionId)
    {
        return this.potions.get(Integer.valueOf(potionId));
    }

    /** Stand-in reader (tests): all active effects. */
    public Collection<PotionEffect> effects()
    {
        return this.potions.values();
    }

    /** The worn armour, slot 0 boots .. 3 helmet. */
    public ItemStack func_82169_q(int slot)
    {
        return this.equipment[slot + 1];
    }

    /** Sets slot 0 the held item, 1 boots .. 4 helmet. */
    public void func_70062_b(int slot, ItemStack stack)
    {
        this.equipment[slot] = stack;
    }

    /**
     * The equipment slot for a stack, 4 for a helmet down to 1 for boots, 0 for
     * anything that is not armour.
     */
    public static int func_82159_b(ItemStack stack)
    {
        Item item = stack == null ? null : stack.func_77973_b();
        if (item instanceof ItemArmor)
        {
            return 4 - ((ItemArmor) item).field_77881_a;
        }
        return 0;
    }
}
