/*
 * A mob that stays pinned to one block anchor, attached by one face to a neighbouring End City
 * block, and fires homing bullets in a timed open, fire, close cycle. The server owns the anchor:
 * setAnchor writes it to watched slots 18 to 20, and each client tick in func_70636_d copies those
 * slots back into the private fields. Watched slots 16 and 17 hold the attach face and how far the
 * shell is open, and the open state changes damage, sounds and the attack cycle. When it is hurt
 * or its supporting block is gone, teleportRandomly looks for a nearby empty cell beside an End
 * City block and hands the first match to doTeleport. Saved data keeps the anchor and two marker
 * flags, so saves without those flags get a health reset and a one-time End City proximity check.
 */
package net.gardalia;

import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class EntityShulker extends EntityMob {

    /**
     * Ticks left in the attack cycle, counted down only while a target exists. Starting at 40, the
     * shell opens at 20, fires at 10 and closes at 0.
     */
    private int attackCooldown = 40;

    /**
     * Block coordinates the entity is pinned to. Every tick on both sides, the position and a
     * 1x1x1 box are rebuilt from these three values.
     */
    private int anchorX;
    private int anchorY;
    private int anchorZ;
    /**
     * False until an anchor is taken from saved data, setAnchor or the client sync. The first tick
     * without one anchors the mob to its own floored position.
     */
    private boolean hasAnchor = false;

    /**
     * 60 comes from func_70667_aM and is passed to func_70606_j, the same call that func_70037_a
     * repeats for saves without the MaxHealthFixed flag.
     */
    public EntityShulker(World world) {
        super(world);
        this.func_70105_a(1.0F, 1.0F);
        this.field_70728_aV = 5;
        this.field_70160_al = false;
        this.func_70606_j(this.func_70667_aM());
    }

    public int func_70667_aM() {
        return 60;
    }

    public int func_70658_aO() {
        return 0;
    }

    public boolean func_70075_an() {
        return true;
    }

    protected boolean func_70692_ba() {
        return false;
    }

    // Set for shulkers loaded from saves written without the "CityGuard" flag
    private boolean needsLegacyCheck = false;

    public boolean func_70601_bi() {
        return false;
    }

    /**
     * Compares a raw block id against the five ModBlocks ids. Both the teleport search and the
     * legacy proximity scan use this as their only test for End City blocks.
     */
    private boolean isEndCityBlock(int id) {
        return id == ModBlocks.purpurBlock.field_71990_ca
                || id == ModBlocks.purpurPillar.field_71990_ca
                || id == ModBlocks.endStoneBricks.field_71990_ca
                || id == ModBlocks.purpurStairs.field_71990_ca
                || id == ModBlocks.purpurSlab.field_71990_ca;
    }

    /**
     * Scans a 7x7x7 cube of 343 blocks centred on the floored position and stops at the first End
     * City block. If none is found it returns false.
     */
    private boolean isNearEndCityBlocks() {
        int cx = MathHelper.func_76128_c(this.field_70165_t);
        int cy = MathHelper.func_76128_c(this.field_70163_u);
        int cz = MathHelper.func_76128_c(this.field_70161_v);
        for (int x = cx - 3; x <= cx + 3; x++) {
            for (int y = cy - 3; y <= cy + 3; y++) {
                for (int z = cz - 3; z <= cz + 3; z++) {
                    int id = this.field_70170_p.func_72798_a(x, y, z);
                    if (isEndCityBlock(id)) return true;
                }
            }
        }
        return false;
    }

    /**
     * Both collision hooks return the live bounding box, so other entities collide with the full
     * block cube that func_70636_d sets each tick.
     */
    public AxisAlignedBB func_70114_g(Entity entity) {
        return func_70089_S() ? this.field_70121_D : null;
    }

    public AxisAlignedBB func_70046_E() {
        return this.field_70121_D;
    }

    public boolean func_70067_L() {
        return func_70089_S();
    }

    public boolean func_70104_M() {
        return false;
    }

    /**
     * Left empty so that contact with other entities does nothing and cannot push the pinned mob.
     */
    public void func_70108_f(Entity entity) {
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        // Watched slot layout: 16 is the attach face (0 to 5, default 1), 17 is the peek amount (0
        // to 100), and 18 to 20 hold the anchor x, y, z. An anchor y of 0 means not yet synced.
        this.field_70180_af.func_75682_a(16, (byte) 1);
        this.field_70180_af.func_75682_a(17, (byte) 0);
        this.field_70180_af.func_75682_a(18, 0);
        this.field_70180_af.func_75682_a(19, 0);
        this.field_70180_af.func_75682_a(20, 0);
    }

    public byte getAttachFacing() {
        return this.field_70180_af.func_75683_a(16);
    }

    public void setAttachFacing(byte facing) {
        this.field_70180_af.func_75692_b(16, facing);
    }

    public byte getPeek() {
        return this.field_70180_af.func_75683_a(17);
    }

    public void setPeek(byte peek) {
        this.field_70180_af.func_75692_b(17, peek);
    }

    /**
     * Peek maps linearly to 0..1. For example, 100 gives 1.0 and the 30 set after a hit gives 0.3;
     * masking with 0xFF reads the byte as unsigned.
     */
    public float getPeekProgress(float partialTicks) {
        return (getPeek() & 0xFF) / 100.0F;
    }

    /**
     * Centres the entity on the block horizontally. The y value is the block's floor.
     */
    public void setAnchor(int x, int y, int z) {
        this.anchorX = x;
        this.anchorY = y;
        this.anchorZ = z;
        this.hasAnchor = true;
        this.func_70107_b(x + 0.5D, y, z + 0.5D);
        // Copies the new position into the previous-position fields so nothing is interpolated
        // from the old spot.
        this.field_70169_q = this.field_70142_S = this.field_70165_t;
        this.field_70167_r = this.field_70137_T = this.field_70163_u;
        this.field_70166_s = this.field_70136_U = this.field_70161_v;
        // Only the server writes the watched anchor. Clients take it from slots 18 to 20 in
        // func_70636_d, not from this call.
        if (!this.field_70170_p.field_72995_K) {
            this.field_70180_af.func_75692_b(18, x);
            this.field_70180_af.func_75692_b(19, y);
            this.field_70180_af.func_75692_b(20, z);
        }
    }

    @Override
    public boolean func_70097_a(DamageSource source, int amount) {
        // Returns false when func_85032_ar is true, before any sound, damage or teleport.
        if (this.func_85032_ar()) return false;
        // Closed shell ignores projectiles
        if (getPeek() == 0 && source.func_76352_a()) {
            this.field_70170_p.func_72908_a(this.field_70165_t, this.field_70163_u, this.field_70161_v,
                    "gardalia.shulker_hurt_closed", 1.0F, 1.0F);
            return false;
        }
        int effectiveDamage = amount;
        // A closed shell takes a quarter of the damage and never less than 1. For example, 10
        // becomes 2 and 3 becomes 1.
        if (getPeek() == 0) effectiveDamage = Math.max(1, amount / 4);
        boolean hurt = super.func_70097_a(source, effectiveDamage);
        if (hurt) {
            if (getPeek() == 0) {
                this.field_70170_p.func_72908_a(this.field_70165_t, this.field_70163_u, this.field_70161_v,
                        "gardalia.shulker_hurt_closed", 1.0F, 1.0F);
                // Being hit while closed pops the shell open to 30, which reads as 0.3 in
                // getPeekProgress.
                setPeek((byte) 30);
            } else {
                this.field_70170_p.func_72908_a(this.field_70165_t, this.field_70163_u, this.field_70161_v,
                        "gardalia.shulker_hurt", 1.0F, 1.0F);
            }
            if (!this.field_70170_p.field_72995_K && this.func_70089_S()) {
                // The chance to teleport depends on func_70630_aN: at 30 or below it is 1 in 2,
                // above 30 it is 1 in 4. It runs only on the server and only while func_70089_S
                // still holds.
                if (this.func_70630_aN() <= 30
                        ? this.field_70146_Z.nextInt(2) == 0
                        : this.field_70146_Z.nextInt(4) == 0) {
                    teleportRandomly();
                }
            }
        }
        return hurt;
    }

    /**
     * Makes up to 32 random tries within x and z offsets of -8..8 and a y offset of -4..4. It
     * returns false if none of them fits, and the mob then stays put.
     */
    public boolean teleportRandomly() {
        for (int i = 0; i < 32; i++) {
            int tx = MathHelper.func_76128_c(this.field_70165_t) + this.field_70146_Z.nextInt(17) - 8;
            int ty = MathHelper.func_76128_c(this.field_70163_u) + this.field_70146_Z.nextInt(9) - 4;
            int tz = MathHelper.func_76128_c(this.field_70161_v) + this.field_70146_Z.nextInt(17) - 8;
            // The target cell must have y between 1 and 249 and pass func_72799_c. The neighbours
            // are then checked in a fixed order, so a block below wins over one above, and so on.
            if (ty > 0 && ty < 250 && this.field_70170_p.func_72799_c(tx, ty, tz)) {
                // Each face code names the side that holds the attached block: 0 above, 1 below, 2
                // at z+1, 3 at z-1, 4 at x+1, 5 at x-1. func_70636_d decodes the same mapping when
                // it checks attachment.
                if (isEndCityBlock(this.field_70170_p.func_72798_a(tx, ty - 1, tz)))
                    return doTeleport(tx, ty, tz, (byte) 1);
                if (isEndCityBlock(this.field_70170_p.func_72798_a(tx, ty + 1, tz)))
                    return doTeleport(tx, ty, tz, (byte) 0);
                if (isEndCityBlock(this.field_70170_p.func_72798_a(tx, ty, tz + 1)))
                    return doTeleport(tx, ty, tz, (byte) 2);
                if (isEndCityBlock(this.field_70170_p.func_72798_a(tx, ty, tz - 1)))
                    return doTeleport(tx, ty, tz, (byte) 3);
                if (isEndCityBlock(this.field_70170_p.func_72798_a(tx + 1, ty, tz)))
                    return doTeleport(tx, ty, tz, (byte) 4);
                if (isEndCityBlock(this.field_70170_p.func_72798_a(tx - 1, ty, tz)))
                    return doTeleport(tx, ty, tz, (byte) 5);
            }
        }
        return false;
    }

    /**
     * Plays the sound at the old position before setAnchor moves the entity, then again at the new
     * one. It arrives closed, so the next hit is reduced again.
     */
    private boolean doTeleport(int tx, int ty, int tz, byte facing) {
        double oldX = this.field_70165_t;
        double oldY = this.field_70163_u;
        double oldZ = this.field_70161_v;
        this.field_70170_p.func_72908_a(oldX, oldY, oldZ, "mob.endermen.portal", 1.0F, 1.0F);
        setAnchor(tx, ty, tz);
        setAttachFacing(facing);
        setPeek((byte) 0);
        this.field_70170_p.func_72908_a(this.field_70165_t, this.field_70163_u, this.field_70161_v,
                "mob.endermen.portal", 1.0F, 1.0F);
        return true;
    }

    protected void func_70626_be() {
    }

    /**
     * Zeroes the motion fields on this path as well, so any movement logic gives no drift.
     */
    protected void func_70619_bc() {
        this.field_70159_w = 0.0;
        this.field_70181_x = 0.0;
        this.field_70179_y = 0.0;
    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();

        if (this.field_70170_p.field_72995_K) {
            // When the counter is positive, the client jumps straight to the stored target
            // coordinates and clears the counter, instead of stepping toward them over several
            // ticks.
            if (this.field_70716_bi > 0) {
                this.func_70107_b(this.field_70709_bj, this.field_70710_bk, this.field_70711_bl);
                this.field_70169_q = this.field_70142_S = this.field_70165_t;
                this.field_70167_r = this.field_70137_T = this.field_70163_u;
                this.field_70166_s = this.field_70136_U = this.field_70161_v;
                this.field_70716_bi = 0;
            }

            int ax = this.field_70180_af.func_75679_c(18);
            int ay = this.field_70180_af.func_75679_c(19);
            int az = this.field_70180_af.func_75679_c(20);

            // A y of 0 or less is treated as not yet synced, since slots 18 to 20 start at 0.
            // Until a sync arrives, the client anchors to its own floored position.
            if (ay > 0) {
                // Anchor moved on the server: show portal particles at both ends
                if (hasAnchor && (anchorX != ax || anchorY != ay || anchorZ != az)) {
                    for (int p = 0; p < 24; p++) {
                        this.field_70170_p.func_72869_a("portal",
                                anchorX + 0.5 + (this.field_70146_Z.nextDouble() - 0.5),
                                anchorY + 0.5 + (this.field_70146_Z.nextDouble() - 0.5),
                                anchorZ + 0.5 + (this.field_70146_Z.nextDouble() - 0.5),
                                (this.field_70146_Z.nextDouble() - 0.5) * 0.2,
                                (this.field_70146_Z.nextDouble() - 0.5) * 0.2,
                                (this.field_70146_Z.nextDouble() - 0.5) * 0.2);
                        this.field_70170_p.func_72869_a("portal",
                                ax + 0.5 + (this.field_70146_Z.nextDouble() - 0.5),
                                ay + 0.5 + (this.field_70146_Z.nextDouble() - 0.5),
                                az + 0.5 + (this.field_70146_Z.nextDouble() - 0.5),
                                (this.field_70146_Z.nextDouble() - 0.5) * 0.2,
                                (this.field_70146_Z.nextDouble() - 0.5) * 0.2,
                                (this.field_70146_Z.nextDouble() - 0.5) * 0.2);
                    }
                }
                anchorX = ax;
                anchorY = ay;
                anchorZ = az;
                hasAnchor = true;
            } else if (!hasAnchor) {
                anchorX = MathHelper.func_76128_c(this.field_70165_t);
                anchorY = MathHelper.func_76128_c(this.field_70163_u);
                anchorZ = MathHelper.func_76128_c(this.field_70161_v);
                hasAnchor = true;
            }
        } else {
            // Anchors at the current floored position only when no anchor came from saved data or
            // a teleport. setAnchor then publishes it to clients.
            if (!hasAnchor) {
                setAnchor(MathHelper.func_76128_c(this.field_70165_t),
                        MathHelper.func_76128_c(this.field_70163_u),
                        MathHelper.func_76128_c(this.field_70161_v));
            }
        }

        // Done every tick on both sides after anchoring: motion is cleared and the position is
        // forced back, so nothing can move the mob off its block.
        this.field_70159_w = 0.0;
        this.field_70181_x = 0.0;
        this.field_70179_y = 0.0;
        this.field_70160_al = false;

        this.func_70107_b(anchorX + 0.5, anchorY, anchorZ + 0.5);
        this.field_70169_q = this.field_70142_S = this.field_70165_t;
        this.field_70167_r = this.field_70137_T = this.field_70163_u;
        this.field_70166_s = this.field_70136_U = this.field_70161_v;

        // The box spans exactly the anchor block, which is the same as the centred position plus
        // or minus 0.5.
        this.field_70121_D.func_72324_b(anchorX, anchorY, anchorZ,
                anchorX + 1.0, anchorY + 1.0, anchorZ + 1.0);

        this.field_70761_aq = 0.0F;
        this.field_70760_ar = 0.0F;

        if (!this.field_70170_p.field_72995_K) {
            // Legacy shulkers away from End City blocks are removed
            if (needsLegacyCheck) {
                // The flag is cleared before the scan, so the check runs only once per load
                // whether or not the mob is kept.
                needsLegacyCheck = false;
                if (!isNearEndCityBlocks()) {
                    this.func_70106_y();
                    return;
                }
            }

            // Teleport away when the block it is attached to is gone
            if (this.field_70173_aa % 5 == 0) {
                // Every 5 ticks, steps one block from the anchor toward the attached face. If that
                // cell passes func_72799_c, the mob tries to relocate.
                int ax = anchorX;
                int ay = anchorY;
                int az = anchorZ;
                switch (getAttachFacing()) {
                    case 0: ay++; break;
                    case 1: ay--; break;
                    case 2: az++; break;
                    case 3: az--; break;
                    case 4: ax++; break;
                    case 5: ax--; break;
                }
                if (this.field_70170_p.func_72799_c(ax, ay, az)) {
                    teleportRandomly();
                }
            }

            // A new target is searched for when the current one is missing, has field_70128_L set,
            // or gives func_70068_e above 256.0. 256.0 is 16 squared, matching the 16.0 passed to
            // func_72856_b.
            if (this.field_70789_a == null || this.field_70789_a.field_70128_L
                    || this.func_70068_e(this.field_70789_a) > 256.0) {
                this.field_70789_a = this.field_70170_p.func_72856_b(this, 16.0);
            }

            if (this.field_70789_a != null) {
                this.func_70625_a(this.field_70789_a, 30.0F, 30.0F);
                this.field_70759_as = this.field_70177_z;

                // The countdown only ever passes through 20 and 10 on its way down. The branches
                // below therefore fire once each per cycle, and the 0 branch closes the shell on
                // the same tick the count reaches 0.
                if (attackCooldown > 0) attackCooldown--;

                if (attackCooldown == 20) {
                    setPeek((byte) 100);
                    this.field_70170_p.func_72908_a(this.field_70165_t, this.field_70163_u, this.field_70161_v,
                            "gardalia.shulker_open", 1.0F, 1.0F);
                } else if (attackCooldown == 10) {
                    // The bullet receives this mob and the current target. It is placed half a
                    // block above the anchor floor, using this mob's field_70177_z.
                    EntityShulkerBullet bullet = new EntityShulkerBullet(
                            this.field_70170_p, this, this.field_70789_a);
                    bullet.func_70012_b(this.field_70165_t, this.field_70163_u + 0.5,
                            this.field_70161_v, this.field_70177_z, 0.0F);
                    this.field_70170_p.func_72838_d(bullet);
                    this.field_70170_p.func_72908_a(this.field_70165_t, this.field_70163_u, this.field_70161_v,
                            "gardalia.shulker_shoot", 1.0F, 1.0F);
                } else if (attackCooldown <= 0) {
                    setPeek((byte) 0);
                    this.field_70170_p.func_72908_a(this.field_70165_t, this.field_70163_u, this.field_70161_v,
                            "gardalia.shulker_close", 1.0F, 1.0F);
                    // The next cycle is 70 to 119 ticks long. For example, with 90 the shell opens
                    // 70 ticks later and fires 10 ticks after that.
                    attackCooldown = 70 + this.field_70146_Z.nextInt(50);
                }
            } else {
                if (getPeek() > 0) {
                    setPeek((byte) 0);
                    this.field_70170_p.func_72908_a(this.field_70165_t, this.field_70163_u, this.field_70161_v,
                            "gardalia.shulker_close", 1.0F, 1.0F);
                }
                // Without a target the cycle resets to 40, so a newly found target is fired at 30
                // ticks later.
                attackCooldown = 40;
            }
        }
    }

    protected String func_70639_aQ() {
        return "gardalia.shulker_ambient";
    }

    protected String func_70621_aR() {
        return getPeek() == 0
                ? "gardalia.shulker_hurt_closed"
                : "gardalia.shulker_hurt";
    }

    protected String func_70673_aS() {
        return "gardalia.shulker_death";
    }

    public String func_70073_O() {
        return "/mods/gardalia/textures/entity/shulker/shulker.png";
    }

    protected void func_70628_a(boolean hitByPlayer, int looting) {
        // Drops 0 or 1 shells plus 0..looting when looting is above 0. For example, looting 2
        // gives 0 to 3 shells.
        int count = this.field_70146_Z.nextInt(2) + (looting > 0 ? this.field_70146_Z.nextInt(looting + 1) : 0);
        func_70025_b(ModItems.shulkerShell.field_77779_bT, count);
    }

    @Override
    public void func_70014_b(NBTTagCompound nbt) {
        super.func_70014_b(nbt);
        nbt.func_74774_a("AttachFace", getAttachFacing());
        nbt.func_74774_a("Peek", getPeek());
        nbt.func_74768_a("AnchorX", anchorX);
        nbt.func_74768_a("AnchorY", anchorY);
        nbt.func_74768_a("AnchorZ", anchorZ);
        nbt.func_74757_a("HasAnchor", hasAnchor);
        // Both marker flags are always written as true, so anything saved by this method skips the
        // legacy check and the health reset when it loads.
        nbt.func_74757_a("CityGuard", true);
        nbt.func_74757_a("MaxHealthFixed", true);
    }

    @Override
    public void func_70037_a(NBTTagCompound nbt) {
        super.func_70037_a(nbt);
        // Only the presence of these keys is checked, not their values.
        if (!nbt.func_74764_b("CityGuard")) {
            needsLegacyCheck = true;
        }
        if (!nbt.func_74764_b("MaxHealthFixed")) {
            this.func_70606_j(this.func_70667_aM());
        }
        if (nbt.func_74764_b("AttachFace"))
            setAttachFacing(nbt.func_74771_c("AttachFace"));
        if (nbt.func_74764_b("Peek"))
            setPeek(nbt.func_74771_c("Peek"));
        // The anchor is restored only when HasAnchor is present and true. Otherwise the first
        // server tick anchors the mob where it stands.
        if (nbt.func_74764_b("HasAnchor") && nbt.func_74767_n("HasAnchor"))
            setAnchor(nbt.func_74762_e("AnchorX"),
                    nbt.func_74762_e("AnchorY"),
                    nbt.func_74762_e("AnchorZ"));
    }
}
