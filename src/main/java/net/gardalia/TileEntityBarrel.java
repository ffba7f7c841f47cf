/*
 * Keeps 27 item stacks for a block in an array indexed by slot, with calls to read, split off,
 * take out or replace the stack at an index. func_70298_a and func_70299_a call func_70296_d after
 * they change the array. On save, each occupied index goes into an "Items" NBT list tagged with
 * its index; loading rebuilds the array from that list. func_70295_k_ and func_70305_f only play
 * the open and close sounds at the block centre.
 */
package net.gardalia;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;

public class TileEntityBarrel extends TileEntity implements IInventory {

    /**
     * Valid indices are 0 to 26, and null marks an empty slot; func_70307_a replaces the whole
     * array.
     */
    private ItemStack[] inventory = new ItemStack[27];

    @Override
    public int func_70302_i_() { return 27; }

    @Override
    public ItemStack func_70301_a(int slot) { return inventory[slot]; }

    @Override
    public ItemStack func_70298_a(int slot, int count) {
        if (inventory[slot] != null) {
            // Asking for at least the whole stack hands back the stored object itself and empties
            // the slot; e.g. with 10 held and count 16, all 10 come back.
            if (inventory[slot].field_77994_a <= count) {
                ItemStack stack = inventory[slot];
                inventory[slot] = null;
                func_70296_d();
                return stack;
            } else {
                // Otherwise the returned stack comes from func_77979_a on the stored stack, and
                // the zero check after it nulls the slot if its size has dropped to 0.
                ItemStack stack = inventory[slot].func_77979_a(count);
                if (inventory[slot].field_77994_a == 0) inventory[slot] = null;
                func_70296_d();
                return stack;
            }
        }
        return null;
    }

    @Override
    public ItemStack func_70304_b(int slot) {
        if (inventory[slot] != null) {
            ItemStack stack = inventory[slot];
            inventory[slot] = null;
            return stack;
        }
        return null;
    }

    @Override
    public void func_70299_a(int slot, ItemStack stack) {
        inventory[slot] = stack;
        // A size above func_70297_j_ (64) is cut on the object just stored, so the caller's own
        // stack is changed as well.
        if (stack != null && stack.field_77994_a > func_70297_j_()) stack.field_77994_a = func_70297_j_();
        func_70296_d();
    }

    @Override
    public String func_70303_b() { return "Barrel"; }

    @Override
    public boolean func_94042_c() { return false; }

    @Override
    public int func_70297_j_() { return 64; }

    @Override
    public boolean func_70300_a(EntityPlayer player) {
        // True only while the world still returns this very object for this position and the
        // player's func_70092_e to the block centre is at most 64.
        return field_70331_k.func_72796_p(field_70329_l, field_70330_m, field_70327_n) != this ? false : player.func_70092_e(field_70329_l + 0.5, field_70330_m + 0.5, field_70327_n + 0.5) <= 64.0;
    }

    @Override
    public void func_70295_k_() {
        if (field_70331_k != null) {
            // Volume is fixed at 0.5, and pitch is random from 0.9 up to 1.0 (nextFloat from 0 to
            // 1, times 0.1, plus 0.9).
            field_70331_k.func_72908_a(field_70329_l + 0.5, field_70330_m + 0.5, field_70327_n + 0.5, "gardalia.barrel_open", 0.5F, field_70331_k.field_73012_v.nextFloat() * 0.1F + 0.9F);
        }
    }

    @Override
    public void func_70305_f() {
        if (field_70331_k != null) {
            field_70331_k.func_72908_a(field_70329_l + 0.5, field_70330_m + 0.5, field_70327_n + 0.5, "gardalia.barrel_close", 0.5F, field_70331_k.field_73012_v.nextFloat() * 0.1F + 0.9F);
        }
    }

    @Override
    public boolean func_94041_b(int slot, ItemStack stack) { return true; }

    @Override
    public void func_70307_a(NBTTagCompound nbt) {
        super.func_70307_a(nbt);
        NBTTagList tagList = nbt.func_74761_m("Items");
        // A fresh array means slots missing from the list load empty instead of keeping earlier
        // stacks.
        inventory = new ItemStack[this.func_70302_i_()];
        for (int i = 0; i < tagList.func_74745_c(); i++) {
            NBTTagCompound itemTag = (NBTTagCompound) tagList.func_74743_b(i);
            // The & 255 reads the byte as 0 to 255, and the bounds check skips any index past 26.
            int slot = itemTag.func_74771_c("Slot") & 255;
            if (slot >= 0 && slot < inventory.length) inventory[slot] = ItemStack.func_77949_a(itemTag);
        }
    }

    @Override
    public void func_70310_b(NBTTagCompound nbt) {
        super.func_70310_b(nbt);
        NBTTagList tagList = new NBTTagList();
        // Only non-null entries are written, each with the Slot byte that func_70307_a reads back.
        for (int i = 0; i < inventory.length; i++) {
            if (inventory[i] != null) {
                NBTTagCompound itemTag = new NBTTagCompound();
                itemTag.func_74774_a("Slot", (byte) i);
                inventory[i].func_77955_b(itemTag);
                tagList.func_74742_a(itemTag);
            }
        }
        nbt.func_74782_a("Items", tagList);
    }
}
