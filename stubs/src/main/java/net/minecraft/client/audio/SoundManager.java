// Stand-in for Minecraft 1.5.2's SoundManager: only what the mod calls, written from its calls.
package net.minecraft.client.audio;

import paulscode.sound.SoundSystem;

public class SoundManager
{
    /** The sound system; made with the first sound manager. */
    public static SoundSystem field_77381_a;

    /** The pool of sound effects. */
    public SoundPool field_77379_b = new SoundPool();

    public SoundManager()
    {
        if (field_77381_a == null)
        {
            field_77381_a = new SoundSystem();
        }
    }

    /** Plays a sound effect; playback does nothing. */
    public void func_77366_a(String par1Str, float par2, float par3)
    {
    }
}
