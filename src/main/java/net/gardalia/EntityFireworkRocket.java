/*
 * Starts with a fixed upward speed that grows every tick while its sideways drift decays, trails
 * sparks on the client, and at the end of a randomly chosen lifetime calls explode and removes
 * itself. Age and lifetime are the only saved state, so a reloaded rocket resumes its countdown.
 */
package net.gardalia;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * A rocket that climbs and, when age reaches lifetime, plays two sounds on the server and sparks on
 * the client.
 */
public class EntityFireworkRocket extends Entity
{
    private int lifetime;
    private int age;

    public EntityFireworkRocket(World world)
    {
        super(world);
        this.func_70105_a(0.25F, 0.25F);
        // nextInt(20) gives 0–19, so the lifetime is 20 to 39 ticks.
        this.lifetime = 20 + world.field_73012_v.nextInt(20);
    }

    public EntityFireworkRocket(World world, double x, double y, double z, ItemStack stack)
    {
        this(world);
        this.func_70107_b(x, y, z);

        // The Gaussian sideways speed stays near zero, so each rocket leans only slightly.
        this.field_70159_w = world.field_73012_v.nextGaussian() * 0.001D;
        this.field_70181_x = 0.5D;
        this.field_70179_y = world.field_73012_v.nextGaussian() * 0.001D;
    }

    @Override
    protected void func_70088_a() {}

    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();
        this.age++;

        this.field_70181_x += 0.04D;

        this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);

        // Only horizontal speed is damped. After 20 ticks it is 0.95^20, about 0.36 of the start,
        // while upward speed, if nothing stops it, has reached 0.5 + 20 * 0.04 = 1.3.
        this.field_70159_w *= 0.95D;
        this.field_70179_y *= 0.95D;

        if (this.field_70170_p.field_72995_K)
        {
            this.field_70170_p.func_72869_a("fireworksSpark",
                    this.field_70165_t, this.field_70163_u, this.field_70161_v,
                    this.field_70170_p.field_73012_v.nextGaussian() * 0.02D,
                    -0.1D,
                    this.field_70170_p.field_73012_v.nextGaussian() * 0.02D
            );
        }

        // Because the test is >= rather than ==, a rocket loaded with an age already past its
        // lifetime still ends on its next tick.
        if (this.age >= this.lifetime)
        {
            // The explosion runs on both sides (sounds from the server, sparks on the client), and
            // func_70106_y too, so each copy ends.
            this.explode();
            this.func_70106_y();
        }
    }

    private void explode()
    {
        if (!this.field_70170_p.field_72995_K)
        {
            this.field_70170_p.func_72908_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, "gardalia.firework_blast", 2.0F, 1.0F);
            this.field_70170_p.func_72908_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, "gardalia.firework_twinkle", 2.0F, 1.0F);
        }

        for (int i = 0; i < 30; i++)
        {
            double vx = this.field_70170_p.field_73012_v.nextGaussian() * 0.15D;
            double vy = this.field_70170_p.field_73012_v.nextGaussian() * 0.15D;
            double vz = this.field_70170_p.field_73012_v.nextGaussian() * 0.15D;

            this.field_70170_p.func_72869_a("fireworksSpark",
                    this.field_70165_t, this.field_70163_u, this.field_70161_v,
                    vx, vy, vz);
        }
    }

    @Override
    protected void func_70037_a(NBTTagCompound nbt)
    {
        // These values overwrite the random lifetime set in the constructor. A tag without
        // Lifetime reads 0, so that rocket ends on its first tick.
        this.age = nbt.func_74762_e("Age");
        this.lifetime = nbt.func_74762_e("Lifetime");
    }

    @Override
    protected void func_70014_b(NBTTagCompound nbt)
    {
        nbt.func_74768_a("Age", this.age);
        nbt.func_74768_a("Lifetime", this.lifetime);
    }
}
