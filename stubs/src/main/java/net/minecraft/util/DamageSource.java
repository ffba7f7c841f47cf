// Stand-in for Minecraft 1.5.2's DamageSource: only what the mod calls, written from its calls.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource
{
    /** Standing in fire (the campfire hurts with it). */
    public static final DamageSource field_76372_a = new DamageSource().markFire();
    /** Burning. */
    public static final DamageSource field_76370_b = new DamageSource().markFire();
    /** Lava. */
    public static final DamageSource field_76371_c = new DamageSource().markFire();
    /** Pricked (the sweet berry bush hurts with it). */
    public static final DamageSource field_76367_g = new DamageSource();
    /** Plain damage (the elytra's wall impact). */
    public static final DamageSource field_76377_j = new DamageSource();

    private boolean fire;
    private boolean projectile;

    protected DamageSource()
    {
    }

    private DamageSource markFire()
    {
        this.fire = true;
        return this;
    }

    /** A thrown projectile's damage, from the projectile and its thrower. */
    public static DamageSource func_76354_b(Entity projectile, Entity thrower)
    {
        DamageSource source = new DamageSource();
        source.projectile = true;
        return source;
    }

    public boolean func_76347_k()
    {
        return this.fire;
    }

    public boolean func_76352_a()
    {
        return this.projectile;
    }
}
