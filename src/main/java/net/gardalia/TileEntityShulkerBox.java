/*
 * Holds 27 item slots and an optional custom name, saves both to NBT, and animates a lid from a
 * count of players using the box. func_70295_k_ and func_70305_f change numUsingPlayers and pass
 * it to the world with id 1, and func_70315_b takes that id back as the count. Each tick,
 * func_70316_g periodically recounts users and then steps lidProgress toward open or closed,
 * playing sounds as it goes. The renderer draws the lid from lidProgress and prevLidProgress.
 */
package net.gardalia;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ContainerChest;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;

public class TileEntityShulkerBox extends TileEntity implements IInventory {

    private ItemStack[] inventory = new ItemStack[27];
    private String customName;
    /**
     * Ranges from 0.0 (shut) to 1.0 (open); prevLidProgress keeps the previous tick's value so the
     * renderer can interpolate between the two.
     */
    public float lidProgress;
    public float prevLidProgress;
    public int numUsingPlayers;
    private int ticksSinceSync;

    public int func_70302_i_() { return 27; }
    public ItemStack func_70301_a(int slot) { return inventory[slot]; }

    /**
     * A stack of 5 asked for 5 or more is removed whole and returned as the same object; a larger
     * stack is split with func_77979_a, and the slot is cleared if its size reaches 0.
     */
    public ItemStack func_70298_a(int slot, int amount) {
        if (inventory[slot] != null) {
            if (inventory[slot].field_77994_a <= amount) {
                ItemStack stack = inventory[slot];
                inventory[slot] = null;
                func_70296_d();
                return stack;
            }
            ItemStack stack = inventory[slot].func_77979_a(amount);
            if (inventory[slot].field_77994_a == 0) inventory[slot] = null;
            func_70296_d();
            return stack;
        }
        return null;
    }

    public ItemStack func_70304_b(int slot) {
        if (inventory[slot] != null) {
            ItemStack stack = inventory[slot];
            inventory[slot] = null;
            return stack;
        }
        return null;
    }

    /**
     * The given object is stored and then clamped in place, so a stack of 70 becomes 64 for the
     * caller too.
     */
    public void func_70299_a(int slot, ItemStack stack) {
        inventory[slot] = stack;
        if (stack != null && stack.field_77994_a > func_70297_j_()) stack.field_77994_a = func_70297_j_();
        func_70296_d();
    }

    public String func_70303_b() { return func_94042_c() ? customName : "container.shulkerBox"; }
    public boolean func_94042_c() { return customName != null && customName.length() > 0; }
    public void setCustomName(String name) { this.customName = name; }
    public int func_70297_j_() { return 64; }

    /**
     * Fails when there is no world or this position holds another block entity; otherwise the
     * func_70092_e value to the block centre must be at most 64.
     */
    public boolean func_70300_a(EntityPlayer player) {
        if (field_70331_k == null) return false;
        if (field_70331_k.func_72796_p(field_70329_l, field_70330_m, field_70327_n) != this) return false;
        return player.func_70092_e(field_70329_l + 0.5, field_70330_m + 0.5, field_70327_n + 0.5) <= 64;
    }

    @Override
    public void func_70316_g() {
        super.func_70316_g();
        this.prevLidProgress = this.lidProgress;
        this.ticksSinceSync++;

        // Recounts only when field_72995_K is false and numUsingPlayers is nonzero. Adding the
        // coordinates staggers boxes, so one at (1,2,3) recounts when ticksSinceSync is 74, 154,
        // 234, once per 80 ticks.
        if (this.field_70331_k != null && !this.field_70331_k.field_72995_K && this.numUsingPlayers != 0 &&
                ((this.ticksSinceSync + this.field_70329_l + this.field_70330_m + this.field_70327_n) % 80) == 0) {
            this.numUsingPlayers = 0;
            float range = 5.0F;
            // Scans 5 blocks around the block, e.g. x from x-5 to x+6, and counts players whose
            // open ContainerChest wraps this inventory.
            List list = this.field_70331_k.func_72872_a(EntityPlayer.class,
                    AxisAlignedBB.func_72332_a().func_72299_a(
                            (double)this.field_70329_l - range, (double)this.field_70330_m - range, (double)this.field_70327_n - range,
                            (double)(this.field_70329_l + 1) + range, (double)(this.field_70330_m + 1) + range, (double)(this.field_70327_n + 1) + range));

            for (Object obj : list) {
                EntityPlayer player = (EntityPlayer) obj;
                if (player.field_71070_bA instanceof ContainerChest) {
                    IInventory inv = ((ContainerChest) player.field_71070_bA).func_85151_d();
                    if (inv == this) this.numUsingPlayers++;
                }
            }
        }
        // Fires only while the lid is exactly 0.0, on the tick before the step below raises it to
        // 0.1.
        if (this.field_70331_k != null && this.numUsingPlayers > 0 && this.lidProgress == 0.0F) {
            this.field_70331_k.func_72908_a(this.field_70329_l + 0.5D, this.field_70330_m + 0.5D, this.field_70327_n + 0.5D,
                    "gardalia.shulker_open", 0.6F, 1.0F);
        }
        // The lid moves 0.1 per tick toward 1.0 while there are users and toward 0.0 without them,
        // about ten ticks each way; the clamps absorb float overshoot.
        if (this.numUsingPlayers == 0 && this.lidProgress > 0.0F || this.numUsingPlayers > 0 && this.lidProgress < 1.0F) {
            float oldProgress = this.lidProgress;
            if (this.numUsingPlayers > 0) this.lidProgress += 0.1F;
            else this.lidProgress -= 0.1F;
            if (this.lidProgress > 1.0F) this.lidProgress = 1.0F;
            if (this.lidProgress < 0.0F) {
                this.lidProgress = 0.0F;
                if (oldProgress > 0.0F && this.field_70331_k != null) {
                    this.field_70331_k.func_72908_a(this.field_70329_l + 0.5D, this.field_70330_m + 0.5D, this.field_70327_n + 0.5D,
                            "gardalia.shulker_close", 0.6F, 1.0F);
                }
            }
        }
    }

