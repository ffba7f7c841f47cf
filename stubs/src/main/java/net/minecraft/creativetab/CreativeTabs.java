// Stand-in for Minecraft 1.5.2's CreativeTabs: only what the mod calls, written from its calls.
package net.minecraft.creativetab;

public class CreativeTabs
{
    private final String label;

    public CreativeTabs(String label)
    {
        this.label = label;
    }

    /** The tab's name key part: "itemGroup." plus this label is its display name key. */
    public String getTabLabel()
    {
        return this.label;
    }

    /** The id of the item drawn on the tab. */
    public int func_78012_e()
    {
        return 0;
    }
}
