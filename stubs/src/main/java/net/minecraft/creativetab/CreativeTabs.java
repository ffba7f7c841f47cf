// Stand-in for Minecraft 1.5.2's CreativeTabs: only what the mod calls, written from its calls.
package net.minecraft.creativetab;

public class CreativeTabs
{
    public CreativeTabs(String label)
    {
    }

    /** The id of the item drawn on the tab. */
    public int func_78012_e()
    {
        return 0;
    }
}
