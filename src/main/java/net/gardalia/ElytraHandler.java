package net.gardalia;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraftforge.event.ForgeSubscribe;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;

/**
 * Tracks elytra gliding per player in static collections keyed by field_71092_bJ. Every instance
 * of this handler shares them, and so do the client and server threads of a single-player game,
 * so they are synchronized.
 */
public class ElytraHandler
{
    private static final Set flyingPlayers = Collections.synchronizedSet(new HashSet());
    /**
     * Ticks since gliding began, counted apart on the server and the client so each side counts a
     * tick once. A missing entry reads as 0, and stopFlying removes both entries so the next
     * flight starts from 0.
     */
    private static final Map ticksFlying = Collections.synchronizedMap(new HashMap());
    private static final Map ticksFlyingClient = Collections.synchronizedMap(new HashMap());

    /**
     * Client input state. clientJumpKeyWasDown lets a press count only on the tick the key goes
     * down.
     */
    private static boolean clientJumpKeyWasDown = false;
    private static boolean groundJumpActive = false;
    private static boolean jumpKeyReleasedInAir = false;

    public static boolean isElytraFlying(EntityPlayer player)
    {
        if (player == null) return false;
        return flyingPlayers.contains(player.field_71092_bJ);
    }

    public static void startFlying(EntityPlayer player)
    {
        if (player == null) return;

        flyingPlayers.add(player.field_71092_bJ);
        updatePlayerHitbox(player, true);
    }

    /**
     * Clears the tracking and restores the 1.8 hitbox. It also resets both jump flags, so a new
     * flight needs a fresh jump sequence.
     */
    public static void stopFlying(EntityPlayer player)
    {
        if (player == null) return;

        flyingPlayers.remove(player.field_71092_bJ);
        ticksFlying.remove(player.field_71092_bJ);
        ticksFlyingClient.remove(player.field_71092_bJ);
        updatePlayerHitbox(player, false);

        groundJumpActive = false;
        jumpKeyReleasedInAir = false;

        if (player.field_70170_p != null && player.field_70170_p.field_72995_K)
        {
            // Values of 0.2 or less are left untouched, as is the value while swimming.
            if (!SwimmingHandler.isSwimming(player) && player.field_70139_V > 0.2F)
            {
                player.field_70139_V = 0.0F;
            }
        }

        if (FMLCommonHandler.instance().getSide().isClient())
        {
            ElytraSoundHandler.stop();
        }
    }

    /**
     * Rewrites the box only when the height differs, so calling this every tick is cheap. Out of
     * flight only the flying height 0.85 is undone, so other sizes (a sleeping player's) stay. The
     * box keeps its bottom and is rebuilt around the current centre: width 0.6 spans x-0.3 to
     * x+0.3, height 0.85 flying or 1.8 otherwise.
     */
    public static void updatePlayerHitbox(EntityPlayer player, boolean isFlying)
    {
        float targetHeight = isFlying ? 0.85F : 1.8F;
        float targetWidth = 0.6F;

        if (player.field_70131_O != targetHeight && (isFlying || player.field_70131_O == 0.85F))
        {
            player.field_70131_O = targetHeight;
            player.field_70130_N = targetWidth;

            player.field_70121_D.func_72324_b(
                    player.field_70165_t - targetWidth / 2.0F,
                    player.field_70121_D.field_72338_b,
                    player.field_70161_v - targetWidth / 2.0F,
                    player.field_70165_t + targetWidth / 2.0F,
                    player.field_70121_D.field_72338_b + targetHeight,
                    player.field_70161_v + targetWidth / 2.0F
            );
        }
    }

    /**
     * Returns 0 for null or for a player with no entry.
     */
    public static int getTicksElytraFlying(EntityPlayer player)
    {
        if (player == null) return 0;
        Integer t = (Integer) ticksFor(player).get(player.field_71092_bJ);
        return t == null ? 0 : t;
    }

    private static Map ticksFor(EntityPlayer player)
    {
        return player.field_70170_p != null && player.field_70170_p.field_72995_K ? ticksFlyingClient : ticksFlying;
    }

    public static boolean hasUsableElytra(EntityPlayer player)
    {
        if (player == null) return false;
        ItemStack chest = player.func_82169_q(2);
        return ItemElytra.isUsable(chest);
    }