    public void func_70295_k_() {
        // A negative count is reset first, so opening always leaves at least one user.
        if (this.numUsingPlayers < 0) this.numUsingPlayers = 0;
        ++this.numUsingPlayers;
        if (this.field_70331_k != null) {
            int blockId = this.field_70331_k.func_72798_a(this.field_70329_l, this.field_70330_m, this.field_70327_n);
            if (blockId > 0) this.field_70331_k.func_72965_b(this.field_70329_l, this.field_70330_m, this.field_70327_n, blockId, 1, this.numUsingPlayers);
        }
    }

    public void func_70305_f() {
        --this.numUsingPlayers;
        if (this.numUsingPlayers < 0) this.numUsingPlayers = 0;
        if (this.field_70331_k != null) {
            int blockId = this.field_70331_k.func_72798_a(this.field_70329_l, this.field_70330_m, this.field_70327_n);
            if (blockId > 0) this.field_70331_k.func_72965_b(this.field_70329_l, this.field_70330_m, this.field_70327_n, blockId, 1, this.numUsingPlayers);
        }
    }

    @Override
    public boolean func_70315_b(int id, int param) {
        // Id 1 carries the count sent by func_70295_k_ and func_70305_f.
        if (id == 1) {
            this.numUsingPlayers = param;
            return true;
        }
        return super.func_70315_b(id, param);
    }

    public boolean func_94041_b(int slot, ItemStack stack) { return true; }

    @Override
    public void func_70307_a(NBTTagCompound nbt) {
        // (0,0,0) counts as unset, so a box truly at the origin takes the stored coordinates.
        int curX = this.field_70329_l;
        int curY = this.field_70330_m;
        int curZ = this.field_70327_n;

        super.func_70307_a(nbt);

        // Keep the current position instead of the stored one, unless none was set yet.
        if (curX != 0 || curY != 0 || curZ != 0) {
            this.field_70329_l = curX;
            this.field_70330_m = curY;
            this.field_70327_n = curZ;
        }

        NBTTagList tagList = nbt.func_74761_m("Items");
        // Rebuilt empty so slots missing from the list stay null. The slot byte is masked to
        // 0-255, so a stored -1 reads as 255 and, like any index of 27 or more, is dropped.
        this.inventory = new ItemStack[this.func_70302_i_()];
        for (int i = 0; i < tagList.func_74745_c(); ++i) {
            NBTTagCompound tag = (NBTTagCompound)tagList.func_74743_b(i);
            int slot = tag.func_74771_c("Slot") & 255;
            if (-1 < slot && slot < this.inventory.length) this.inventory[slot] = ItemStack.func_77949_a(tag);
        }
        if (nbt.func_74764_b("CustomName")) this.customName = nbt.func_74779_i("CustomName");
    }

    @Override
    public void func_70310_b(NBTTagCompound nbt) {
        super.func_70310_b(nbt);
        NBTTagList tagList = new NBTTagList();
        // Only occupied slots are written, and the name only when non-empty, so an empty name
        // loads back as absent.
        for (int i = 0; i < this.inventory.length; ++i) {
            if (this.inventory[i] != null) {
                NBTTagCompound tag = new NBTTagCompound();
                tag.func_74774_a("Slot", (byte)i);
                this.inventory[i].func_77955_b(tag);
                tagList.func_74742_a(tag);
            }
        }
        nbt.func_74782_a("Items", tagList);
        if (this.func_94042_c()) nbt.func_74778_a("CustomName", this.customName);
    }
}
