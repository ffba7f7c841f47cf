/*
 * A drinkable food item that stacks to 16. After normal eating it plays a drink sound and, where
 * world.field_72995_K is false, removes Potion.field_76436_u from the player. Unless field_75098_d
 * is set, it then hands back one Item.field_77729_bt.
 */
package net.gardalia;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.world.World;

public class ItemHoneyBottle extends ItemFood {
    public ItemHoneyBottle(int id, CreativeTabs tab) {
        super(id, 6, 0.6F, false);
        this.func_77625_d(16);
        this.func_77637_a(tab);
    }

    @Override
    public EnumAction func_77661_b(ItemStack stack) {
        return EnumAction.drink;
    }

    @Override
    public ItemStack func_77654_b(ItemStack stack, World world, EntityPlayer player) {
        super.func_77654_b(stack, world, player);
        
        // The volume is 0.8 and the pitch is random in [0.9, 1.0); this line runs whatever the
        // value of world.field_72995_K.
        world.func_72956_a(player, "gardalia.honey_drink", 0.8F, world.field_73012_v.nextFloat() * 0.1F + 0.9F);

        if (!world.field_72995_K) {
            // Honey cures poison
            player.func_82170_o(Potion.field_76436_u.field_76415_H);
        }

        if (!player.field_71075_bZ.field_75098_d) {
            // If eating used up the last bottle, the Item.field_77729_bt stack is returned to take
            // its place; otherwise one is added through func_70441_a and the smaller honey stack
            // is returned.
            if (stack.field_77994_a <= 0) {
                return new ItemStack(Item.field_77729_bt);
            }
            player.field_71071_by.func_70441_a(new ItemStack(Item.field_77729_bt));
        }
        return stack;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_94581_a(IconRegister iconRegister) {
        this.field_77791_bV = iconRegister.func_94245_a("gardalia:honey_bottle");
    }
}
