/*
 * An armor item built on the CHAIN material with armor type 1, a shared client-side model and a
 * fixed texture path. Using it from the hand puts a copy into the matching worn slot when that
 * slot is empty, then zeroes the held stack. Repairs accept only Item.field_77770_aF. The static
 * isUsable lets other code check that a stack is this item and that its func_77960_j is still
 * below func_77958_k - 1.
 */
package net.gardalia;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemElytra extends ItemArmor {
    /**
     * Created lazily by getArmorModel on its first call and then shared by every wearer; it exists
     * only on the client side.
     */
    @SideOnly(Side.CLIENT)
    private static ModelElytra modelElytra;

    public ItemElytra(int id, CreativeTabs tab) {
        super(id, EnumArmorMaterial.CHAIN, 0, 1);
        this.func_77656_e(432);
        this.func_77637_a(tab);
    }

    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
        // The read uses slot, and the write below uses slot + 1, which puts back the 1 removed
        // here.
        int slot = EntityLiving.func_82159_b(stack) - 1;
        ItemStack currentArmor = player.func_82169_q(slot);
        if (currentArmor == null) {
            player.func_70062_b(slot + 1, stack.func_77946_l());
            // Setting the held size to 0 empties the hand once the copy is equipped; if the slot
            // is already taken, nothing changes.
            stack.field_77994_a = 0;
        }
        return stack;
    }

    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
        return repair.field_77993_c == Item.field_77770_aF.field_77779_bT;
    }

    @Override
    public int func_77619_b() {
        return 1;
    }

    public static boolean isUsable(ItemStack stack) {
        // A null stack or a different item is never usable, and a stack stops counting as usable
        // once func_77960_j reaches func_77958_k - 1.
        return stack != null && stack.func_77973_b() instanceof ItemElytra && stack.func_77960_j() < stack.func_77958_k() - 1;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public ModelBiped getArmorModel(EntityLiving entityLiving, ItemStack itemStack, int armorSlot) {
        if (modelElytra == null) {
            modelElytra = new ModelElytra();
        }
        return modelElytra;
    }

    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, int slot, int layer) {
        return "/mods/gardalia/textures/models/armor/elytra.png";
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_94581_a(IconRegister reg) {
        this.field_77791_bV = reg.func_94245_a("gardalia:elytra");
    }
}
