/*
 * A hoe of the given tool material with its own icon, whose drops become EntityItemNetherite.
 * Since hasCustomEntity is true for any stack, createEntity handles every drop. It places the
 * replacement where the original entity was and copies its motion, and it also copies
 * field_70293_c when the original is an EntityItem.
 */
package net.gardalia;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.EnumToolMaterial;
import net.minecraft.item.ItemHoe;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemNetheriteHoe extends ItemHoe {
    public ItemNetheriteHoe(int id, EnumToolMaterial material, CreativeTabs tab) {
        super(id, material);
        this.func_77637_a(tab);
    }

    @Override
    public boolean hasCustomEntity(ItemStack stack) {
        return true;
    }

    @Override
    public Entity createEntity(World world, Entity location, ItemStack stack) {
        // Position comes from location while the stack is passed through, and location itself is
        // not changed here.
        EntityItemNetherite custom = new EntityItemNetherite(world, location.field_70165_t, location.field_70163_u, location.field_70161_v, stack);
        custom.field_70159_w = location.field_70159_w;
        custom.field_70181_x = location.field_70181_x;
        custom.field_70179_y = location.field_70179_y;
        if (location instanceof EntityItem) {
            custom.field_70293_c = ((EntityItem)location).field_70293_c;
        }
        return custom;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_94581_a(IconRegister iconRegister) {
        this.field_77791_bV = iconRegister.func_94245_a("gardalia:netherite_hoe");
    }
}
