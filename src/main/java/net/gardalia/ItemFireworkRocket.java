/*
 * A rocket item that stacks to 64 and has two uses. While ElytraHandler.isElytraFlying is true for
 * the player, using it adds velocity along the player's look direction and caps total speed at
 * 1.65. It then spawns sparks when world.field_72995_K is true, or else plays the launch sound and
 * uses one up. When the player is not flying this way, only the non-field_72995_K side acts: it
 * spawns an EntityFireworkRocket above the player, plays the sound and uses one up. Both paths
 * return the same stack object.
 */
package net.gardalia;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class ItemFireworkRocket extends Item {
    public ItemFireworkRocket(int id, CreativeTabs tab) {
        super(id);
        this.func_77625_d(64);
        this.func_77637_a(tab);
    }

    @Override
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
        if (ElytraHandler.isElytraFlying(player)) {
            // 0.017453292 is pi/180, so both angles reach func_76126_a and func_76134_b in
            // radians; yaw is also negated and offset by pi before use.
            float pitch = player.field_70125_A * 0.017453292F;
            float yaw = -player.field_70177_z * 0.017453292F - 3.1415927F;
            double boostX = MathHelper.func_76126_a(yaw) * -MathHelper.func_76134_b(pitch);
            double boostY = -MathHelper.func_76126_a(pitch);
            double boostZ = MathHelper.func_76134_b(yaw) * -MathHelper.func_76134_b(pitch);

            // This is the length of the player's motion vector before the boost, and it decides
            // how much is added.
            double currentSpeed = Math.sqrt(player.field_70159_w * player.field_70159_w + player.field_70181_x * player.field_70181_x + player.field_70179_y * player.field_70179_y);
            double maxBoostSpeed = 1.65D;

            if (currentSpeed < maxBoostSpeed) {
                // The boost is at most 1.2 and never more than the gap up to 1.65: at speed 0.9
                // the power is 0.75, at speed 0.2 it is held to 1.2, and at 1.65 or more nothing
                // is added.
                double boostPower = Math.min(1.2D, maxBoostSpeed - currentSpeed);
                player.field_70159_w += boostX * boostPower;
                player.field_70181_x += boostY * boostPower;
                player.field_70179_y += boostZ * boostPower;
            }

            // Adding a vector that does not point along the current motion can still push the
            // length past 1.65, so it is measured again and scaled back; at 2.2, each part is
            // multiplied by 1.65 / 2.2 = 0.75.
            double speed = Math.sqrt(player.field_70159_w * player.field_70159_w + player.field_70181_x * player.field_70181_x + player.field_70179_y * player.field_70179_y);
            if (speed > maxBoostSpeed) {
                player.field_70159_w = player.field_70159_w / speed * maxBoostSpeed;
                player.field_70181_x = player.field_70181_x / speed * maxBoostSpeed;
                player.field_70179_y = player.field_70179_y / speed * maxBoostSpeed;
            }

            // The 15 sparks start within 0.25 sideways and 0.5 above the player, and each drifts
            // against the boost at 0.3 of its size plus small Gaussian noise.
            if (world.field_72995_K) {
                for (int i = 0; i < 15; i++) {
                    double px = player.field_70165_t + (world.field_73012_v.nextDouble() - 0.5D) * 0.5D;
                    double py = player.field_70163_u + (world.field_73012_v.nextDouble()) * 0.5D;
                    double pz = player.field_70161_v + (world.field_73012_v.nextDouble() - 0.5D) * 0.5D;
                    world.func_72869_a("fireworksSpark", px, py, pz, -boostX * 0.3D + world.field_73012_v.nextGaussian() * 0.05D, -boostY * 0.3D + world.field_73012_v.nextGaussian() * 0.05D, -boostZ * 0.3D + world.field_73012_v.nextGaussian() * 0.05D);
                }
            } else {
                world.func_72956_a(player, "gardalia.firework_launch", 1.0F, 1.0F);
                // When field_75098_d is set the count is left unchanged; otherwise each boost
                // removes one.
                if (!player.field_71075_bZ.field_75098_d) {
                    stack.field_77994_a--;
                }
            }
        } else {
            if (!world.field_72995_K) {
                // The rocket starts 1.5 above the player's y and is given the stack; when
                // world.field_72995_K is true this branch does nothing at all.
                EntityFireworkRocket entity = new EntityFireworkRocket(world, player.field_70165_t, player.field_70163_u + 1.5D, player.field_70161_v, stack);
                world.func_72838_d(entity);
                world.func_72956_a(player, "gardalia.firework_launch", 1.0F, 1.0F);
                if (!player.field_71075_bZ.field_75098_d) {
                    stack.field_77994_a--;
                }
            }
        }
        return stack;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_94581_a(IconRegister reg) {
        this.field_77791_bV = reg.func_94245_a("gardalia:firework_rocket");
    }
}
