// Stand-in for paulscode SoundSystem's SoundSystem: only what the mod calls, written from its calls.
package paulscode.sound;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class SoundSystem
{
    /** Stand-in: the sources made, by name; nothing is heard. */
    public final Map sources = new HashMap();

    /** Stand-in: whether a source loops and whether it plays. */
    public static class Source
    {
        public boolean looping;
        public boolean playing;
    }

    public void newSource(boolean priority, String sourcename, URL url, String identifier, boolean toLoop, float x, float y, float z, int attModel, float distOrRoll)
    {
        Source source = new Source();
        source.looping = toLoop;
        this.sources.put(sourcename, source);
    }

    public boolean playing(String sourcename)
    {
        Source source = (Source)this.sources.get(sourcename);
        return source != null && source.playing;
    }

    public void play(String sourcename)
    {
        Source source = (Source)this.sources.get(sourcename);

        if (source != null)
        {
            source.playing = true;
        }
    }

    public void stop(String sourcename)
    {
        Source source = (Source)this.sources.get(sourcename);

        if (source != null)
        {
            source.playing = false;
        }
    }

    public void removeSource(String sourcename)
    {
        this.sources.remove(sourcename);
    }

    public void setLooping(String sourcename, boolean value)
    {
        Source source = (Source)this.sources.get(sourcename);

        if (source != null)
        {
            source.looping = value;
        }
    }

    /** Pitch and volume change nothing that is heard here. */
    public void setPitch(String sourcename, float pitch)
    {
    }

    public void setVolume(String sourcename, float value)
    {
    }
}