    @ForgeSubscribe
    public void onLivingUpdate(LivingEvent.LivingUpdateEvent event)
    {
        if (!(event.entityLiving instanceof EntityPlayer)) return;

        EntityPlayer player = (EntityPlayer) event.entityLiving;
        String name = player.field_71092_bJ;
        boolean flying = isElytraFlying(player);

        if (player.field_70170_p.field_72995_K && player instanceof EntityPlayerSP)
        {
            handleClientJumpInput(player, name, flying);
            // The jump handler may have just started a flight. Re-reading lets this same tick
            // apply the flying hitbox and physics.
            flying = isElytraFlying(player);
        }

        updatePlayerHitbox(player, flying);

        if (player.field_70170_p.field_72995_K)
        {
            ElytraSoundHandler.update(player, flying);

            if (flying)
            {
                int t = getTicksElytraFlying(player);
                // Ramps field_70139_V to 3.6 over 8 ticks; for example, tick 4 gives 0.5 * 3.6 =
                // 1.8.
                float progress = MathHelper.func_76131_a(t / 8.0F, 0.0F, 1.0F);
                player.field_70139_V = progress * 3.6F;
            }
            else if (!SwimmingHandler.isSwimming(player) && player.field_70139_V > 0.2F)
            {
                player.field_70139_V = 0.0F;
            }
        }

        if (flying)
        {
            // Any of these ends the flight before physics runs, so no glide step is applied on the
            // stopping tick.
            if (!hasUsableElytra(player)
                    || player.field_70122_E
                    || player.func_70090_H()
                    || player.func_70617_f_()
                    || player.field_71075_bZ.field_75100_b
                    || player.func_70115_ae())
            {
                stopFlying(player);
                return;
            }

            // Reset the server's floating counter so gliding doesn't get the player kicked
            if (player instanceof EntityPlayerMP)
            {
                ((EntityPlayerMP) player).field_71135_a.field_72572_g = 0;
            }

            // A flight starts with the count at 0, so the first physics tick sees 1 and skips the
            // undo step below.
            int ticks = getTicksElytraFlying(player) + 1;
            ticksFor(player).put(name, ticks);

            // Undo the vanilla drag and gravity applied last tick
            if (ticks > 1)
            {
                // For example, 0.91 becomes 1.0, and a vertical -0.5 becomes -0.5 / 0.98 + 0.08,
                // about -0.430.
                player.field_70159_w /= 0.9100000262260437;
                player.field_70179_y /= 0.9100000262260437;
                player.field_70181_x = player.field_70181_x / 0.9800000190734863 + 0.08;
            }

            player.field_70747_aH = 0.0F;

            if (player.field_70181_x > -0.5)
            {
                player.field_70143_R = 1.0F;
            }

            Vec3 lookVec = player.func_70040_Z();
            // Degrees to radians: 0.017453292 is pi / 180, so 30 becomes about 0.5236.
            float pitchRadians = player.field_70125_A * 0.017453292F;

            // lookHorizontal is 0 when the look vector has no horizontal part, which is why every
            // branch that divides by lookHorizontal first checks lookHorizontal > 0.
            // horizontalSpeed is measured here, before steering, drag and the cap.
            double lookHorizontal = Math.sqrt(lookVec.field_72450_a * lookVec.field_72450_a + lookVec.field_72449_c * lookVec.field_72449_c);
            double horizontalSpeed = Math.sqrt(player.field_70159_w * player.field_70159_w + player.field_70179_y * player.field_70179_y);
            double lookLength = lookVec.func_72433_c();

            float lift = MathHelper.func_76134_b(pitchRadians);
            // lift is cos squared, scaled down when the look vector is shorter than 0.4. At
            // pitchRadians = 0 with a unit look, lift = 1, so the +0.06 lift offsets most of the
            // -0.08 and the net change is -0.02.
            lift = (float) ((double) lift * lift * Math.min(1.0, lookLength / 0.4));

            player.field_70181_x += -0.08 + lift * 0.06;

            if (player.field_70181_x < 0.0 && lookHorizontal > 0.0)
            {
                // While sinking, part of the downward speed turns into forward speed. For example,
                // -1.0 with lift = 1 gives sinkTransfer = 0.1: vertical becomes -0.9 and horizontal
                // gains 0.1.
                double sinkTransfer = player.field_70181_x * -0.1 * lift;
                player.field_70181_x += sinkTransfer;
                player.field_70159_w += lookVec.field_72450_a * sinkTransfer / lookHorizontal;
                player.field_70179_y += lookVec.field_72449_c * sinkTransfer / lookHorizontal;
            }

            if (pitchRadians < 0.0F && lookHorizontal > 0.0)
            {
                // With pitchRadians below 0, horizontal speed is traded for climb. For example,
                // horizontalSpeed = 1.0 at -30 degrees gives speedToClimb = 1.0 * 0.5 * 0.04 = 0.02,
                // so the climb gains 0.064 and horizontal loses 0.02.
                double speedToClimb = horizontalSpeed * -MathHelper.func_76126_a(pitchRadians) * 0.04;
                player.field_70181_x += speedToClimb * 3.2;
                player.field_70159_w -= lookVec.field_72450_a * speedToClimb / lookHorizontal;
                player.field_70179_y -= lookVec.field_72449_c * speedToClimb / lookHorizontal;
            }

            if (lookHorizontal > 0.0)
            {
                // Turns horizontal velocity 10% per tick toward the look direction while aiming
                // for magnitude horizontalSpeed.
                player.field_70159_w += (lookVec.field_72450_a / lookHorizontal * horizontalSpeed - player.field_70159_w) * 0.1;
                player.field_70179_y += (lookVec.field_72449_c / lookHorizontal * horizontalSpeed - player.field_70179_y) * 0.1;
            }

            player.field_70159_w *= 0.9900000095367432;
            player.field_70181_x *= 0.9800000190734863;
            player.field_70179_y *= 0.9900000095367432;

            double totalSpeed = Math.sqrt(player.field_70159_w * player.field_70159_w + player.field_70181_x * player.field_70181_x + player.field_70179_y * player.field_70179_y);
            double maxElytraSpeed = 1.65;

            // Scales all three components so the direction is kept; a speed of 3.3 halves each
            // one.
            if (totalSpeed > maxElytraSpeed)
            {
                player.field_70159_w = player.field_70159_w / totalSpeed * maxElytraSpeed;
                player.field_70181_x = player.field_70181_x / totalSpeed * maxElytraSpeed;
                player.field_70179_y = player.field_70179_y / totalSpeed * maxElytraSpeed;
            }

            // Wall impact damage, server only. Because horizontalSpeed predates steering and drag,
            // their loss counts as well. A loss of 0.5 gives 0.5 * 10 - 3 = 2 damage; a loss of 0.3
            // or less deals none.
            if (player.field_70123_F && !player.field_70170_p.field_72995_K)
            {
                double newHorizontalSpeed = Math.sqrt(player.field_70159_w * player.field_70159_w + player.field_70179_y * player.field_70179_y);
                double speedLoss = horizontalSpeed - newHorizontalSpeed;
                float damage = (float) (speedLoss * 10.0 - 3.0);

                if (damage > 0.0F)
                {
                    player.func_85030_a("damage.fallbig", 1.0F, 1.0F);
                    player.func_70097_a(DamageSource.field_76377_j, (int) damage);
                }
            }

            // Every 20 flying ticks on the server, the chest item takes 1 wear. The flight ends
            // once func_77960_j reaches func_77958_k minus 1.
            if (!player.field_70170_p.field_72995_K && ticks % 20 == 0)
            {
                ItemStack elytra = player.func_82169_q(2);

                if (elytra != null)
                {
                    elytra.func_77972_a(1, player);

                    if (elytra.func_77960_j() >= elytra.func_77958_k() - 1)
                    {
                        stopFlying(player);
                    }
                }
            }
        }
    }

