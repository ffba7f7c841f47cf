// Stand-in for Forge's Event: only what the mod calls, written from its calls.
package net.minecraftforge.event;

/**
 * Base of the posted events; any event can be cancelled by a listener.
 */
public class Event
{
    private boolean canceled;

    public void setCanceled(boolean cancel)
    {
        this.canceled = cancel;
    }

    public boolean isCanceled()
    {
        return this.canceled;
    }
}
