// Stand-in for FML's ReflectionHelper: only what the mod calls, written from its calls.
package cpw.mods.fml.relauncher;

import java.lang.reflect.Field;

/**
 * Real reflection: each field name given is tried in turn on the class given (declared fields,
 * private ones included); the first that exists is used. A null instance reads a static field.
 */
public class ReflectionHelper
{
    private static Field findField(Class classToAccess, String... fieldNames)
    {
        Exception last = null;
        for (String name : fieldNames)
        {
            try
            {
                Field f = classToAccess.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            }
            catch (Exception e)
            {
                last = e;
            }
        }
        throw new RuntimeException("No field " + java.util.Arrays.toString(fieldNames) + " in " + classToAccess.getName(), last);
    }

    public static Object getPrivateValue(Class classToAccess, Object instance, String... fieldNames)
    {
        try
        {
            return findField(classToAccess, fieldNames).get(instance);
        }
        catch (IllegalAccessException e)
        {
            throw new RuntimeException(e);
        }
    }

    public static void setPrivateValue(Class classToAccess, Object instance, Object value, String... fieldNames)
    {
        try
        {
            findField(classToAccess, fieldNames).set(instance, value);
        }
        catch (IllegalAccessException e)
        {
            throw new RuntimeException(e);
        }
    }
}
