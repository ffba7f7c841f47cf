// Stand-in for Minecraft 1.5.2's InventoryBasic: only what the mod calls, written from its calls.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class InventoryBasic implements IInventory
{
    private final String title;
    private final boolean localized;
    private final ItemStack[] slots;

    public InventoryBasic(String title, boolean localized, int size)
    {
        this.title = title;
        this.localized = localized;
        this.slots = new ItemStack[size];
    }

    public int func_70302_i_()
    {
        return this.slots.length;
    }

    public ItemStack func_70301_a(int index)
    {
        return this.slots[index];
    }

    /** Stores a stack in a slot without any notification; subclasses with other storage override it. */
    protected void setSlot(int index, ItemStack stack)
    {
        this.slots[index] = stack;
    }

    /** The whole stack when it holds no more than amount, else amount split off it. */
    public ItemStack func_70298_a(int index, int amount)
    {
        ItemStack stack = this.func_70301_a(index);
        if (stack == null)
        {
            return null;
        }
        if (stack.field_77994_a <= amount)
        {
            this.setSlot(index, null);
        }
        else
        {
            stack = stack.func_77979_a(amount);
        }
        this.func_70296_d();
        return stack;
    }

    public ItemStack func_70304_b(int index)
    {
        ItemStack stack = this.func_70301_a(index);
        this.setSlot(index, null);
        return stack;
    }

    /** A stack over the stack limit is cut down to it. */
    public void func_70299_a(int index, ItemStack stack)
    {
        this.setSlot(index, stack);
        if (stack != null && stack.field_77994_a > this.func_70297_j_())
        {
            stack.field_77994_a = this.func_70297_j_();
        }
        this.func_70296_d();
    }

    public String func_70303_b()
    {
        return this.title;
    }

    public boolean func_94042_c()
    {
        return this.localized;
    }

    public int func_70297_j_()
    {
        return 64;
    }

    public void func_70296_d()
    {
    }

    public boolean func_70300_a(EntityPlayer player)
    {
        return true;
    }

    public void func_70295_k_()
    {
    }

    public void func_70305_f()
    {
    }

    public boolean func_94041_b(int index, ItemStack stack)
    {
        return true;
    }
}
