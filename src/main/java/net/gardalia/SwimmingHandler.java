package net.gardalia;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.potion.Potion;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraftforge.event.ForgeSubscribe;
import net.minecraftforge.event.entity.living.LivingEvent;

/**
 * Tracks swimmers by player name in static sets. The client and server sets are kept apart so a
 * client world and a server world in the same process don't share state.
 */
public class SwimmingHandler {

    // Maintain swimming state for both client and server
    private static final Set swimmingPlayersClient = new HashSet();
    private static final Set swimmingPlayersServer = new HashSet();

    /**
     * A null player is never swimming. A player with a null world is looked up in the server set.
     */
    public static boolean isSwimming(EntityPlayer player) {
        if (player == null) return false;
        if (player.field_70170_p != null && player.field_70170_p.field_72995_K) {
            return swimmingPlayersClient.contains(player.field_71092_bJ);
        }
        return swimmingPlayersServer.contains(player.field_71092_bJ);
    }

    // Simple swim progress tracking for smooth camera
    private static final Map swimProgress = new HashMap();
    private static final Map prevSwimProgress = new HashMap();

    public static void startSwimming(EntityPlayer player) {
        if (player == null) return;
        if (player.field_70170_p != null && player.field_70170_p.field_72995_K) {
            swimmingPlayersClient.add(player.field_71092_bJ);
        } else {
            swimmingPlayersServer.add(player.field_71092_bJ);
        }
        // The hitbox is resized on every call, even when the name was already in the set.
        updatePlayerHitbox(player, true);
    }

    public static void stopSwimming(EntityPlayer player) {
        if (player == null) return;
        if (player.field_70170_p != null && player.field_70170_p.field_72995_K) {
            swimmingPlayersClient.remove(player.field_71092_bJ);
            // Reset camera offset when stopping
            if (!ElytraHandler.isElytraFlying(player) && player.field_70139_V > 0.2F) {
                player.field_70139_V = 0.0F;
            }
        } else {
            swimmingPlayersServer.remove(player.field_71092_bJ);
        }
        updatePlayerHitbox(player, false);
    }

    /**
     * Players with no entry count as 0. For example, previous 0.4, current 0.6 and partialTicks
     * 0.5 give 0.5.
     */
    public static float getSwimProgress(EntityPlayer player, float partialTicks) {
        if (player == null) return 0.0F;

        // Simple linear interpolation between the previous and current tick
        Float currentProgress = (Float) swimProgress.get(player.field_71092_bJ);
        Float previousProgress = (Float) prevSwimProgress.get(player.field_71092_bJ);
        float current = currentProgress != null ? currentProgress.floatValue() : 0.0F;
        float previous = previousProgress != null ? previousProgress.floatValue() : 0.0F;

        return previous + (current - previous) * partialTicks;
    }

    /**
     * Checks if a player can stand up from swimming without clipping into blocks.
     * Checks the area from 0.85 to 1.8 blocks above the player's feet.
     */
    public static boolean canStandUp(EntityPlayer player) {
        // Returns true when there is no player or world, so stopping is not blocked.
        if (player == null || player.field_70170_p == null) return true;

        // Get player's current position
        AxisAlignedBB currentBox = player.field_70121_D;

        // Create a box for standing position - 0.3 blocks to each side of the player's center,
        // the full 0.6 standing width
        AxisAlignedBB standingBox = AxisAlignedBB.func_72330_a(
            player.field_70165_t - 0.3D, // West side
            currentBox.field_72338_b + 0.85D, // Top of the swimming hitbox
            player.field_70161_v - 0.3D, // North side
            player.field_70165_t + 0.3D, // East side
            currentBox.field_72338_b + 1.8D, // Full standing height
            player.field_70161_v + 0.3D  // South side
        );

        // Check if there are any collisions in the standing area
        return player.field_70170_p.func_72945_a(player, standingBox).isEmpty();
    }

