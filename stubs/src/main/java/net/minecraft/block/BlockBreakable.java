// Stand-in for Minecraft 1.5.2's BlockBreakable: only what the mod calls, written from its calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockBreakable extends Block
{
    protected BlockBreakable(int id, String iconName, Material material, boolean drawInnerFaces)
    {
        super(id, material);
    }
}
