// Stand-in for Minecraft 1.5.2's TileEntityBrewingStand: only what the mod calls, written from its calls.
package net.minecraft.tileentity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/** Brewing stand: 4 slots saved as an "Items" list. */
public class TileEntityBrewingStand extends TileEntity implements net.minecraft.inventory.IInventory
{
    private ItemStack[] slots = new ItemStack[4];

    public int func_70302_i_()
    {
        return this.slots.length;
    }

    public ItemStack func_70301_a(int slot)
    {
        return this.slots[slot];
    }

    public ItemStack func_70298_a(int slot, int count)
    {
        ItemStack stack = decrStackSize(this.slots, slot, count);
        this.func_70296_d();
        return stack;
    }

    public ItemStack func_70304_b(int slot)
    {
        ItemStack stack = this.slots[slot];
        this.slots[slot] = null;
        return stack;
    }

    public void func_70299_a(int slot, ItemStack stack)
    {
        this.slots[slot] = stack;
        if (stack != null && stack.field_77994_a > this.func_70297_j_())
        {
            stack.field_77994_a = this.func_70297_j_();
        }
        this.func_70296_d();
    }

    public String func_70303_b()
    {
        return "container.brewing";
    }

    public boolean func_94042_c()
    {
        return false;
    }

    public int func_70297_j_()
    {
        return 64;
    }

    public boolean func_70300_a(EntityPlayer player)
    {
        return this.isUseableBy(player);
    }

    public void func_70295_k_()
    {
    }

    public void func_70305_f()
    {
    }

    public boolean func_94041_b(int slot, ItemStack stack)
    {
        return true;
    }

    public void func_70307_a(NBTTagCompound nbt)
    {
        super.func_70307_a(nbt);
        readItems(nbt, this.slots);
    }

    public void func_70310_b(NBTTagCompound nbt)
    {
        super.func_70310_b(nbt);
        writeItems(nbt, this.slots);
    }
}
