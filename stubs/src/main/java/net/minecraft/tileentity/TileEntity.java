// Stand-in for Minecraft 1.5.2's TileEntity: only what the mod calls, written from its calls.
package net.minecraft.tileentity;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.INetworkManager;
import net.minecraft.network.packet.Packet;
import net.minecraft.network.packet.Packet132TileEntityData;
import net.minecraft.world.World;

public class TileEntity
{
    /** The world the tile entity is in; set when the world stores it. */
    public World field_70331_k;
    public int field_70329_l;
    public int field_70330_m;
    public int field_70327_n;

    /** The block metadata; -1 until read from the world. */
    public int field_70325_p = -1;

    /** Reads the position. */
    public void func_70307_a(NBTTagCompound nbt)
    {
        this.field_70329_l = nbt.func_74762_e("x");
        this.field_70330_m = nbt.func_74762_e("y");
        this.field_70327_n = nbt.func_74762_e("z");
    }

    /** Writes the position. */
    public void func_70310_b(NBTTagCompound nbt)
    {
        nbt.func_74768_a("x", this.field_70329_l);
        nbt.func_74768_a("y", this.field_70330_m);
        nbt.func_74768_a("z", this.field_70327_n);
    }

    /** Runs once per tile entity update. */
    public void func_70316_g()
    {
    }

    /** Called when the contents change. */
    public void func_70296_d()
    {
    }

    /** The packet that carries this tile entity to clients, or null. */
    public Packet func_70319_e()
    {
        return null;
    }

    /** Forge: a description packet for this tile entity arrived. */
    public void onDataPacket(INetworkManager net, Packet132TileEntityData pkt)
    {
    }

    /** A block event for this tile entity; true when handled. */
    public boolean func_70315_b(int id, int param)
    {
        return false;
    }

    /** Marks the tile entity valid again before it is put back in a world. */
    public void func_70312_q()
    {
    }

    public World func_70314_l()
    {
        return this.field_70331_k;
    }

    /** The metadata of the block at the tile entity's position (the stored value without a world). */
    public int func_70322_n()
    {
        if (this.field_70331_k != null)
        {
            this.field_70325_p = this.field_70331_k.func_72805_g(this.field_70329_l, this.field_70330_m, this.field_70327_n);
        }
        return this.field_70325_p;
    }

    /** Reads an "Items" list of slot-tagged stacks into the array (which it clears first). */
    static void readItems(NBTTagCompound nbt, ItemStack[] slots)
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
    static void writeItems(NBTTagCompound nbt, ItemStack[] slots)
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
    static ItemStack decrStackSize(ItemStack[] slots, int slot, int count)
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
    boolean isUseableBy(net.minecraft.entity.player.EntityPlayer player)
    {
        if (this.field_70331_k == null || this.field_70331_k.func_72796_p(this.field_70329_l, this.field_70330_m, this.field_70327_n) != this)
        {
            return false;
        }
        return player.func_70092_e((double) this.field_70329_l + 0.5D, (double) this.field_70330_m + 0.5D, (double) this.field_70327_n + 0.5D) <= 64.0D;
    }
}
