// Stand-in for Minecraft 1.5.2's IInventory: only what the mod calls, written from its calls.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public interface IInventory
{
    int func_70302_i_();

    ItemStack func_70301_a(int index);

    /** Takes up to amount items out of a slot. */
    ItemStack func_70298_a(int index, int amount);

    /** Takes the whole stack out of a slot as the inventory closes. */
    ItemStack func_70304_b(int index);

    void func_70299_a(int index, ItemStack stack);

    String func_70303_b();

    /** Whether func_70303_b is already a display name rather than a key. */
    boolean func_94042_c();

    int func_70297_j_();

    void func_70296_d();

    boolean func_70300_a(EntityPlayer player);

    /** A player opens the inventory. */
    void func_70295_k_();

    /** A player closes the inventory. */
    void func_70305_f();

    boolean func_94041_b(int index, ItemStack stack);
}
