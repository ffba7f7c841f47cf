/*
 * Stairs built on the given model block at its metadata 0 and placed in the given creative tab.
 */
package net.gardalia;

import net.minecraft.block.Block;
import net.minecraft.block.BlockStairs;
import net.minecraft.creativetab.CreativeTabs;

public class BlockPurpurStairs extends BlockStairs {

    public BlockPurpurStairs(int id, Block modelBlock, CreativeTabs tab) {
        super(id, modelBlock, 0);
        func_71849_a(tab);
    }
}
