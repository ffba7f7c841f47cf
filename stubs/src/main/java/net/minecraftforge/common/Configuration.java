// Stand-in for Forge's Configuration: only what the mod calls, written from its calls.
package net.minecraftforge.common;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A real .cfg file in a plain text format:
 * <pre>
 * # comment
 * general {
 *     # comment of the value
 *     I:menuBlur=0
 * }
 * </pre>
 * Lines "name {" open a category, "}" closes it; "key=value" lines (an optional "X:" type letter
 * before the key) hold values; lines starting with '#' are comments. A value line outside any
 * category belongs to "general". get() adds a missing value with its default and marks the file
 * changed, so hasChanged() tells the caller to save().
 */
public class Configuration
{
    public static final String DEFAULT_CATEGORY = "general";

    private final File file;
    private final Map<String, Map<String, Property>> categories = new LinkedHashMap<String, Map<String, Property>>();
    private boolean changed;

    /**
     * Only stores the file, unlike Forge's constructor, which runs load() itself; here nothing is
     * read and get() finds no stored values until the caller invokes load().
     */
    public Configuration(File file)
    {
        this.file = file;
    }

    public void load()
    {
        this.categories.clear();
        this.changed = false;
        if (this.file == null || !this.file.exists())
        {
            this.changed = true;
            return;
        }
        BufferedReader reader = null;
        try
        {
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(this.file), "UTF-8"));
            String category = DEFAULT_CATEGORY;
            String line;
            while ((line = reader.readLine()) != null)
            {
                line = line.trim();
                if (line.length() == 0 || line.startsWith("#"))
                {
                    continue;
                }
                if (line.endsWith("{"))
                {
                    category = line.substring(0, line.length() - 1).trim();
                    if (category.length() == 0)
                    {
                        category = DEFAULT_CATEGORY;
                    }
                    continue;
                }
                if (line.equals("}"))
                {
                    category = DEFAULT_CATEGORY;
                    continue;
                }
                int eq = line.indexOf('=');
                if (eq < 0)
                {
                    continue;
                }
                String key = line.substring(0, eq).trim();
                String value = line.substring(eq + 1).trim();
                char type = 'S';
                if (key.length() > 2 && key.charAt(1) == ':')
                {
                    type = key.charAt(0);
                    key = key.substring(2).trim();
                }
                getCategory(category).put(key, new Property(key, value, type));
            }
        }
        catch (IOException e)
        {
            throw new RuntimeException("Cannot read " + this.file, e);
        }
        finally
        {
            if (reader != null)
            {
                try
                {
                    reader.close();
                }
                catch (IOException ignored)
                {
                }
            }
        }
    }

    private Map<String, Property> getCategory(String category)
    {
        Map<String, Property> props = this.categories.get(category);
        if (props == null)
        {
            props = new LinkedHashMap<String, Property>();
            this.categories.put(category, props);
        }
        return props;
    }

    public Property get(String category, String key, int defaultValue)
    {
        return get(category, key, defaultValue, null);
    }

    public Property get(String category, String key, int defaultValue, String comment)
    {
        Map<String, Property> props = getCategory(category);
        Property prop = props.get(key);
        if (prop == null)
        {
            prop = new Property(key, Integer.toString(defaultValue), 'I');
            props.put(key, prop);
            this.changed = true;
        }
        prop.type = 'I';
        if (comment != null)
        {
            prop.comment = comment;
        }
        return prop;
    }

    public boolean hasChanged()
    {
        if (this.changed)
        {
            return true;
        }
        for (Map<String, Property> props : this.categories.values())
        {
            for (Property prop : props.values())
            {
                if (prop.changed)
                {
                    return true;
                }
            }
        }
        return false;
    }

    public void save()
    {
        if (this.file == null)
        {
            return;
        }
        File parent = this.file.getAbsoluteFile().getParentFile();
        if (parent != null)
        {
            parent.mkdirs();
        }
        PrintWriter out = null;
        try
        {
            out = new PrintWriter(new OutputStreamWriter(new FileOutputStream(this.file), "UTF-8"));
            for (Map.Entry<String, Map<String, Property>> cat : this.categories.entrySet())
            {
                out.println(cat.getKey() + " {");
                for (Property prop : cat.getValue().values())
                {
                    if (prop.comment != null)
                    {
                        out.println("    # " + prop.comment);
                    }
                    out.println("    " + prop.type + ":" + prop.name + "=" + prop.value);
                    prop.changed = false;
                }
                out.println("}");
            }
        }
        catch (IOException e)
        {
            throw new RuntimeException("Cannot write " + this.file, e);
        }
        finally
        {
            if (out != null)
            {
                out.close();
            }
        }
        this.changed = false;
    }
}
