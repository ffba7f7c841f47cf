/*
 * Defines a single-stack item that is held in use like a bow. Right-click starts use with the
 * duration func_77626_a returns (72000) and plays a use sound. Each use tick reapplies a short
 * potion effect, and stopping removes that effect and plays a stop sound.
 */
package net.gardalia;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class ItemSpyglass extends Item {
    public ItemSpyglass(int id, CreativeTabs tab) {
        super(id);
        func_77625_d(1);
        func_77637_a(tab);
    }

    @Override
    public int func_77626_a(ItemStack stack) { return 72000; }

    @Override
    public EnumAction func_77661_b(ItemStack stack) { return EnumAction.bow; }

    @Override
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
        player.func_71008_a(stack, func_77626_a(stack));
        world.func_72956_a(player, "gardalia.spyglass_use", 1.0F, 1.0F);
        return stack;
    }

    @Override
    public void onUsingItemTick(ItemStack stack, EntityPlayer player, int count) {
        // The effect lasts only 5 ticks at amplifier 4, so it stays on only while this method
        // keeps renewing it on each use tick.
        player.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 5, 4));
    }

    @Override
    public void func_77615_a(ItemStack stack, World world, EntityPlayer player, int count) {
        // Removes the effect by the same Potion.field_76421_d id that onUsingItemTick applies, so
        // it ends at once instead of running out after its last renewal.
        player.func_82170_o(Potion.field_76421_d.field_76415_H);
        world.func_72956_a(player, "gardalia.spyglass_stop", 1.0F, 1.0F);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_94581_a(IconRegister reg) {
        field_77791_bV = reg.func_94245_a("gardalia:spyglass");
    }
}
