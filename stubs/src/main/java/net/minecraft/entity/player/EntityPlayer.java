// Stand-in for Minecraft 1.5.2's EntityPlayer: only what the mod calls, written from its calls.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import cpw.mods.fml.common.network.NetworkRegistry;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ContainerChest;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityFurnace;
import net.minecraft.util.FoodStats;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLiving
{
    /** The player's inventory: main slots and armour. */
    public InventoryPlayer field_71071_by;
    /** The container the player has open, or null. */
    public Container field_71070_bA;
    /** What the player may do (flying, creative). */
    public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    /** The player's name. */
    public String field_71092_bJ = "Player";

    private FoodStats food = new FoodStats();

    /** Stand-in record (tests): every chat line the player received, in order. */
    public final List<String> receivedChat = new ArrayList<String>();
    /** Stand-in record (tests): the inventory or tile entity last opened through a display call. */
    public Object openedInventory;
    /** Stand-in record (tests): the item being used and the use duration given. */
    public ItemStack usedStack;
    public int useTicksLeft;
    /** Stand-in record (tests): arm swings so far. */
    public int swingCount;

    public EntityPlayer(World world)
    {
        super(world);
        this.field_71071_by = new InventoryPlayer(this);
        // The standing size the mod's handlers restore: 0.6 wide, 1.8 high.
        this.func_70105_a(0.6F, 1.8F);
        // The mod keeps the player's position at the feet on the server and 1.62 above them (the
        // eyes) for the client's own player.
        this.field_70129_M = world != null && world.field_72995_K ? 1.62F : 0.0F;
        this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
    }

    /** The player's name. */
    @Override
    public String func_70023_ak()
    {
        return this.field_71092_bJ;
    }

    public FoodStats func_71024_bL()
    {
        return this.food;
    }

    /** Kept in receivedChat. */
    public void func_71035_c(String message)
    {
        this.receivedChat.add(message);
    }

    public void func_70634_a(double x, double y, double z)
    {
        this.func_70012_b(x, y, z, this.field_70177_z, this.field_70125_A);
    }

    /** The inventory's armour slot, 0 boots .. 3 helmet. */
    @Override
    public ItemStack func_82169_q(int slot)
    {
        return this.field_71071_by.func_70440_f(slot);
    }

    /** Sets slot 0 the held item, 1 boots .. 4 helmet, in the inventory. */
    @Override
    public void func_70062_b(int slot, ItemStack stack)
    {
        if (slot == 0)
        {
            this.field_71071_by.field_70462_a[this.field_71071_by.selected] = stack;
        }
        else
        {
            this.field_71071_by.armour[slot - 1] = stack;
        }
    }

    /** The stack in the selected hotbar slot. */
    public ItemStack func_71045_bC()
    {
        return this.field_71071_by.field_70462_a[this.field_71071_by.selected];
    }

    public void func_71028_bD()
    {
        this.field_71071_by.field_70462_a[this.field_71071_by.selected] = null;
    }

    /** Counted in swingCount. */
    public void func_71038_i()
    {
        this.swingCount++;
    }

    public void func_71008_a(ItemStack stack, int duration)
    {
        this.usedStack = stack;
        this.useTicksLeft = duration;
    }

    /**
     * While the item in use is still the held stack, its onUsingItemTick runs with the
     * ticks left and one tick is counted off; at 0 on the server the item is used up (func_77654_b)
     * and what that returns is held instead (nothing when it is empty). Then the living update.
     */
    @Override
    public void func_70071_h_()
    {
        if (this.usedStack != null)
        {
            ItemStack held = this.func_71045_bC();
            if (held != this.usedStack)
            {
                this.usedStack = null;
            }
            else
            {
                held.func_77973_b().onUsingItemTick(held, this, this.useTicksLeft);
                if (--this.useTicksLeft == 0 && !this.field_70170_p.field_72995_K)
                {
                    ItemStack result = held.func_77973_b().func_77654_b(held, this.field_70170_p, this);
                    this.field_71071_by.field_70462_a[this.field_71071_by.selected] = result == null || result.field_77994_a <= 0 ? null : result;
                    this.usedStack = null;
                }
            }
        }
        super.func_70071_h_();
    }

    /**
     * Stand-in for the host's release of the use key: the item's func_77615_a runs with the ticks
     * left, and no item is in use any more.
     */
    public void stopUsingItem()
    {
        if (this.usedStack != null)
        {
            this.usedStack.func_77973_b().func_77615_a(this.usedStack, this.field_70170_p, this, this.useTicksLeft);
        }
        this.usedStack = null;
    }

    /**
     * After the living update the inventory's items tick: func_77663_a for each
     * stack in the main slots, onArmorTickUpdate for each worn piece.
     */
    @Override
    public void func_70636_d()
    {
        super.func_70636_d();
        InventoryPlayer inv = this.field_71071_by;
        for (int i = 0; i < inv.field_70462_a.length; i++)
        {
            if (inv.field_70462_a[i] != null)
            {
                inv.field_70462_a[i].func_77973_b().func_77663_a(inv.field_70462_a[i], this.field_70170_p, this, i, i == inv.selected);
            }
        }
        for (int i = 0; i < inv.armour.length; i++)
        {
            if (inv.armour[i] != null)
            {
                inv.armour[i].func_77973_b().onArmorTickUpdate(this.field_70170_p, this, inv.armour[i]);
            }
        }
    }

    /** The stack falls as an item at the player. */
    public EntityItem func_71021_b(ItemStack stack)
    {
        return this.dropStack(stack, 0.0F);
    }

    /** Opens a chest container on the inventory. */
    public void func_71007_a(IInventory inventory)
    {
        this.openedInventory = inventory;
        this.field_71070_bA = new ContainerChest(this.field_71071_by, inventory);
    }

    /** Recorded in openedInventory. */
    public void func_71042_a(TileEntityFurnace furnace)
    {
        this.openedInventory = furnace;
    }

    /** FML's openGui: handed on to the NetworkRegistry's GUI handler of the mod. */
    public void openGui(Object mod, int modGuiId, World world, int x, int y, int z)
    {
        NetworkRegistry.instance().openGui(this, mod, modGuiId, world, x, y, z);
    }
}
