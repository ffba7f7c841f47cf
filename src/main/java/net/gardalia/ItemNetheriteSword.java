/*
 * Defines a sword item whose dropped form is an EntityItemNetherite. Forge asks hasCustomEntity,
 * gets true, and uses the entity that createEntity returns in place of the default drop.
 */
package net.gardalia;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.EnumToolMaterial;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.world.World;

public class ItemNetheriteSword extends ItemSword {
    public ItemNetheriteSword(int id, EnumToolMaterial mat, CreativeTabs tab) {
        super(id, mat);
        func_77637_a(tab);
    }

    @Override
    public boolean hasCustomEntity(ItemStack stack) { return true; }

    @Override
    public Entity createEntity(World world, Entity location, ItemStack stack) {
        // The new entity takes the source's field_70165_t, field_70163_u and field_70161_v. It
        // then copies three more fields and, when the source is an EntityItem, field_70293_c, so
        // the swap keeps the drop's state.
        EntityItemNetherite entity = new EntityItemNetherite(world, location.field_70165_t,
            location.field_70163_u, location.field_70161_v, stack);
        entity.field_70159_w = location.field_70159_w;
        entity.field_70181_x = location.field_70181_x;
        entity.field_70179_y = location.field_70179_y;
        if (location instanceof EntityItem) {
            entity.field_70293_c = ((EntityItem) location).field_70293_c;
        }
        return entity;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_94581_a(IconRegister reg) {
        // Runs only on the client, as @SideOnly marks, and the key names a texture in the gardalia
        // domain.
        field_77791_bV = reg.func_94245_a("gardalia:netherite_sword");
    }
}
