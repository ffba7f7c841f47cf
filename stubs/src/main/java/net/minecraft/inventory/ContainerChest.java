// Stand-in for Minecraft 1.5.2's ContainerChest: only what the mod calls, written from its calls.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;

/** A chest-like inventory opened by a player: its slots, then the player's 36. */
public class ContainerChest extends Container
{
    private final IInventory inventory;

    public ContainerChest(IInventory playerInventory, IInventory chest)
    {
        this.inventory = chest;
        chest.func_70295_k_();
        int size = chest.func_70302_i_();
        for (int i = 0; i < size; ++i)
        {
            this.func_75146_a(new Slot(chest, i, 8 + i % 9 * 18, 18 + i / 9 * 18));
        }
        // Main rows (9 to 35) first, then the hotbar (0 to 8).
        for (int i = 0; i < 36; ++i)
        {
            this.func_75146_a(new Slot(playerInventory, (i + 9) % 36, 8 + i % 9 * 18, 32 + (size / 9 + i / 9) * 18));
        }
    }

    public IInventory func_85151_d()
    {
        return this.inventory;
    }

    public boolean func_75145_c(EntityPlayer player)
    {
        return this.inventory.func_70300_a(player);
    }

    public void func_75134_a(EntityPlayer player)
    {
        super.func_75134_a(player);
        this.inventory.func_70305_f();
    }
}
