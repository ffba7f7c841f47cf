// Stand-in for Forge's EventBus: only what the mod calls, written from its calls.
package net.minecraftforge.event;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * register finds the target's public methods annotated @ForgeSubscribe with one Event parameter;
 * post calls, in registration order, every listener whose parameter type is the event's class or
 * a superclass of it, and returns whether the event ended up cancelled.
 */
public class EventBus
{
    private static class Listener
    {
        final Object target;
        final Method method;
        final Class<?> eventType;

        Listener(Object target, Method method, Class<?> eventType)
        {
            this.target = target;
            this.method = method;
            this.eventType = eventType;
        }
    }

    private final List<Listener> listeners = new ArrayList<Listener>();
    private final List<Object> registered = new ArrayList<Object>();

    public void register(Object target)
    {
        if (this.registered.contains(target))
        {
            return;
        }
        this.registered.add(target);
        for (Method method : target.getClass().getMethods())
        {
            if (!method.isAnnotationPresent(ForgeSubscribe.class))
            {
                continue;
            }
            Class<?>[] params = method.getParameterTypes();
            if (params.length != 1 || !Event.class.isAssignableFrom(params[0]))
            {
                throw new IllegalArgumentException("@ForgeSubscribe method " + method + " must take one Event");
            }
            method.setAccessible(true);
            this.listeners.add(new Listener(target, method, params[0]));
        }
    }

    public boolean post(Event event)
    {
        for (Listener listener : new ArrayList<Listener>(this.listeners))
        {
            if (listener.eventType.isInstance(event))
            {
                try
                {
                    listener.method.invoke(listener.target, event);
                }
                catch (InvocationTargetException e)
                {
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException)
                    {
                        throw (RuntimeException) cause;
                    }
                    if (cause instanceof Error)
                    {
                        throw (Error) cause;
                    }
                    throw new RuntimeException(cause);
                }
                catch (IllegalAccessException e)
                {
                    throw new RuntimeException(e);
                }
            }
        }
        return event.isCanceled();
    }

    /** Stand-in lookup: the registered objects, in registration order. */
    public List<Object> getRegistered()
    {
        return this.registered;
    }

    /** Stand-in: the launcher empties the bus at the start of a load. */
    public void clear()
    {
        this.listeners.clear();
        this.registered.clear();
    }
}
