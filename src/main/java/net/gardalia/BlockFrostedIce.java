/*
 * An ice block whose meta (0 to 3) counts how far it has aged, and which drops nothing. On random
 * server-side ticks it either melts into the field_71943_B block because the light is high for its
 * age, or, one time in three, ages by one step and melts once it is past 3. On the client, the low
 * two bits of the meta choose one of four icons, one per age.
 */
package net.gardalia;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.util.Icon;
import net.minecraft.world.EnumSkyBlock;
import net.minecraft.world.World;

public class BlockFrostedIce extends Block
{
    @SideOnly(Side.CLIENT)
    private Icon[] icons;

    public BlockFrostedIce(int id, CreativeTabs tab)
    {
        super(id, Material.field_76260_u);
        this.field_72016_cq = 0.98F;
        this.func_71848_c(0.5F);
        this.func_71868_h(3);
        this.func_71884_a(field_71974_j);
        this.func_71907_b(true); // setTickRandomly
        this.func_71849_a(tab);
    }

    @Override
    public boolean func_71926_d()
    {
        return false; // isOpaqueCube
    }

    @Override
    public int func_71925_a(Random rand)
    {
        return 0; // quantityDropped
    }

    @Override
    public void func_71847_b(World world, int x, int y, int z, Random rand)
    {
        // All ageing and melting is skipped where field_72995_K is true.
        if (world.field_72995_K) return;

        // Melt when light too high
        if (world.func_72972_b(EnumSkyBlock.Block, x, y, z) > 11 - world.func_72805_g(x, y, z))
        {
            // The light limit falls as the meta rises. At meta 0, a light level of 12 or more
            // melts it, and at meta 3, a level of 9 or more does.
            this.melt(world, x, y, z);
        }
        else if (rand.nextInt(3) == 0)
        {
            // Age up
            int age = world.func_72805_g(x, y, z);
            // Meta goes 0, 1, 2, 3. A tick that rolls the one-in-three chance at meta 3 melts the
            // block instead of ageing it.
            if (age < 3)
            {
                world.func_72921_c(x, y, z, age + 1, 2);
            }
            else
            {
                this.melt(world, x, y, z);
            }
        }
    }

    private void melt(World world, int x, int y, int z)
    {
        // Replaces the cell with field_71943_B's id and meta 0.
        world.func_72832_d(x, y, z, Block.field_71943_B.field_71990_ca, 0, 3);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public Icon func_71858_a(int side, int meta)
    {
        // Returns field_94336_cN until the icons have been registered. The mask keeps the index
        // within 0-3 for any meta.
        if (icons == null) return this.field_94336_cN;
        int age = meta & 3;
        return icons[age];
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_94332_a(IconRegister iconRegister)
    {
        icons = new Icon[4];
        for (int i = 0; i < 4; i++)
        {
            // Registers frosted_ice_0 through frosted_ice_3, one icon per age, so the array index
            // matches the age.
            icons[i] = iconRegister.func_94245_a("gardalia:frosted_ice_" + i);
        }
        this.field_94336_cN = icons[0];
    }
}
