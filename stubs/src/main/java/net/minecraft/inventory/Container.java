// Stand-in for Minecraft 1.5.2's Container: only what the mod calls, written from its calls.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container
{
    /** The slots, in the order they were added. */
    public List field_75151_b = new ArrayList();

    protected Slot func_75146_a(Slot slot)
    {
        this.field_75151_b.add(slot);
        return slot;
    }

    /** One of the container's inventories changed. */
    public void func_75130_a(IInventory inventory)
    {
    }

    /** The player closed the container. */
    public void func_75134_a(EntityPlayer player)
    {
    }

    public abstract boolean func_75145_c(EntityPlayer player);

    /** Shift-click on a slot; the base moves nothing. */
    public ItemStack func_82846_b(EntityPlayer player, int index)
    {
        return null;
    }

    /** Whether a slot may take part in gathering stacks of this kind. */
    public boolean func_94530_a(ItemStack stack, Slot slot)
    {
        return true;
    }

    /**
     * Moves stack into slots start (inclusive) to end (exclusive), last slot first when reverse:
     * first onto equal stacks up to the stack size limit, then the rest into the first empty
     * slot. The stack shrinks in place; true when anything moved.
     */
    protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse)
    {
        boolean moved = false;
        for (int pass = 0; pass < 2; ++pass)
        {
            for (int n = 0; n < end - start && stack.field_77994_a > 0; ++n)
            {
                Slot slot = (Slot) this.field_75151_b.get(reverse ? end - 1 - n : start + n);
                ItemStack held = slot.func_75211_c();
                if (pass == 0 && held != null && held.func_77969_a(stack) && Objects.equals(held.func_77978_p(), stack.func_77978_p()))
                {
                    int room = Math.min(stack.func_77976_d(), slot.field_75224_c.func_70297_j_()) - held.field_77994_a;
                    int add = Math.min(room, stack.field_77994_a);
                    if (add > 0)
                    {
                        held.field_77994_a += add;
                        stack.field_77994_a -= add;
                        slot.func_75218_e();
                        moved = true;
                    }
                }
                else if (pass == 1 && held == null)
                {
                    slot.func_75215_d(stack.func_77946_l());
                    stack.field_77994_a = 0;
                    moved = true;
                }
            }
        }
        return moved;
    }
}
