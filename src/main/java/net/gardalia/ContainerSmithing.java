/*
 * Container for a three-input upgrade station: a template, a base item and a material sit in slots
 * 0 to 2, and a result slot shows the upgraded item. The result appears only when the template and
 * the material have the expected ids and the base maps to an upgrade. Changes made through the
 * input inventory call func_75130_a, which recomputes the output. onResultTaken removes one of
 * each input, plays a sound and recomputes. Closing the container hands the inputs back to the
 * player, and shift-clicks route stacks by item id into the matching input or between the main
 * inventory and the hotbar.
 */
package net.gardalia;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.inventory.InventoryCraftResult;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class ContainerSmithing extends Container
{
    public IInventory inputSlots;
    public IInventory outputSlot;
    private World worldObj;
    private int posX;
    private int posY;
    private int posZ;

    public ContainerSmithing(InventoryPlayer playerInv, World world,
            int x, int y, int z)
    {
        // Each of the three overridden methods calls func_75130_a after the base behaviour, so
        // inputs changed through them always refresh the output slot.
        this.inputSlots = new InventoryBasic("SmithingInputs", true, 3)
        {
            @Override
            public void func_70296_d()
            {
                super.func_70296_d();
                ContainerSmithing.this.func_75130_a(this);
            }

            @Override
            public void func_70299_a(int index, ItemStack stack)
            {
                super.func_70299_a(index, stack);
                ContainerSmithing.this.func_75130_a(this);
            }

            @Override
            public ItemStack func_70298_a(int index, int amount)
            {
                ItemStack stack = super.func_70298_a(index, amount);
                ContainerSmithing.this.func_75130_a(this);
                return stack;
            }
        };
        // The output lives in its own inventory, and both func_75130_a and the result slot use
        // index 0 of it.
        this.outputSlot = new InventoryCraftResult();
        this.worldObj = world;
        this.posX = x;
        this.posY = y;
        this.posZ = z;

        // Input slot 0: upgrade template (slot 0, x=8)
        func_75146_a(new Slot(this.inputSlots, 0, 8, 48));
        // Input slot 1: item to upgrade (slot 1, x=26)
        func_75146_a(new Slot(this.inputSlots, 1, 26, 48));
        // Input slot 2: netherite material (slot 2, x=44)
        func_75146_a(new Slot(this.inputSlots, 2, 44, 48));

        // Result slot
        func_75146_a(new SlotSmithingResult(this, this.outputSlot, 0, 98, 48));

        // Player inventory (3 rows of 9)
        for (int row = 0; row < 3; row++)
        {
            for (int col = 0; col < 9; col++)
            {
                // Main inventory indices 9 to 35 become container slots 4 to 30, and the hotbar
                // (indices 0 to 8, added next) becomes slots 31 to 39; func_82846_b depends on
                // this layout. For example, row 1, col 2 is inventory index 2 + 9 + 9 = 20, drawn
                // at x = 8 + 36 = 44 and y = 84 + 18 = 102.
                func_75146_a(new Slot(playerInv, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
            }
        }

        // Player hotbar
        for (int col = 0; col < 9; col++)
        {
            func_75146_a(new Slot(playerInv, col, 8 + col * 18, 142));
        }

        // Compute the initial result
        func_75130_a(this.inputSlots);
    }

    /**
     * Maps the base's item id to a netherite item by comparing it against nine vanilla item ids;
     * any other id, or a null base, gives null. The result is a single item that carries the
     * base's tag compound and the same damage value, so a base with damage 120 yields a result
     * with damage 120.
     */
    private ItemStack getUpgradeResult(ItemStack base)
    {
        if (base == null) return null;

        int baseId = base.field_77993_c;
        Item result = null;

        if (baseId == Item.field_77718_z.field_77779_bT)
            result = ModItems.netheriteSword;
        else if (baseId == Item.field_77674_B.field_77779_bT)
            result = ModItems.netheritePickaxe;
        else if (baseId == Item.field_77675_C.field_77779_bT)
            result = ModItems.netheriteAxe;
        else if (baseId == Item.field_77673_A.field_77779_bT)
            result = ModItems.netheriteSpade;
        else if (baseId == Item.field_77688_Q.field_77779_bT)
            result = ModItems.netheriteHoe;
        else if (baseId == Item.field_77820_ah.field_77779_bT)
            result = ModItems.netheriteHelmet;
        else if (baseId == Item.field_77798_ai.field_77779_bT)
            result = ModItems.netheriteChestplate;
        else if (baseId == Item.field_77800_aj.field_77779_bT)
            result = ModItems.netheriteLeggings;
        else if (baseId == Item.field_77794_ak.field_77779_bT)
            result = ModItems.netheriteBoots;

        if (result != null)
        {
            ItemStack stack = new ItemStack(result, 1);
            // The tag is transferred only when the base has one; otherwise the result starts
            // without a tag.
            if (base.func_77942_o())
            {
                stack.func_77982_d((NBTTagCompound) base.func_77978_p().func_74737_b());
            }
            // Preserve original damage so worn gear stays worn when upgraded
            stack.func_77964_b(base.func_77960_j());
            return stack;
        }
        return null;
    }

    // -- Called when container inventory changes --
    public void func_75130_a(IInventory inv)
    {
        // The inv argument is ignored, and all three inputs are re-read on every call. The output
        // is filled only when slot 0 holds the upgrade template, slot 2 the ingot and slot 1
        // anything at all. If the base has no mapping, getUpgradeResult returns null and the
        // output is cleared anyway.
        ItemStack template = this.inputSlots.func_70301_a(0);
        ItemStack base = this.inputSlots.func_70301_a(1);
        ItemStack material = this.inputSlots.func_70301_a(2);

        if (template != null
                && template.field_77993_c == ModItems.netheriteUpgrade.field_77779_bT
                && material != null
                && material.field_77993_c == ModItems.netheriteIngot.field_77779_bT
                && base != null)
        {
            ItemStack result = getUpgradeResult(base);
            this.outputSlot.func_70299_a(0, result);
        }
        else
        {
            this.outputSlot.func_70299_a(0, null);
        }
    }

    // -- Called when result slot is clicked/taken --
    public void onResultTaken(EntityPlayer player, ItemStack stack)
    {
        // Exactly one item is removed from each filled input, and a slot is emptied when its count
        // reaches 0; for example, 3 ingots leave 2.
        ItemStack template = this.inputSlots.func_70301_a(0);
        if (template != null)
        {
            template.field_77994_a--;
            if (template.field_77994_a <= 0)
                this.inputSlots.func_70299_a(0, null);
        }

        ItemStack base = this.inputSlots.func_70301_a(1);
        if (base != null)
        {
            base.field_77994_a--;
            if (base.field_77994_a <= 0)
                this.inputSlots.func_70299_a(1, null);
        }

        ItemStack material = this.inputSlots.func_70301_a(2);
        if (material != null)
        {
            material.field_77994_a--;
            if (material.field_77994_a <= 0)
                this.inputSlots.func_70299_a(2, null);
        }

        // Smithing sound with slight pitch variance (0.9-1.0)
        this.worldObj.func_72908_a(
            this.posX + 0.5D,
            this.posY + 0.5D,
            this.posZ + 0.5D,
            "gardalia.smithing_table",
            1.0F,
            this.worldObj.field_73012_v.nextFloat() * 0.1F + 0.9F);

        // The counts above were lowered on the stack objects themselves, which bypasses the
        // inventory overrides unless a slot was set to null, so the output is recomputed here from
        // what remains.
        func_75130_a(this.inputSlots);
    }

    @Override
    public void func_75134_a(EntityPlayer player)
    {
        super.func_75134_a(player);
        // Inputs are returned only when field_72995_K is false; each of the three slots is emptied
        // by func_70304_b before its stack goes to the player, and empty slots are skipped.
        if (!this.worldObj.field_72995_K)
        {
            for (int i = 0; i < 3; i++)
            {
                ItemStack stack = this.inputSlots.func_70304_b(i);
                if (stack != null)
                {
                    player.func_71021_b(stack);
                }
            }
        }
    }

    public boolean func_75145_c(EntityPlayer player)
    {
        // The container stays usable while the block id at the stored position equals the smithing
        // table's and the player's func_70092_e value to the block centre is at most 64.0.
        return this.worldObj.func_72798_a(this.posX, this.posY, this.posZ) == ModBlocks.smithingTable.field_71990_ca
                && player.func_70092_e(this.posX + 0.5D, this.posY + 0.5D, this.posZ + 0.5D) <= 64.0D;
    }

    // The result slot never takes part in merging.
    @Override
    public boolean func_94530_a(ItemStack stack, Slot slot)
    {
        return slot.field_75224_c != this.outputSlot && super.func_94530_a(stack, slot);
    }

    public ItemStack func_82846_b(EntityPlayer player, int slotIndex)
    {
        ItemStack originalStack = null;
        // Slot layout: 0 template, 1 base, 2 material, 3 result, 4 to 30 main inventory, 31 to 39
        // hotbar. The merge ranges exclude their end index, so 4 to 40 covers the whole player
        // inventory and 0 to 1 covers only the template slot.
        Slot slot = (Slot) this.field_75151_b.get(slotIndex);
        if (slot != null && slot.func_75216_d())
        {
            ItemStack stackInSlot = slot.func_75211_c();
            originalStack = stackInSlot.func_77946_l();

            // The result is merged into slots 4 to 39 with the final flag set to true, and slot
            // callbacks are then given the untouched copy. This branch returns that copy directly
            // and skips the emptiness and no-change checks below.
            if (slotIndex == 3)
            {
                // Result taken via shift-click — merge into player inventory
                if (!this.func_75135_a(stackInSlot, 4, 40, true))
                    return null;
                slot.func_75220_a(stackInSlot, originalStack);
                slot.func_82870_a(player, originalStack);
                return originalStack;
            }
            else if (slotIndex < 3)
            {
                // Input stacks can go anywhere in the player inventory and hotbar.
                if (!this.func_75135_a(stackInSlot, 4, 40, false))
                    return null;
            }
            else
            {
                // From the player side, stacks are routed by kind: the template goes to slot 0,
                // the ingot to slot 2 and any upgradable base to slot 1. Anything else moves
                // between the main inventory and the hotbar. An upgradable item that does not fit
                // in slot 1 returns null instead of falling through to that swap.
                if (stackInSlot.field_77993_c == ModItems.netheriteUpgrade.field_77779_bT)
                {
                    if (!this.func_75135_a(stackInSlot, 0, 1, false))
                        return null;
                }
                else if (stackInSlot.field_77993_c == ModItems.netheriteIngot.field_77779_bT)
                {
                    if (!this.func_75135_a(stackInSlot, 2, 3, false))
                        return null;
                }
                else if (getUpgradeResult(stackInSlot) != null)
                {
                    if (!this.func_75135_a(stackInSlot, 1, 2, false))
                        return null;
                }
                else if (slotIndex >= 4 && slotIndex < 31)
                {
                    if (!this.func_75135_a(stackInSlot, 31, 40, false))
                        return null;
                }
                else if (slotIndex >= 31 && slotIndex < 40)
                {
                    if (!this.func_75135_a(stackInSlot, 4, 31, false))
                        return null;
                }
            }

            // Merging shrinks stackInSlot in place, so a count of 0 empties the slot; otherwise
            // func_75218_e is called on it.
            if (stackInSlot.field_77994_a == 0)
            {
                slot.func_75215_d(null);
            }
            else
            {
                slot.func_75218_e();
            }

            // When the count is unchanged, for example 64 before and 64 after, nothing moved, and
            // null is returned without calling the slot's take callback.
            if (stackInSlot.field_77994_a == originalStack.field_77994_a)
                return null;

            slot.func_82870_a(player, stackInSlot);
        }
        return originalStack;
    }
}
