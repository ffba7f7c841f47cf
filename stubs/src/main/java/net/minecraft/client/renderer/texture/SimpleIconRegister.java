// Stand-in only (no Minecraft counterpart): the plain IconRegister the launcher registers icons with.
package net.minecraft.client.renderer.texture;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.Icon;

/**
 * Keeps every icon registered, by name. Each icon is a plain Icon whose methods answer from its
 * name: a method taking one number (u or v on the 16 px icon) gives that number / 16, a String
 * method gives the name, anything else 0, false or null.
 */
public class SimpleIconRegister implements IconRegister
{
    /** The icons registered, by name, in registration order. */
    public final Map icons = new LinkedHashMap();

    public Icon func_94245_a(String par1Str)
    {
        Icon icon = (Icon)this.icons.get(par1Str);

        if (icon == null)
        {
            icon = makeIcon(par1Str);
            this.icons.put(par1Str, icon);
        }

        return icon;
    }

    /** A plain icon with the given name. */
    public static Icon makeIcon(final String name)
    {
        return (Icon)Proxy.newProxyInstance(Icon.class.getClassLoader(), new Class[] {Icon.class}, new InvocationHandler()
        {
            public Object invoke(Object proxy, Method method, Object[] args)
            {
                Class type = method.getReturnType();

                if (method.getName().equals("toString") || type == String.class)
                {
                    return name;
                }

                if (method.getName().equals("equals"))
                {
                    return Boolean.valueOf(proxy == args[0]);
                }

                if (method.getName().equals("hashCode"))
                {
                    return Integer.valueOf(System.identityHashCode(proxy));
                }

                double in = args != null && args.length == 1 && args[0] instanceof Number ? ((Number)args[0]).doubleValue() / 16.0D : 0.0D;

                if (type == double.class)
                {
                    return Double.valueOf(in);
                }

                if (type == float.class)
                {
                    return Float.valueOf((float)in);
                }

                if (type == int.class)
                {
                    return Integer.valueOf((int)in);
                }

                if (type == boolean.class)
                {
                    return Boolean.FALSE;
                }

                return null;
            }
        });
    }
}