    /**
     * Keeps the minimum Y of the bounding box so the feet stay put, and rebuilds X and Z around
     * the centre. Heights are 0.85 when swimming and 1.8 otherwise; the width is always 0.6.
     */
    public static void updatePlayerHitbox(EntityPlayer player, boolean swimming) {
        float newHeight = swimming ? 0.85F : 1.8F;
        float newWidth = 0.6F;

        // Only update hitbox if it actually changed
        if (player.field_70131_O != newHeight || player.field_70130_N != newWidth) {
            player.field_70131_O = newHeight;
            player.field_70130_N = newWidth;
            player.field_70121_D.func_72324_b(
                player.field_70165_t - newWidth / 2.0D,
                player.field_70121_D.field_72338_b,
                player.field_70161_v - newWidth / 2.0D,
                player.field_70165_t + newWidth / 2.0D,
                player.field_70121_D.field_72338_b + newHeight,
                player.field_70161_v + newWidth / 2.0D
            );
        }

        // Always update yOffset to ensure it's correct (0.0 for server and for other players seen
        // on a client, 1.62 for the client's own player, the camera)
        if (player.field_70170_p != null && !player.field_70170_p.field_72995_K || !(player instanceof EntityPlayerSP)) {
            player.field_70129_M = 0.0F;
        } else {
            player.field_70129_M = 1.62F;
        }
    }

    /**
     * Check if player is in water, either by the normal check or with water
     * just above the feet
     */
    public static boolean isSubmergedInWater(EntityPlayer player) {
        if (player == null || player.field_70170_p == null) return false;

        // First check if player is in water normally
        if (player.func_70055_a(Material.field_76244_g)) return true;

        // Check water just above the feet
        int x = MathHelper.func_76128_c(player.field_70165_t);
        int y = MathHelper.func_76128_c(player.field_70121_D.field_72338_b + 0.4D); // Just above feet
        int z = MathHelper.func_76128_c(player.field_70161_v);

        Material mat = player.field_70170_p.func_72803_f(x, y, z);
        return mat == Material.field_76244_g;
    }


    /**
     * Handle per-tick player logic (entry with sprint, state maintenance, and cleanup)
     */
    @ForgeSubscribe
    public void onLivingUpdate(LivingEvent.LivingUpdateEvent event) {
        // The event fires for every living entity; only players are handled.
        if (!(event.entityLiving instanceof EntityPlayer)) return;
        EntityPlayer player = (EntityPlayer) event.entityLiving;
        String playerName = player.field_71092_bJ;

        boolean inWater = player.func_70090_H() || player.func_70055_a(Material.field_76244_g);
        // Reset fall distance to prevent fall damage when entering water
        if (inWater) {
            player.field_70143_R = 0.0F;
        }

        // Swimming can start in water when not standing on ground, or when submerged
        boolean inSwimmableWater = inWater && (!player.field_70122_E || player.func_70055_a(Material.field_76244_g) || isSubmergedInWater(player));
        boolean swimming = isSwimming(player);
        boolean movingForward = isPlayerMovingForward(player);
        // Sprinting requires func_75116_a() above 6, or the field_75101_c flag.
        boolean canSprint = player.func_71024_bL().func_75116_a() > 6 || player.field_71075_bZ.field_75101_c;

        // Keep sprinting while swimming forward in water
        if (swimming && inWater && movingForward && canSprint) {
            player.func_70031_b(true);
        }

        // Manage swim progress for this player on client (for smooth camera interpolation)
        if (player.field_70170_p.field_72995_K) {
            // The previous value is stored before stepping so getSwimProgress can interpolate. A
            // step of +0.2 reaches 1 in 5 ticks; a step of -0.25 reaches 0 in 4 ticks.
            float progress = swimProgress.containsKey(playerName) ? (Float) swimProgress.get(playerName) : 0.0F;
            prevSwimProgress.put(playerName, progress);

            if (swimming) {
                progress = Math.min(1.0F, progress + 0.20F); // Increase progress when swimming (smooth but fast)
            } else {
                progress = Math.max(0.0F, progress - 0.25F); // Slightly faster decrease when not swimming
            }
            swimProgress.put(playerName, progress);

            // Apply camera offset based on progress (only for client, not for elytra flying)
            if (!ElytraHandler.isElytraFlying(player)) {
                if (progress > 0.0F) {
                    // At full progress the offset is 3.6. Offsets of 0.2 or less are left
                    // untouched.
                    float maxOffset = 3.6F;
                    player.field_70139_V = progress * maxOffset;
                } else if (player.field_70139_V > 0.2F) {
                    player.field_70139_V = 0.0F;
                }
            }
        }

        // Client-side local player handling for sprint input
        if (player.field_70170_p.field_72995_K && isLocalPlayer(player)) {
            handleClientInput(player, inSwimmableWater);
        }

        // This branch always returns, so the start check below only runs for players who are not
        // swimming.
        if (swimming) {
            // Reset the server's floating counter so the swimming player is not kicked for flying
            if (player instanceof EntityPlayerMP) {
                ((EntityPlayerMP) player).field_71135_a.field_72572_g = 0;
            }

            boolean canStand = canStandUp(player);
            boolean onGround = player.field_70122_E;
            // The cooldown counts down once per update. After a start sets it to 4, the gated
            // stops become possible on the fourth update.
            Integer cooldown = (Integer) swimStopCooldown.get(player);
            int stopCooldown = cooldown != null ? cooldown.intValue() : 0;
            if (stopCooldown > 0) {
                stopCooldown--;
                swimStopCooldown.put(player, stopCooldown);
            }

            // Conditions that should stop swimming (but only when they have room to stand up)
            // Only stop on ground if we're truly on dry land (not in water)
            boolean stopOnGround = onGround && !inWater;
            boolean stopOnNoForward = !movingForward;
            boolean stopOnAbilities = player.field_71075_bZ.field_75100_b || player.func_70115_ae() || player.field_70128_L;
            boolean stopOnSneak = player.func_70093_af() && canStand && stopCooldown == 0;

            // The field_75100_b flag, func_70115_ae and field_70128_L stop swimming regardless of
            // room to stand or the cooldown. Every other stop needs both.
            boolean wantStop = stopOnAbilities
                || (stopOnGround && canStand && stopCooldown == 0)
                || (stopOnNoForward && canStand && stopCooldown == 0)
                || stopOnSneak;

            if (wantStop) {
                stopSwimming(player);
                swimStopCooldown.remove(player);

                // Ensure progress decays immediately when forced stopping out of water
                if (!inWater && player.field_70170_p.field_72995_K) {
                    swimProgress.put(playerName, 0.0F);
                    prevSwimProgress.put(playerName, 0.0F);
                }
            } else {
                // Keep the swimming hitbox
                updatePlayerHitbox(player, true);

                // Apply custom water physics for proper swimming
                if (inWater) {
                    applyWaterSwimPhysics(player);
                }
            }

            return;
        }

        // Start swimming when sprinting in water and set the stop cooldown
        if (inSwimmableWater && player.func_70051_ag() && !player.field_71075_bZ.field_75100_b && !player.func_70115_ae() && !player.field_70128_L && !ElytraHandler.isElytraFlying(player)) {
            startSwimming(player);
            swimStopCooldown.put(player, SWIM_STOP_COOLDOWN_TICKS);
        }
    }