    /**
     * Starts a flight from client input. After a jump off the ground, the key must be released in
     * the air and then pressed again. Otherwise a fresh press works once field_70143_R exceeds 0.5
     * or the vertical speed is below -0.2.
     */
    @SideOnly(Side.CLIENT)
    private void handleClientJumpInput(EntityPlayer player, String name, boolean flying)
    {
        EntityPlayerSP sp = (EntityPlayerSP) player;

        // Either the movement input or the key binding counts as held.
        boolean jumpKeyDown = (sp.field_71158_b != null && sp.field_71158_b.field_78901_c) || Minecraft.func_71410_x().field_71474_y.field_74314_A.field_74513_e;
        boolean freshPress = jumpKeyDown && !clientJumpKeyWasDown;
        clientJumpKeyWasDown = jumpKeyDown;

        if (player.field_70122_E)
        {
            // On the ground the sequence resets. Holding the key at lift-off marks the next
            // airtime as a jump.
            groundJumpActive = jumpKeyDown;
            jumpKeyReleasedInAir = false;
        }
        else if (!flying)
        {
            if (player.field_70181_x > 0.05)
            {
                // Rising faster than 0.05 counts as a jump even if the key was not held on the
                // ground, so the release-then-press rule also applies.
                groundJumpActive = true;
            }

            if (!jumpKeyDown)
            {
                jumpKeyReleasedInAir = true;
            }

            boolean canActivate = !player.func_70090_H()
                    && !player.func_70617_f_()
                    && !player.field_71075_bZ.field_75100_b
                    && !player.func_70115_ae()
                    && hasUsableElytra(player);

            if (canActivate)
            {
                if (groundJumpActive)
                {
                    if (freshPress && jumpKeyReleasedInAir)
                    {
                        startFlying(player);
                        groundJumpActive = false;
                        jumpKeyReleasedInAir = false;
                        player.field_70143_R = 0.0F;
                        ticksFlyingClient.put(name, 0);
                    }
                }
                else if (freshPress && (player.field_70143_R > 0.5F || player.field_70181_x < -0.2))
                {
                    startFlying(player);
                    player.field_70143_R = 0.0F;
                    ticksFlyingClient.put(name, 0);
                }
            }
        }
    }

    @ForgeSubscribe
    public void onLivingFall(LivingFallEvent event)
    {
        if (!(event.entityLiving instanceof EntityPlayer)) return;

        EntityPlayer player = (EntityPlayer) event.entityLiving;
        // Only calls stopFlying for an active flight, so an ordinary fall leaves the jump flags as
        // they are.
        if (isElytraFlying(player))
        {
            stopFlying(player);
        }
    }
}
