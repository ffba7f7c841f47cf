/*
 * A small projectile that, on the server, re-aims each tick straight at its target at a fixed
 * speed and flies there. It pops when it touches any living entity other than its owner, lands in
 * a block position for which func_72804_r is true, is damaged, outlives 200 ticks, or its target
 * has field_70128_L set. Each pop plays the hit sound, calls spawnBurstParticles and removes the
 * entity. The client only draws a trail. Owner and target are held in plain fields and are not
 * saved, since both NBT methods are empty.
 */
package net.gardalia;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class EntityShulkerBullet extends Entity {

    /**
     * Skipped by the contact check, and passed as the second argument to DamageSource.func_76354_b
     * for the damage.
     */
    private EntityLiving owner;
    /**
     * A null target leaves the bullet moving with its last velocity until something stops it.
     */
    private Entity target;

    public EntityShulkerBullet(World world) {
        super(world);
        this.func_70105_a(0.3125F, 0.3125F);
    }

    /**
     * Starts the bullet at the owner's coordinates raised by 0.5, using the owner's field_70177_z
     * and a second angle of 0.
     */
    public EntityShulkerBullet(World world, EntityLiving owner, Entity target) {
        this(world);
        this.owner = owner;
        this.target = target;
        this.func_70012_b(owner.field_70165_t, owner.field_70163_u + 0.5,
                owner.field_70161_v, owner.field_70177_z, 0.0F);
    }

    protected void func_70088_a() {
        this.field_70180_af.func_75682_a(16, 0);
    }

    public boolean func_70067_L() {
        return true;
    }

    @Override
    public boolean func_70097_a(DamageSource source, int amount) {
        if (!this.field_70170_p.field_72995_K) {
            this.field_70170_p.func_72908_a(this.field_70165_t, this.field_70163_u, this.field_70161_v,
                    "gardalia.shulker_bullet_hit", 1.0F, 1.2F);
            spawnBurstParticles();
            this.func_70106_y();
        }
        return true;
    }

    /**
     * Spawns 12 pairs of crit and portal particles, each within 0.15 of the centre on every axis,
     * with velocities up to 0.1 per axis.
     */
    private void spawnBurstParticles() {
        for (int p = 0; p < 12; p++) {
            this.field_70170_p.func_72869_a("crit",
                    this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5) * 0.3,
                    this.field_70163_u + (this.field_70146_Z.nextDouble() - 0.5) * 0.3,
                    this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5) * 0.3,
                    (this.field_70146_Z.nextDouble() - 0.5) * 0.2,
                    (this.field_70146_Z.nextDouble() - 0.5) * 0.2,
                    (this.field_70146_Z.nextDouble() - 0.5) * 0.2);
            this.field_70170_p.func_72869_a("portal",
                    this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5) * 0.3,
                    this.field_70163_u + (this.field_70146_Z.nextDouble() - 0.5) * 0.3,
                    this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5) * 0.3,
                    (this.field_70146_Z.nextDouble() - 0.5) * 0.2,
                    (this.field_70146_Z.nextDouble() - 0.5) * 0.2,
                    (this.field_70146_Z.nextDouble() - 0.5) * 0.2);
        }
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();

        if (this.field_70170_p.field_72995_K) {
            this.field_70170_p.func_72869_a("portal",
                    this.field_70165_t, this.field_70163_u + 0.15, this.field_70161_v,
                    0.0, 0.0, 0.0);
            this.field_70170_p.func_72869_a("crit",
                    this.field_70165_t, this.field_70163_u + 0.15, this.field_70161_v,
                    0.0, 0.0, 0.0);
        }

        if (!this.field_70170_p.field_72995_K) {
            // Checked before moving, so a bullet that has expired or lost its target pops where it
            // stands.
            if (this.field_70173_aa > 200 || (target != null && target.field_70128_L)) {
                this.field_70170_p.func_72908_a(this.field_70165_t, this.field_70163_u, this.field_70161_v,
                        "gardalia.shulker_bullet_hit", 1.0F, 1.0F);
                spawnBurstParticles();
                this.func_70106_y();
                return;
            }

            // Home in on the target at a fixed speed
            if (target != null) {
                double dx = target.field_70165_t - this.field_70165_t;
                // Aims at the target's y plus half of func_70047_e, not at its feet.
                double dy = (target.field_70163_u + target.func_70047_e() * 0.5) - this.field_70163_u;
                double dz = target.field_70161_v - this.field_70161_v;
                double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
                // Guards against dividing by zero when the bullet sits on the target's aim point;
                // the previous velocity is then kept. Normalising gives 0.22 per tick; for
                // example, a 3-4-0 offset becomes 0.132, 0.176, 0.
                if (dist > 0.001) {
                    double speed = 0.22;
                    this.field_70159_w = dx / dist * speed;
                    this.field_70181_x = dy / dist * speed;
                    this.field_70179_y = dz / dist * speed;
                }
            }

            this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);

            List nearby = this.field_70170_p.func_72839_b(
                    this, this.field_70121_D.func_72314_b(0.2, 0.2, 0.2));
            for (int i = 0; i < nearby.size(); i++) {
                Entity hit = (Entity) nearby.get(i);
                // Non-living entities, such as other bullets, are passed over. Only the first
                // living non-owner in the list is hit, for 4 damage and a 200 passed to
                // LevitationHandler.applyLevitation.
                if (hit != owner && hit instanceof EntityLiving) {
                    EntityLiving hitLiving = (EntityLiving) hit;
                    hitLiving.func_70097_a(
                            DamageSource.func_76354_b(this, owner), 4);
                    LevitationHandler.applyLevitation(hitLiving, 200);
                    this.field_70170_p.func_72908_a(this.field_70165_t, this.field_70163_u, this.field_70161_v,
                            "gardalia.shulker_bullet_hit", 1.0F, 1.0F);
                    spawnBurstParticles();
                    this.func_70106_y();
                    return;
                }
            }

            int bx = MathHelper.func_76128_c(this.field_70165_t);
            int by = MathHelper.func_76128_c(this.field_70163_u);
            int bz = MathHelper.func_76128_c(this.field_70161_v);
            // Uses the floored position after moving, so the bullet pops on the tick its centre
            // enters such a block.
            if (this.field_70170_p.func_72804_r(bx, by, bz)) {
                this.field_70170_p.func_72908_a(this.field_70165_t, this.field_70163_u, this.field_70161_v,
                        "gardalia.shulker_bullet_hit", 1.0F, 1.0F);
                spawnBurstParticles();
                this.func_70106_y();
            }
        }
    }

    protected void func_70037_a(NBTTagCompound nbt) {
    }

    protected void func_70014_b(NBTTagCompound nbt) {
    }
}