    /**
     * Private helper: apply custom water physics for proper swimming
     */
    private void applyWaterSwimPhysics(EntityPlayer player) {
        // Get look direction for swimming
        Vec3 lookVec = player.func_70676_i(1.0F);

        // Apply buoyancy - gentle upward bias
        double buoyancy = 0.02D;
        // Velocity changes are added first and the speed caps run last, so the caps bound the
        // combined result.
        player.field_70181_x += buoyancy;

        // When trying to move forward, swim in look direction
        if (isPlayerMovingForward(player)) {
            double swimSpeed = 0.035D;
            player.field_70159_w += lookVec.field_72450_a * swimSpeed;
            player.field_70181_x += lookVec.field_72448_b * swimSpeed;  // Y component from look direction
            player.field_70179_y += lookVec.field_72449_c * swimSpeed;

            // Visual effects
            if (player.field_70170_p.field_72995_K && player.field_70170_p.field_73012_v.nextInt(3) == 0) {
                player.field_70170_p.func_72869_a("bubble",
                    player.field_70165_t + (player.field_70170_p.field_73012_v.nextDouble() - 0.5D) * 0.3D,
                    player.field_70163_u + 0.1D,
                    player.field_70161_v + (player.field_70170_p.field_73012_v.nextDouble() - 0.5D) * 0.3D,
                    -lookVec.field_72450_a * 0.1D,
                    -lookVec.field_72448_b * 0.1D,
                    -lookVec.field_72449_c * 0.1D);
            }
        }

        // Client-side local player handling for vertical movement
        if (player.field_70170_p.field_72995_K && isLocalPlayer(player)) {
            // Vertical input is added before the caps, so it is limited to ±0.18 as well.
            handleClientElevation(player);
        }

        // Limit maximum speeds to prevent flying
        double horizontalSpeed = Math.sqrt(player.field_70159_w * player.field_70159_w + player.field_70179_y * player.field_70179_y);
        double maxHorizontalSpeed = 0.2D;

        // Scales the X and Z velocity together, keeping direction. For example, (0.3, 0.4) has
        // speed 0.5 and becomes (0.12, 0.16).
        if (horizontalSpeed > maxHorizontalSpeed) {
            player.field_70159_w = (player.field_70159_w / horizontalSpeed) * maxHorizontalSpeed;
            player.field_70179_y = (player.field_70179_y / horizontalSpeed) * maxHorizontalSpeed;
        }

        // Also limit vertical velocity
        if (Math.abs(player.field_70181_x) > 0.18D) {
            player.field_70181_x = Math.signum(player.field_70181_x) * 0.18D;
        }
    }

