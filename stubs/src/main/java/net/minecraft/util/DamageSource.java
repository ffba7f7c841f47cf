// Stand-in for Minecraft 1.5.2's DamageSource: only what the mod calls, written from its calls.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource
{
    /** Standing in fire (the campfire hurts with it). */
    public static final DamageSource field_76372_a = new DamageSource("inFire").setFire();
    /** Burning. */
    public static final DamageSource field_76370_b = new DamageSource("onFire").setFire();
    /** Lava. */
    public static final DamageSource field_76371_c = new DamageSource("lava").setFire();
    /** Pricked (the sweet berry bush hurts with it). */
    public static final DamageSource field_76367_g = new DamageSource("cactus");
    /** Plain damage (the elytra's wall impact). */
    public static final DamageSource field_76377_j = new DamageSource("generic");

    private final String damageType;
    private boolean fireDamage;
    private boolean projectile;

    protected DamageSource(String damageType)
    {
        this.damageType = damageType;
    }

    private DamageSource setFire()
    {
        this.fireDamage = true;
        return this;
    }

    /** A thrown projectile's damage, from the projectile and its thrower. */
    public static DamageSource func_76354_b(Entity projectile, Entity thrower)
    {
        DamageSource source = new DamageSource("thrown");
        source.projectile = true;
        return source;
    }

    /** isFireDamage */
    public boolean func_76347_k()
    {
        return this.fireDamage;
    }

    /** isProjectile */
    public boolean func_76352_a()
    {
        return this.projectile;
    }

    @Override
    public String toString()
    {
        return "DamageSource[" + this.damageType + "]";
    }
}
