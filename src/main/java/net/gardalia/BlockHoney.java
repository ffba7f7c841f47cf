/*
 * A sticky-style block with a collision box inset on four sides and the top, so entities overlap
 * its cell and trigger the contact handler. That handler slows horizontal motion and caps the
 * downward speed while clearing field_70143_R. Landing on it scales field_70143_R down, and its
 * sound comes from ModSounds.
 */
package net.gardalia;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class BlockHoney extends Block
{
    public BlockHoney(int id, CreativeTabs tab)
    {
        super(id, Material.field_76267_y);
        this.func_71848_c(0.5F);
        this.func_71894_b(0.5F);
        this.func_71884_a(ModSounds.soundHoney);
        this.func_71849_a(tab);
    }

    @Override
    public AxisAlignedBB func_71872_e(World world, int x, int y, int z)
    {
        float inset = 0.0625F;
        // The 0.0625 inset applies to x, z and the top but not the bottom, so an entity resting on
        // it or pressing against a side sits inside the cell's full space.
        return AxisAlignedBB.func_72332_a().func_72299_a(x + inset, y, z + inset, x + 1 - inset, y + 1 - inset, z + 1 - inset);
    }

    @Override
    public void func_71869_a(World world, int x, int y, int z, Entity entity)
    {
        // Slow horizontal movement
        entity.field_70159_w *= 0.4;
        // Each contact call multiplies x and z motion by 0.4, for example 0.5 becomes 0.2, and the
        // effect compounds over consecutive calls.
        entity.field_70179_y *= 0.4;

        // Slide down when falling
        if (entity.field_70181_x < -0.05)
        {
            // Any downward speed faster than -0.05 is held at -0.05, and field_70143_R is reset to
            // 0 each time, so sliding down builds up nothing. While capped, a slide sound plays on
            // about one call in ten.
            entity.field_70181_x = -0.05;
            entity.field_70143_R = 0;

            if (world.field_73012_v.nextInt(10) == 0)
            {
                world.func_72980_b(x + 0.5, y + 0.5, z + 0.5, "gardalia.honey_slide", 0.5F, world.field_73012_v.nextFloat() * 0.2F + 0.9F, false);
            }
        }
    }

    /**
     * Keeps a fifth of field_70143_R on landing, so 10 becomes 2. The fallDistance argument is
     * ignored.
     */
    @Override
    public void func_71866_a(World world, int x, int y, int z, Entity entity, float fallDistance)
    {
        // Reduce fall damage
        entity.field_70143_R *= 0.2F;
    }

    @Override
    public boolean func_71926_d() { return false; }

    @Override
    public boolean func_71886_c() { return false; }

    @SideOnly(Side.CLIENT)
    @Override
    public int func_71856_s_() { return 1; }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_94332_a(IconRegister iconRegister)
    {
        // Only one texture is registered, and it is used for every face.
        this.field_94336_cN = iconRegister.func_94245_a("gardalia:honey_block_top");
    }
}
