// Stand-in for Minecraft 1.5.2's ItemFood: only what the mod calls, written from its calls.
package net.minecraft.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class ItemFood extends Item
{
    public ItemFood(int id, int heal, float saturation, boolean wolfFood)
    {
        super(id);
    }

    /** Edible even when not hungry. */
    public ItemFood func_77848_i()
    {
        return this;
    }

    /** Eating starts on right-click. */
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
    {
        player.func_71008_a(stack, this.func_77626_a(stack));
        return stack;
    }

    /** Eaten: one item is used, then the food's own effect runs. */
    public ItemStack func_77654_b(ItemStack stack, World world, EntityPlayer player)
    {
        --stack.field_77994_a;
        this.func_77849_c(stack, world, player);
        return stack;
    }

    /** The food's own effect after eating. */
    protected void func_77849_c(ItemStack stack, World world, EntityPlayer player)
    {
    }

    /** Ticks it takes to eat. */
    public int func_77626_a(ItemStack stack)
    {
        return 1;
    }

    public EnumAction func_77661_b(ItemStack stack)
    {
        return EnumAction.eat;
    }
}
