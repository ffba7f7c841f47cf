// Stand-in for Minecraft 1.5.2's InventoryPlayer: only what the mod calls, written from its calls.
package net.minecraft.entity.player;

import java.util.Objects;

import net.minecraft.inventory.InventoryBasic;
import net.minecraft.item.ItemStack;

/** Slots 0 to 8 are the hotbar, 9 to 35 the main rows, 36 to 39 the armour (boots to helmet). */
public class InventoryPlayer extends InventoryBasic
{
    public ItemStack[] field_70462_a = new ItemStack[36];
    /** Armour, 0 boots .. 3 helmet. */
    public ItemStack[] armour = new ItemStack[4];
    /** The selected hotbar slot. */
    public int selected;

    public InventoryPlayer(EntityPlayer player)
    {
        super("inventory", false, 0);
    }

    public int func_70302_i_()
    {
        return 40;
    }

    public ItemStack func_70301_a(int index)
    {
        return index < 36 ? this.field_70462_a[index] : this.armour[index - 36];
    }

    protected void setSlot(int index, ItemStack stack)
    {
        if (index < 36)
        {
            this.field_70462_a[index] = stack;
        }
        else
        {
            this.armour[index - 36] = stack;
        }
    }

    public ItemStack func_70440_f(int slot)
    {
        return this.armour[slot];
    }

    /**
     * Puts the stack into the main slots, first onto equal stacks up to the stack size limit, then
     * the rest into the first empty slot. The stack shrinks in place; true when all of it went in.
     */
    public boolean func_70441_a(ItemStack stack)
    {
        for (int i = 0; i < 36 && stack.field_77994_a > 0; ++i)
        {
            ItemStack held = this.field_70462_a[i];
            if (held != null && held.func_77969_a(stack) && Objects.equals(held.func_77978_p(), stack.func_77978_p()))
            {
                int add = Math.min(stack.func_77976_d() - held.field_77994_a, stack.field_77994_a);
                if (add > 0)
                {
                    held.field_77994_a += add;
                    stack.field_77994_a -= add;
                }
            }
        }
        for (int i = 0; i < 36 && stack.field_77994_a > 0; ++i)
        {
            if (this.field_70462_a[i] == null)
            {
                this.field_70462_a[i] = stack.func_77946_l();
                stack.field_77994_a = 0;
            }
        }
        return stack.field_77994_a == 0;
    }
}
