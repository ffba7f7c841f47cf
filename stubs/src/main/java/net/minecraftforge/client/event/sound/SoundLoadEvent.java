// Stand-in for Forge's SoundLoadEvent: only what the mod calls, written from its calls.
package net.minecraftforge.client.event.sound;

import net.minecraft.client.audio.SoundManager;

public class SoundLoadEvent extends net.minecraftforge.event.Event
{
    public final SoundManager manager;

    public SoundLoadEvent(SoundManager manager)
    {
        this.manager = manager;
    }
}
