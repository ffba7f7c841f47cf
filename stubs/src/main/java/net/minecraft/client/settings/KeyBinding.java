// Stand-in for Minecraft 1.5.2's KeyBinding: only what the mod calls, written from its calls.
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KeyBinding
{
    /** Stand-in: every binding made, in order. */
    public static final List keybindArray = new ArrayList();
    /** Stand-in: bindings by key code, rebuilt by func_74508_b. */
    public static final Map hash = new HashMap();

    /** The description, such as "key.sprint". */
    public String field_74515_c;
    /** The key code. */
    public int field_74512_d;
    /** Whether the key is held. */
    public boolean field_74513_e;

    public KeyBinding(String par1Str, int par2)
    {
        this.field_74515_c = par1Str;
        this.field_74512_d = par2;
        keybindArray.add(this);
        hash.put(Integer.valueOf(par2), this);
    }

    /** Rebuilds the code-to-binding table from every binding's current code. */
    public static void func_74508_b()
    {
        hash.clear();

        for (int i = 0; i < keybindArray.size(); ++i)
        {
            KeyBinding keybinding = (KeyBinding)keybindArray.get(i);
            hash.put(Integer.valueOf(keybinding.field_74512_d), keybinding);
        }
    }
}
