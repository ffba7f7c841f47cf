package net.gardalia;

import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;

/**
 * Plain stone block with the "gardalia:reinforced_deepslate" texture. It is far harder and more
 * blast resistant than the other deepslate blocks; ModBlocks asks for a diamond pickaxe.
 */
public class BlockReinforcedDeepslate extends BlockCustom
{
    public BlockReinforcedDeepslate(int id, CreativeTabs tab)
    {
        super(id, Material.field_76246_e, "reinforced_deepslate", tab);
        this.func_71848_c(55.0F);
        this.func_71894_b(1200.0F);
        this.func_71884_a(ModSounds.soundDeepslate);
    }
}
