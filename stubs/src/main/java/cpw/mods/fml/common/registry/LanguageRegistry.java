// Stand-in for FML's LanguageRegistry: only what the mod calls, written from its calls.
package cpw.mods.fml.common.registry;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * Localised strings kept per language ("en_US" when none is given). addName keys a name by the
 * object's unlocalised name plus ".name": a block's func_71917_a, an item's func_77658_a, a
 * stack's item func_77667_c(stack) (so each metadata can have its own name).
 */
public class LanguageRegistry
{
    public static final String DEFAULT_LANGUAGE = "en_US";

    private static final LanguageRegistry INSTANCE = new LanguageRegistry();

    private final Map<String, Map<String, String>> strings = new HashMap<String, Map<String, String>>();

    public static LanguageRegistry instance()
    {
        return INSTANCE;
    }

    public static void addName(Object objectToName, String name)
    {
        String key = keyFor(objectToName);
        if (key != null)
        {
            instance().addStringLocalization(key, DEFAULT_LANGUAGE, name);
        }
    }

    /** Stand-in: the key addName uses for a Block, Item or ItemStack ("...name"), or null. */
    public static String keyFor(Object object)
    {
        String base = null;
        if (object instanceof ItemStack)
        {
            ItemStack stack = (ItemStack) object;
            Item item = stack.func_77973_b();
            base = item == null ? null : item.func_77667_c(stack);
        }
        else if (object instanceof Block)
        {
            base = ((Block) object).func_71917_a();
        }
        else if (object instanceof Item)
        {
            base = ((Item) object).func_77658_a();
        }
        return base == null ? null : base + ".name";
    }

    public void addStringLocalization(String key, String value)
    {
        addStringLocalization(key, DEFAULT_LANGUAGE, value);
    }

    public void addStringLocalization(String key, String lang, String value)
    {
        Map<String, String> table = this.strings.get(lang);
        if (table == null)
        {
            table = new LinkedHashMap<String, String>();
            this.strings.put(lang, table);
        }
        table.put(key, value);
    }

    /** The en_US string for a key, or null when none was added. */
    public String getStringLocalization(String key)
    {
        return getStringLocalization(key, DEFAULT_LANGUAGE);
    }

    /** The string for a key in a language, or null when none was added. */
    public String getStringLocalization(String key, String lang)
    {
        Map<String, String> table = this.strings.get(lang);
        return table == null ? null : table.get(key);
    }

    /** Stand-in lookup: the name addName gave a Block, Item or ItemStack, or null. */
    public String getNameFor(Object object)
    {
        String key = keyFor(object);
        return key == null ? null : getStringLocalization(key);
    }

    /** Stand-in lookup: all strings of a language, key to value. */
    public Map<String, String> getStrings(String lang)
    {
        Map<String, String> table = this.strings.get(lang);
        return table == null ? new LinkedHashMap<String, String>() : table;
    }

    /** Stand-in: the launcher empties the registry at the start of a load. */
    public void reset()
    {
        this.strings.clear();
    }
}