    /**
     * Client elevation via EntityPlayerSP
     */
    @SideOnly(Side.CLIENT)
    private void handleClientElevation(EntityPlayer player) {
        if (player instanceof EntityPlayerSP) {
            EntityPlayerSP sp = (EntityPlayerSP) player;
            if (sp.field_71158_b != null) {
                // Each flag shifts vertical velocity by 0.04. With both set, they cancel out.
                if (sp.field_71158_b.field_78901_c) {
                    player.field_70181_x += 0.04D;
                }
                if (sp.field_71158_b.field_78899_d) {
                    player.field_70181_x -= 0.04D;
                }
            }
        }
    }

    @SideOnly(Side.CLIENT)
    private static boolean isLocalPlayer(EntityPlayer player) {
        Minecraft mc = Minecraft.func_71410_x();
        // Identifies the local player by comparing names only.
        return mc != null && mc.field_71439_g != null && mc.field_71439_g.field_71092_bJ.equals(player.field_71092_bJ);
    }

    /**
     * Static state shared by every player. Only the local player reaches handleClientInput.
     */
    private static boolean clientForwardWasDown = false;
    private static int waterSprintTimer = 0;
    // Cooldown after starting to swim before swimming may be stopped, kept per player entity so
    // the client's and the server's copies of a player count apart
    private static final Map swimStopCooldown = Collections.synchronizedMap(new HashMap());
    private static final int SWIM_STOP_COOLDOWN_TICKS = 4;

    @SideOnly(Side.CLIENT)
    private void handleClientInput(EntityPlayer player, boolean inSwimmableWater) {
        Minecraft mc = Minecraft.func_71410_x();
        // Input is ignored while field_71462_r is set.
        if (mc.field_71462_r != null) return;

        boolean forwardDown = mc.field_71474_y.field_74351_w.field_74513_e;
        // Forward was pressed this tick
        boolean freshForward = forwardDown && !clientForwardWasDown;
        clientForwardWasDown = forwardDown;

        boolean sprintKeyDown = ClientProxy.keyBindSprint != null && GameSettings.func_100015_a(ClientProxy.keyBindSprint);
        boolean canSprint = player.func_71024_bL().func_75116_a() > 6 || player.field_71075_bZ.field_75101_c;

        // Sprint key with forward: sprint, and start swimming if possible; not while sneaking or blind
        if (sprintKeyDown && forwardDown && canSprint && !player.func_70093_af()
            && !player.func_70644_a(Potion.field_76440_q)) {
            player.func_70031_b(true);
            if (inSwimmableWater) {
                startSwimming(player);
            }
        }

        if (inSwimmableWater) {
            // The first press sets the window to 7, and it is decremented in the same call. A
            // second fresh press within the next 6 ticks starts swimming.
            if (freshForward) {
                // Double-tap forward in water starts swimming
                if (waterSprintTimer > 0 && canSprint
                    && !player.func_70093_af() && !player.func_70644_a(Potion.field_76440_q)) {
                    player.func_70031_b(true);
                    startSwimming(player);
                    waterSprintTimer = 0;
                } else {
                    // Start the double-tap window
                    waterSprintTimer = 7;
                }
            }
        } else {
            // Leaving the water cancels any open double-tap window.
            waterSprintTimer = 0;
        }
        // Decrement timer each tick if running
        if (waterSprintTimer > 0) waterSprintTimer--;
    }

    /**
     * Checks if player is moving forward (local input) or moving horizontally (other players)
     */
    public static boolean isPlayerMovingForward(EntityPlayer player) {
        if (player == null) return false;

        // The local player is judged by its forward input. Other players count as moving when
        // their squared horizontal speed exceeds 0.002, which is about 0.045 blocks per tick.
        if (player.field_70170_p.field_72995_K && player instanceof EntityPlayerSP) {
            EntityPlayerSP sp = (EntityPlayerSP) player;
            return sp.field_71158_b != null && sp.field_71158_b.field_78900_b > 0.0F;
        }

        double horizontalSpeedSq = player.field_70159_w * player.field_70159_w + player.field_70179_y * player.field_70179_y;
        return horizontalSpeedSq > 0.002D;
    }
}
