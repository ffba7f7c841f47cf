/*
 * Netherite armor pieces that mark a worn stack with a "worn" boolean in its NBT, turn into
 * EntityItemNetherite when dropped, and pick their icon and texture by piece. Using one from the
 * hand equips a tagged copy into an empty matching slot and plays the equip sound at once.
 * onArmorTickUpdate tags any worn stack that lacks the mark and plays the sound then, so pieces
 * equipped some other way still sound once. func_77663_a removes the mark again, and drops the
 * compound if that leaves it empty, so the next onArmorTickUpdate treats that stack as newly worn.
 */
package net.gardalia;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumArmorMaterial;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class ItemNetheriteArmor extends ItemArmor {
    public ItemNetheriteArmor(int id, EnumArmorMaterial material, int renderIndex, int armorType, CreativeTabs tab) {
        super(id, material, renderIndex, armorType);
        this.func_77637_a(tab);
    }

    @Override
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
        // The slot is read with slot and written with slot + 1, which undoes the 1 subtracted
        // here.
        int slot = EntityLiving.func_82159_b(stack) - 1;
        ItemStack currentArmor = player.func_82169_q(slot);

        if (currentArmor == null) {
            // The copy is tagged rather than the held stack, whose size drops to 0 just below.
            // Because "worn" is already set, the first onArmorTickUpdate does not play the equip
            // sound a second time.
            ItemStack copy = stack.func_77946_l();
            // Mark the equipped copy as worn
            NBTTagCompound tag = copy.func_77978_p();
            if (tag == null) {
                tag = new NBTTagCompound();
                copy.func_77982_d(tag);
            }
            tag.func_74757_a("worn", true);
            
            player.func_70062_b(slot + 1, copy);
            stack.field_77994_a = 0;
            // Play armor equip sound every time it is placed
            world.func_72956_a(player, "gardalia.netherite_equip", 1.0F, 1.0F);
        }
        return stack;
    }

    @Override
    public void onArmorTickUpdate(World world, EntityPlayer player, ItemStack itemStack) {
        // Called every tick while the player is wearing the armor.
        NBTTagCompound tag = itemStack.func_77978_p();
        // A stack without a compound gets a new empty one so that the flag can be written.
        if (tag == null) {
            tag = new NBTTagCompound();
            itemStack.func_77982_d(tag);
        }
        if (!tag.func_74767_n("worn")) {
            tag.func_74757_a("worn", true);
            // Only play the sound once the player has existed for a few ticks
            if (player != null && player.field_70173_aa > 5) {
                world.func_72956_a(player, "gardalia.netherite_equip", 1.0F, 1.0F);
            }
        }
    }

    @Override
    public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean isSelected) {
        // func_77942_o is checked first so func_77978_p is never read from a stack without a
        // compound; removing "worn" and then an empty compound brings the stack back to having no
        // compound at all.
        if (stack.func_77942_o() && stack.func_77978_p().func_74764_b("worn")) {
            stack.func_77978_p().func_82580_o("worn");
            if (stack.func_77978_p().func_82582_d()) {
                stack.func_77982_d(null);
            }
        }
    }

    @Override
    public boolean hasCustomEntity(ItemStack stack) {
        return true;
    }

    @Override
    public Entity createEntity(World world, Entity location, ItemStack stack) {
        // The replacement takes the original entity's position and its three motion fields, plus
        // field_70293_c when the original is an EntityItem, so the drop carries on moving as
        // before.
        EntityItemNetherite custom = new EntityItemNetherite(world, location.field_70165_t, location.field_70163_u, location.field_70161_v, stack);
        custom.field_70159_w = location.field_70159_w;
        custom.field_70181_x = location.field_70181_x;
        custom.field_70179_y = location.field_70179_y;
        if (location instanceof EntityItem) {
            custom.field_70293_c = ((EntityItem)location).field_70293_c;
        }
        return custom;
    }

    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, int slot, int layer) {
        // Slot 2 uses the second texture layer, and every other slot uses the first.
        if (slot == 2) {
            return "/mods/gardalia/textures/models/armor/netherite_layer_2.png";
        }
        return "/mods/gardalia/textures/models/armor/netherite_layer_1.png";
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_94581_a(IconRegister iconRegister) {
        // field_77881_a values 0, 1 and 2 pick the helmet, chestplate and leggings icons; any
        // other value falls through to boots.
        if (field_77881_a == 0) {
            this.field_77791_bV = iconRegister.func_94245_a("gardalia:netherite_helmet");
        } else if (field_77881_a == 1) {
            this.field_77791_bV = iconRegister.func_94245_a("gardalia:netherite_chestplate");
        } else if (field_77881_a == 2) {
            this.field_77791_bV = iconRegister.func_94245_a("gardalia:netherite_leggings");
        } else {
            this.field_77791_bV = iconRegister.func_94245_a("gardalia:netherite_boots");
        }
    }
}
