// Stand-in only: the slot store that the chest, brewing stand and furnace stand-ins share.
package net.minecraft.tileentity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

/** A tile entity with a fixed number of slots saved as an "Items" list, and a container name. */
public abstract class TileEntityInventory extends TileEntity implements net.minecraft.inventory.IInventory
{
    private final ItemStack[] slots;
    private final String name;

    protected TileEntityInventory(int size, String name)
    {
        this.slots = new ItemStack[size];
        this.name = name;
    }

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
        ItemStack stack = take(this.slots, slot, count);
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
        return this.name;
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
        return this.usableBy(player);
    }

    public void func_70295_k_()
    {
    }

    public void func_70305_f()
    {
    }

    /** Anything may go in any slot. */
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

    /** Reads an "Items" list of slot-tagged stacks into the array (which it clears first). */
    private static void readItems(NBTTagCompound nbt, ItemStack[] slots)
    {
        for (int i = 0; i < slots.length; i++)
        {
            slots[i] = null;
        }
        if (!nbt.func_74764_b("Items"))
        {
            return;
        }
        NBTTagList list = nbt.func_74761_m("Items");
        for (int i = 0; i < list.func_74745_c(); i++)
        {
            NBTTagCompound tag = (NBTTagCompound) list.func_74743_b(i);
            int slot = tag.func_74771_c("Slot") & 255;
            if (slot < slots.length)
            {
                slots[slot] = ItemStack.func_77949_a(tag);
            }
        }
    }

    /** Writes the non-empty slots as an "Items" list of slot-tagged stacks. */
    private static void writeItems(NBTTagCompound nbt, ItemStack[] slots)
    {
        NBTTagList list = new NBTTagList();
        for (int i = 0; i < slots.length; i++)
        {
            if (slots[i] != null)
            {
                NBTTagCompound tag = new NBTTagCompound();
                tag.func_74774_a("Slot", (byte) i);
                slots[i].func_77955_b(tag);
                list.func_74742_a(tag);
            }
        }
        nbt.func_74782_a("Items", list);
    }

    /** Takes up to count items out of a slot (IInventory's func_70298_a for the stand-in inventories). */
    private static ItemStack take(ItemStack[] slots, int slot, int count)
    {
        if (slots[slot] == null)
        {
            return null;
        }
        if (slots[slot].field_77994_a <= count)
        {
            ItemStack stack = slots[slot];
            slots[slot] = null;
            return stack;
        }
        ItemStack stack = slots[slot].func_77979_a(count);
        if (slots[slot].field_77994_a == 0)
        {
            slots[slot] = null;
        }
        return stack;
    }

    /** Whether the player is within 8 blocks of this tile entity, which is still the one at its position. */
    private boolean usableBy(net.minecraft.entity.player.EntityPlayer player)
    {
        if (this.field_70331_k == null || this.field_70331_k.func_72796_p(this.field_70329_l, this.field_70330_m, this.field_70327_n) != this)
        {
            return false;
        }
        return player.func_70092_e((double) this.field_70329_l + 0.5D, (double) this.field_70330_m + 0.5D, (double) this.field_70327_n + 0.5D) <= 64.0D;
    }
}
