// Stand-in for paulscode SoundSystem's SoundSystem: only what the mod calls, written from its calls.
package paulscode.sound;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SoundSystem
{
    /** Stand-in: the sources made, by name; nothing is heard. */
    public final Map sources = new HashMap();
    /** Stand-in: every source name asked to play, in order. */
    public final List played = new ArrayList();

    /** Stand-in: what a source was made with and what was set on it. */
    public static class Source
    {
        public URL url;
        public String identifier;
        public boolean looping;
        public float pitch = 1.0F;
        public float volume = 1.0F;
        public boolean playing;
    }

    public void newSource(boolean priority, String sourcename, URL url, String identifier, boolean toLoop, float x, float y, float z, int attModel, float distOrRoll)
    {
        Source source = new Source();
        source.url = url;
        source.identifier = identifier;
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
            this.played.add(sourcename);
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

    public void setPitch(String sourcename, float pitch)
    {
        Source source = (Source)this.sources.get(sourcename);

        if (source != null)
        {
            source.pitch = pitch;
        }
    }

    public void setVolume(String sourcename, float value)
    {
        Source source = (Source)this.sources.get(sourcename);

        if (source != null)
        {
            source.volume = value;
        }
    }
}
