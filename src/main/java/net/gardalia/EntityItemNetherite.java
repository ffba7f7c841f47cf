/*
 * An item entity marked fire-immune on creation that refuses fire-type damage and three further
 * listed sources by returning false, and passes all other damage to EntityItem.
 */
package net.gardalia;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityItemNetherite extends EntityItem
{
    public EntityItemNetherite(World world, double x, double y, double z, ItemStack stack)
    {
        super(world, x, y, z, stack);
        this.field_70178_ae = true;
    }

    @Override
    public boolean func_70097_a(DamageSource source, int amount)
    {
        if (source.func_76347_k() || source == DamageSource.field_76371_c || source == DamageSource.field_76372_a || source == DamageSource.field_76370_b)
        {
            return false;
        }

        return super.func_70097_a(source, amount);
    }
}
