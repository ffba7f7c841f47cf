// Stand-in for Minecraft 1.5.2's Slot: only what the mod calls, written from its calls.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class Slot
{
    public final IInventory field_75224_c;
    public final int index;

    public Slot(IInventory inventory, int index, int x, int y)
    {
        this.field_75224_c = inventory;
        this.index = index;
    }

    public ItemStack func_75211_c()
    {
        return this.field_75224_c.func_70301_a(this.index);
    }

    public boolean func_75216_d()
    {
        return this.func_75211_c() != null;
    }

    public void func_75215_d(ItemStack stack)
    {
        this.field_75224_c.func_70299_a(this.index, stack);
        this.func_75218_e();
    }

    public void func_75218_e()
    {
        this.field_75224_c.func_70296_d();
    }

    /** A stack moved out by shift-click: before and after copies. */
    public void func_75220_a(ItemStack moved, ItemStack original)
    {
    }

    /** A player took stack out of the slot. */
    public void func_82870_a(EntityPlayer player, ItemStack stack)
    {
        this.func_75218_e();
    }

    public boolean func_75214_a(ItemStack stack)
    {
        return true;
    }

    public boolean func_82869_a(EntityPlayer player)
    {
        return true;
    }
}
