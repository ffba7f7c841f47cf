/*
 * A food item that, when its func_77849_c hook runs and world.field_72995_K is false, tries up to
 * 16 random spots around the player. It moves the player to the first spot that passes a block
 * check and plays a portal sound at both the old and new positions. If no spot passes, nothing
 * happens.
 */
package net.gardalia;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class ItemChorusFruit extends ItemFood {
    public ItemChorusFruit(int id, CreativeTabs tab) {
        super(id, 4, 0.3F, false);
        this.func_77848_i();
        this.func_77637_a(tab);
    }

    @Override
    protected void func_77849_c(ItemStack stack, World world, EntityPlayer player) {
        // The whole search runs only when world.field_72995_K is false; when it is true the method
        // does nothing.
        if (!world.field_72995_K) {
            // Simple random teleportation
            for (int i = 0; i < 16; i++) {
                // Each horizontal offset is (nextDouble() - 0.5) * 16, so it lies in [-8, 8); a
                // roll of 0.75 gives +4 blocks.
                double newX = player.field_70165_t + (world.field_73012_v.nextDouble() - 0.5D) * 16.0D;
                // The vertical offset is nextInt(16) - 8, an integer from -8 to 7; from y 64 a
                // roll of 3 gives 59, which is then clamped to at least 1 and at most
                // func_72940_L() - 1.
                double newY = player.field_70163_u + (world.field_73012_v.nextInt(16) - 8);
                if (newY < 1) newY = 1;
                if (newY > world.func_72940_L() - 1) newY = world.func_72940_L() - 1;
                double newZ = player.field_70161_v + (world.field_73012_v.nextDouble() - 0.5D) * 16.0D;
                int bx = MathHelper.func_76128_c(newX);
                int by = MathHelper.func_76128_c(newY);
                int bz = MathHelper.func_76128_c(newZ);
                // A spot is accepted only if func_72899_e holds there, func_72804_r is false at by
                // and by + 1, and func_72804_r is true at by - 1; the first accepted try ends the
                // loop.
                if (world.func_72899_e(bx, by, bz) && !world.func_72804_r(bx, by, bz)
                    && !world.func_72804_r(bx, by + 1, bz) && world.func_72804_r(bx, by - 1, bz)) {
                    // This sound uses the player's coordinates read before func_70634_a is called,
                    // and the next one uses newX/newY/newZ, so the two sounds mark the start and
                    // end of the move.
                    world.func_72908_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, "mob.endermen.portal", 1.0F, 1.0F);
                    player.func_70634_a(newX, newY, newZ);
                    world.func_72908_a(newX, newY, newZ, "mob.endermen.portal", 1.0F, 1.0F);
                    break;
                }
            }
        }
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_94581_a(IconRegister iconRegister) {
        this.field_77791_bV = iconRegister.func_94245_a("gardalia:chorus_fruit");
    }
}
