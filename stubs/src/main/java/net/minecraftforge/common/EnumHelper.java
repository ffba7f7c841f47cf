// Stand-in for Forge's EnumHelper: only what the mod calls, written from its calls.
package net.minecraftforge.common;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Constructor;

import net.minecraft.item.EnumArmorMaterial;
import net.minecraft.item.EnumToolMaterial;

/**
 * Makes a new constant of a material enum through the enum's own constructor (by reflection, as
 * Java allows no "new" on an enum): the constructor whose parameters, after the name and ordinal
 * every enum constructor takes first, accept the values given. The new constant's ordinal follows
 * the declared ones; values() is not changed.
 */
public class EnumHelper
{
    public static EnumToolMaterial addToolMaterial(String name, int harvestLevel, int maxUses, float efficiency, int damage, int enchantability)
    {
        return addEnum(EnumToolMaterial.class, name, harvestLevel, maxUses, efficiency, damage, enchantability);
    }

    public static EnumArmorMaterial addArmorMaterial(String name, int durability, int[] reductionAmounts, int enchantability)
    {
        return addEnum(EnumArmorMaterial.class, name, durability, reductionAmounts, enchantability);
    }

    private static <T> T addEnum(Class<T> type, String name, Object... values)
    {
        // An enum constructor takes the name and the ordinal before the values.
        Object[] args = new Object[values.length + 2];
        args[0] = name;
        args[1] = type.getEnumConstants().length;
        System.arraycopy(values, 0, args, 2, values.length);
        try
        {
            for (Constructor<?> c : type.getDeclaredConstructors())
            {
                if (fits(c.getParameterTypes(), args))
                {
                    Object made = MethodHandles.privateLookupIn(type, MethodHandles.lookup()).unreflectConstructor(c).invokeWithArguments(args);
                    return type.cast(made);
                }
            }
        }
        catch (Throwable t)
        {
            throw new RuntimeException("Cannot add " + name + " to " + type.getName(), t);
        }
        throw new RuntimeException("No constructor of " + type.getName() + " takes the values for " + name);
    }

    private static boolean fits(Class<?>[] params, Object[] args)
    {
        if (params.length != args.length)
        {
            return false;
        }
        for (int i = 0; i < params.length; i++)
        {
            Object value = args[i];
            Class<?> param = params[i];
            boolean ok;
            if (value == null)
            {
                ok = !param.isPrimitive();
            }
            else if (param == int.class)
            {
                ok = value instanceof Integer;
            }
            else if (param == float.class)
            {
                ok = value instanceof Float;
            }
            else
            {
                ok = param.isInstance(value);
            }
            if (!ok)
            {
                return false;
            }
        }
        return true;
    }
}
