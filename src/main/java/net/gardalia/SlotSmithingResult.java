/*
 * A result slot for the smithing container: nothing can be put into it, it can only be taken from
 * when it holds a stack, and taking the stack is reported to the container.
 */
package net.gardalia;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class SlotSmithingResult extends Slot {

    private final ContainerSmithing parentContainer;

    public SlotSmithingResult(ContainerSmithing container, IInventory inventory, int slotIndex, int xPos, int yPos) {
        super(inventory, slotIndex, xPos, yPos);
        this.parentContainer = container;
    }

    // Disallow insertion into the result slot
    public boolean func_75214_a(ItemStack stack) {
        return false;
    }

    /**
     * A player may take from the slot only when it holds a stack.
     */
    public boolean func_82869_a(EntityPlayer player){
        return this.func_75216_d();
    }

    /**
     * The container is told about the taken stack directly, without calling the parent method.
     */
    @Override
    public void func_82870_a(EntityPlayer player, ItemStack stack){
        // Call container handler on result taken
        parentContainer.onResultTaken(player, stack);
    }
}
