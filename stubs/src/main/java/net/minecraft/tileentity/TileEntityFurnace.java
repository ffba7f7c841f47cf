// Stand-in for Minecraft 1.5.2's TileEntityFurnace: only what the mod calls, written from its calls.
package net.minecraft.tileentity;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * Three slots: 0 input, 1 fuel, 2 output. The smelting itself lives in the subclasses' update;
 * this keeps the slots, the burn and cook counters and their saving.
 */
public class TileEntityFurnace extends TileEntityInventory
{
    public TileEntityFurnace()
    {
        super(3, "furnace");
    }

    /** Ticks of burning left. */
    public int field_70407_a;

    /** Burn ticks the current fuel item gave when it was taken. */
    public int field_70405_b;

    /** Cooking progress of the current item. */
    public int field_70406_c;

    /** Burn ticks a fuel stack gives: 100 for any stack (the stand-in's own plain value). */
    public static int func_70398_a(ItemStack stack)
    {
        return stack == null ? 0 : 100;
    }

    /** Whether fuel is burning. */
    public boolean func_70400_i()
    {
        return this.field_70407_a > 0;
    }

    /** Anything may go in, except into the output slot. */
    public boolean func_94041_b(int slot, ItemStack stack)
    {
        return slot != 2;
    }

    public void func_70307_a(NBTTagCompound nbt)
    {
        super.func_70307_a(nbt);
        this.field_70407_a = nbt.func_74762_e("BurnTime");
        this.field_70406_c = nbt.func_74762_e("CookTime");
        this.field_70405_b = func_70398_a(this.func_70301_a(1));
    }

    public void func_70310_b(NBTTagCompound nbt)
    {
        super.func_70310_b(nbt);
        nbt.func_74768_a("BurnTime", this.field_70407_a);
        nbt.func_74768_a("CookTime", this.field_70406_c);
    }
}
