/*
 * Defines an ore that drops ModItems.rawCopper, or its own id while rawCopper is null. The base
 * count from func_71925_a is 2 or 3, and func_71910_a multiplies it by a fortune bonus of at least
 * 1; e.g. fortune 2 allows up to 3 × 3 = 9 items.
 */
package net.gardalia;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;

public class BlockCopperOre extends Block {

    public BlockCopperOre(int id, CreativeTabs tab) {
        super(id, Material.field_76246_e);
        this.func_71848_c(3.0F);
        this.func_71894_b(5.0F);
        this.func_71884_a(ModSounds.soundCopper);
        this.func_71849_a(tab);
    }

    @Override
    public int func_71885_a(int meta, Random random, int fortune) {
        return ModItems.rawCopper != null ? ModItems.rawCopper.field_77779_bT : this.field_71990_ca;
    }

    @Override
    public int func_71925_a(Random random) {
        // nextInt(2) adds 0 or 1, giving 2 or 3.
        return 2 + random.nextInt(2);
    }

    @Override
    public int func_71910_a(int fortune, Random random) {
        if (fortune > 0) {
            // bonus is drawn from -1..fortune and clamped at 0, and the drop count is multiplied by
            // bonus+1. Fortune 1 gives multipliers 1, 1 or 2, so 2 to 6 items.
            int bonus = random.nextInt(fortune + 2) - 1;
            if (bonus < 0) {
                bonus = 0;
            }
            // The base count is a fresh draw from func_71925_a, made after the bonus draw.
            return this.func_71925_a(random) * (bonus + 1);
        }
        // A fortune of zero or less skips the bonus and leaves 2 or 3.
        return this.func_71925_a(random);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_94332_a(IconRegister iconRegister) {
        this.field_94336_cN = iconRegister.func_94245_a("gardalia:copper_ore");
    }

}
