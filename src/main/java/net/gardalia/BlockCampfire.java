/*
 * Defines a low fire block whose isSoul flag, fixed at construction, selects a normal or soul
 * variant. The flag changes the value passed to func_71900_a, the contact damage and the lit and
 * fire textures. The block hurts entities that touch it and emits smoke, flame and an occasional
 * crackle on the client. It exposes its three icons through getters and takes its render id from
 * the proxy.
 */
package net.gardalia;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Icon;
import net.minecraft.world.World;

public class BlockCampfire extends Block
{
    private boolean isSoul;

    @SideOnly(Side.CLIENT)
    private Icon iconLog;

    @SideOnly(Side.CLIENT)
    private Icon iconLit;

    @SideOnly(Side.CLIENT)
    private Icon iconFire;

    public BlockCampfire(int id, boolean isSoul, CreativeTabs tab)
    {
        super(id, Material.field_76245_d);
        this.isSoul = isSoul;
        this.func_71848_c(2.0F);
        this.func_71894_b(2.0F);
        this.func_71884_a(field_71967_e);
        // 0.65 for the soul variant, 1.0 otherwise.
        this.func_71900_a(isSoul ? 0.65F : 1.0F);
        // The box spans the whole cell in x and z and 7/16 in height.
        this.func_71905_a(0.0F, 0.0F, 0.0F, 1.0F, 7F/16F, 1.0F);
        this.func_71849_a(tab);
    }

    @Override
    public boolean func_71926_d() { return false; }

    @Override
    public boolean func_71886_c() { return false; }

    @Override
    public int func_71857_b() { return GardaLia.proxy.getCampfireRenderId(); }

    @Override
    public void func_71869_a(World world, int x, int y, int z, Entity entity)
    {
        // The soul variant deals 2 per call and the normal one 1.
        entity.func_70097_a(DamageSource.field_76372_a, this.isSoul ? 2 : 1);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_71862_a(World world, int x, int y, int z, Random random)
    {
        // x and z jitter by up to 0.2 around the centre. y sits 0.4 to 0.7 above the base.
        double particleX = x + 0.5D + (random.nextDouble() - 0.5D) * 0.4D;
        double particleY = y + 0.4D + random.nextDouble() * 0.3D;
        double particleZ = z + 0.5D + (random.nextDouble() - 0.5D) * 0.4D;

        // Only the smoke gets an upward speed of 0.07; the flame stays still.
        world.func_72869_a("largesmoke", particleX, particleY, particleZ, 0.0D, 0.07D, 0.0D);
        world.func_72869_a("flame", particleX, particleY, particleZ, 0.0D, 0.0D, 0.0D);

        // One chance in 24 per call. Volume ranges from 0.5 to 1.0 and pitch from 0.6 to 1.3.
        if (random.nextInt(24) == 0) {
            world.func_72980_b(x + 0.5D, y + 0.5D, z + 0.5D,
                    "gardalia.campfire_crackle", 0.5F + random.nextFloat() * 0.5F, random.nextFloat() * 0.7F + 0.6F, false);
        }
    }

    @Override
    @SideOnly(Side.CLIENT)
    public Icon func_71858_a(int side, int meta)
    {
        // The top face uses the lit texture. Both branches fall back to field_94336_cN while the
        // icons are still null before registration.
        if (side == 1) return this.iconLit != null ? this.iconLit : this.field_94336_cN;
        return this.iconLog != null ? this.iconLog : this.field_94336_cN;
    }

    @SideOnly(Side.CLIENT)
    public Icon getIconLog() { return this.iconLog; }

    @SideOnly(Side.CLIENT)
    public Icon getIconLit() { return this.iconLit; }

    /**
     * No method of this class reads iconFire; it is reachable only through this getter.
     */
    @SideOnly(Side.CLIENT)
    public Icon getIconFire() { return this.iconFire; }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_94332_a(IconRegister iconRegister)
    {
        this.iconLog = iconRegister.func_94245_a("gardalia:campfire_log");
        this.iconLit = iconRegister.func_94245_a(this.isSoul ? "gardalia:soul_campfire_log_lit" : "gardalia:campfire_log_lit");
        this.iconFire = iconRegister.func_94245_a(this.isSoul ? "gardalia:soul_campfire_fire" : "gardalia:campfire_fire");
        // The lit texture becomes the default icon, so the null fallbacks above return it after
        // registration.
        this.field_94336_cN = this.iconLit;
    }
}
