/*
 * A food item that, after the usual ItemFood eating step, gives the player Potion.field_76439_r
 * for 400 ticks at amplifier 0, but only where world.field_72995_K is false.
 */
package net.gardalia;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class ItemGlowBerries extends ItemFood {
    public ItemGlowBerries(int id, CreativeTabs tab) {
        super(id, 2, 0.1F, false);
        this.func_77637_a(tab);
    }

    @Override
    public ItemStack func_77654_b(ItemStack stack, World world, EntityPlayer player) {
        // The super call runs first so the normal eating effects and stack change still happen;
        // its return value is dropped and the same stack object is returned.
        super.func_77654_b(stack, world, player);
        if (!world.field_72995_K) {
            // 400 ticks (20 seconds) of Night Vision
            player.func_70690_d(new PotionEffect(Potion.field_76439_r.field_76415_H, 400, 0));
        }
        return stack;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_94581_a(IconRegister iconRegister) {
        this.field_77791_bV = iconRegister.func_94245_a("gardalia:glow_berries");
    }
}
