/*
 * Slab item pairing ModBlocks.purpurSlab with purpurDoubleSlab; a value that is not a
 * BlockHalfSlab makes the constructor's cast throw.
 */
package net.gardalia;

import net.minecraft.block.BlockHalfSlab;
import net.minecraft.item.ItemSlab;

public class ItemBlockPurpurSlab extends ItemSlab {

    public ItemBlockPurpurSlab(int id) {
        super(
            id,
            (BlockHalfSlab) ModBlocks.purpurSlab,
            (BlockHalfSlab) ModBlocks.purpurDoubleSlab,
            false
        );
    }
}
