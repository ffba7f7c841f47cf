/*
 * Defines a pickaxe item that drops as an EntityItemNetherite instead of a plain item entity.
 * Because hasCustomEntity answers true, Forge calls createEntity with the default drop entity. The
 * new entity takes over that entity's coordinates, three more copied field values and, for item
 * drops, field_70293_c. The icon is registered on the client under the gardalia domain.
 */
package net.gardalia;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.EnumToolMaterial;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemNetheritePickaxe extends ItemPickaxe {
    public ItemNetheritePickaxe(int id, EnumToolMaterial mat, CreativeTabs tab) {
        super(id, mat);
        func_77637_a(tab);
    }

    @Override
    public boolean hasCustomEntity(ItemStack stack) { return true; }

    @Override
    public Entity createEntity(World world, Entity location, ItemStack stack) {
        EntityItemNetherite entity = new EntityItemNetherite(world, location.field_70165_t,
            location.field_70163_u, location.field_70161_v, stack);
        entity.field_70159_w = location.field_70159_w;
        entity.field_70181_x = location.field_70181_x;
        entity.field_70179_y = location.field_70179_y;
        if (location instanceof EntityItem) {
            // Only an EntityItem carries field_70293_c, so other source entities leave the new
            // entity's own value in place.
            entity.field_70293_c = ((EntityItem) location).field_70293_c;
        }
        return entity;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_94581_a(IconRegister reg) {
        field_77791_bV = reg.func_94245_a("gardalia:netherite_pickaxe");
    }
}
