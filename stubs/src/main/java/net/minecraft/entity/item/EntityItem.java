// Stand-in for Minecraft 1.5.2's EntityItem: only what the mod calls, written from its calls.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityItem extends Entity
{
    /** Ticks before a player may pick the item up. */
    public int field_70293_c;

    private ItemStack stack;

    public EntityItem(World world)
    {
        super(world);
    }

    public EntityItem(World world, double x, double y, double z, ItemStack stack)
    {
        this(world);
        this.func_70107_b(x, y, z);
        this.stack = stack;
    }

    /** The stack this entity carries. */
    public ItemStack func_92059_d()
    {
        return this.stack;
    }

    /** Any damage destroys the item, save fire damage to an item immune to fire. */
    @Override
    public boolean func_70097_a(DamageSource source, int amount)
    {
        if (this.func_85032_ar() || (source.func_76347_k() && this.field_70178_ae))
        {
            return false;
        }
        this.func_70106_y();
        return false;
    }
}
