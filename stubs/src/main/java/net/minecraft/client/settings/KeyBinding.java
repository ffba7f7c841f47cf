// Stand-in for Minecraft 1.5.2's KeyBinding: only what the mod calls, written from its calls.
package net.minecraft.client.settings;

public class KeyBinding
{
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
    }

    /** Rebuilds the host's code-to-binding table; nothing here looks a binding up by code. */
    public static void func_74508_b()
    {
    }
}
