// Stand-in for Minecraft 1.5.2's BlockBreakable: only what the mod calls, written from its calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockBreakable extends Block
{
    /** Whether faces between two of these blocks are drawn. */
    private final boolean localFlag;
    private final String breakableBlockIcon;

    protected BlockBreakable(int id, String iconName, Material material, boolean drawInnerFaces)
    {
        super(id, material);
        this.localFlag = drawInnerFaces;
        this.breakableBlockIcon = iconName;
    }
}
