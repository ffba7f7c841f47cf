/*
 * A bush with growth stages 0 to 3 in metadata. It needs one of four listed blocks beneath it and
 * has no collision box. Random ticks and bone meal raise the stage. From stage 2 a right-click
 * gives berries and sets the stage back to 1, and from stage 1 it slows entities inside it and now
 * and then hurts them. When the supporting block goes, whether found on a neighbour change or a
 * random tick, the bush drops its items and is removed. The stage also sets the selection box, the
 * icon and how many berries breaking gives.
 */
package net.gardalia;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Icon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockSweetBerryBush extends Block {

    @SideOnly(Side.CLIENT)
    private Icon[] icons;

    public BlockSweetBerryBush(int id, CreativeTabs tab) {
        super(id, Material.field_76254_j);
        func_71907_b(true); // grows on random ticks
        func_71848_c(0.0F);
        func_71884_a(ModSounds.soundSweetBerry);
        func_71849_a(tab);
    }

    // No collision — you walk through it and get pricked
    @Override
    public AxisAlignedBB func_71872_e(World world, int x, int y, int z) {
        return null; // no solid collision
    }

    @Override
    public boolean func_71926_d() { return false; }

    @Override
    public boolean func_71886_c() { return false; }

    @Override
    public int func_71857_b() { return 1; } // cross-shaped render (standard plant model)

    @Override
    public void func_71902_a(IBlockAccess world, int x, int y, int z) {
        // The box grows with the stage: 0.35 high at stage 0, 0.75 at stage 1, and 0.95 at stage 2
        // or any higher value.
        int meta = world.func_72805_g(x, y, z);
        if (meta == 0) {
            func_71905_a(0.3F, 0.0F, 0.3F, 0.7F, 0.35F, 0.7F);
        } else if (meta == 1) {
            func_71905_a(0.1F, 0.0F, 0.1F, 0.9F, 0.75F, 0.9F);
        } else {
            func_71905_a(0.05F, 0.0F, 0.05F, 0.95F, 0.95F, 0.95F);
        }
    }

    @Override
    public void func_71869_a(World world, int x, int y, int z, Entity entity) {
        int meta = world.func_72805_g(x, y, z);
        // Stage 0 has no effect. From stage 1, horizontal motion is cut to 34% on every call, and
        // 1 damage is dealt only when field_70173_aa is a multiple of 20, skipping EntityItem and
        // any entity for which func_70093_af is true.
        if (meta >= 1) {
            entity.field_70159_w *= 0.34;
            entity.field_70179_y *= 0.34;
            if (!(entity instanceof EntityItem) && !entity.func_70093_af() && entity.field_70173_aa % 20 == 0) {
                entity.func_70097_a(DamageSource.field_76367_g, 1);
            }
        }
    }

    @Override
    public boolean func_71903_a(World world, int x, int y, int z, EntityPlayer player,
                                  int side, float hitX, float hitY, float hitZ) {
        int meta = world.func_72805_g(x, y, z);
        ItemStack held = player.func_71045_bC();

        // dye item with damage 15 (bone meal) advances growth
        if (held != null && held.field_77993_c == Item.field_77756_aW.field_77779_bT
                && held.func_77960_j() == 15) {
            // At stage 3, bone meal returns false and is not used. Below stage 3, the stage rises
            // by one and one item is used unless field_75098_d is set. These two writes happen
            // only when world.field_72995_K is false, while effect 2005 and the true result happen
            // either way.
            if (meta < 3) {
                if (!world.field_72995_K) {
                    world.func_72921_c(x, y, z, meta + 1, 2);
                    if (!player.field_71075_bZ.field_75098_d) {
                        held.field_77994_a--;
                    }
                }
                world.func_72926_e(2005, x, y, z, 0);
                return true;
            }
            return false;
        }

        if (meta >= 2) {
            // Stage 3 gives 2-3 berries and stage 2 gives 1-2. Only when world.field_72995_K is
            // false are the berries dropped and the stage reset to 1, so the bush can be picked
            // again once it regrows to 2.
            int count = (meta == 3) ? (2 + world.field_73012_v.nextInt(2)) : (1 + world.field_73012_v.nextInt(2));
            if (!world.field_72995_K) {
                func_71929_a(world, x, y, z, new ItemStack(ModItems.sweetBerries, count));
                world.func_72921_c(x, y, z, 1, 2);
            }
            // The pitch varies between 0.9 and 1.1.
            world.func_72908_a(x + 0.5D, y + 0.5D, z + 0.5D,
                "gardalia.berry_pick", 1.0F, 0.9F + world.field_73012_v.nextFloat() * 0.2F);
            return true;
        }

        // At stages 0 and 1 without bone meal, nothing happens and false is returned.
        return false;
    }

    @Override
    public void func_71847_b(World world, int x, int y, int z, Random random) {
        // A random tick first removes the bush, dropping its items, if the block below no longer
        // supports it, and then returns without growing.
        if (!this.func_71854_d(world, x, y, z)) {
            this.func_71897_c(world, x, y, z, world.func_72805_g(x, y, z), 0);
            world.func_94571_i(x, y, z);
            return;
        }
        int meta = world.func_72805_g(x, y, z);
        // Growth needs a stage below 3, a value of at least 8 from func_72957_l above the bush,
        // and a 1-in-8 roll, so each stage takes about 8 qualifying ticks on average.
        if (meta < 3 && world.func_72957_l(x, y + 1, z) >= 8 && random.nextInt(8) == 0) {
            world.func_72921_c(x, y, z, meta + 1, 2);
        }
    }

    @Override
    public boolean func_71930_b(World world, int x, int y, int z) {
        // Placement needs both the superclass check and a supporting block below.
        return super.func_71930_b(world, x, y, z) && func_71854_d(world, x, y, z);
    }

    /**
     * True only when the block directly below has one of the four listed ids; placement, neighbour
     * changes and random ticks all rely on it.
     */
    public boolean func_71854_d(World world, int x, int y, int z) {
        int below = world.func_72798_a(x, y - 1, z);
        return below == Block.field_71980_u.field_71990_ca
            || below == Block.field_71979_v.field_71990_ca
            || below == Block.field_72050_aA.field_71990_ca
            || below == Block.field_71994_by.field_71990_ca;
    }

    @Override
    public void func_71863_a(World world, int x, int y, int z, int neighborId) {
        if (!this.func_71854_d(world, x, y, z)) {
            this.func_71897_c(world, x, y, z, world.func_72805_g(x, y, z), 0);
            world.func_94571_i(x, y, z);
        }
    }

    @Override
    public int func_71885_a(int meta, Random random, int fortune) {
        // Returns 0 while ModItems.sweetBerries is unset.
        return ModItems.sweetBerries != null ? ModItems.sweetBerries.field_77779_bT : 0;
    }

    @Override
    public int func_71925_a(Random random) { return 1; }

    @Override
    public ArrayList getBlockDropped(World world, int x, int y, int z, int metadata, int fortune) {
        // Stages 0 and 1 drop 1 berry, stage 2 drops 1-2 and stage 3 drops 2-3, matching the
        // counts from picking; with no berry item set, the list is empty.
        ArrayList ret = new ArrayList();
        if (ModItems.sweetBerries != null) {
            int count = 1;
            if (metadata == 2) count = 1 + world.field_73012_v.nextInt(2);
            else if (metadata == 3) count = 2 + world.field_73012_v.nextInt(2);
            ret.add(new ItemStack(ModItems.sweetBerries, count));
        }
        return ret;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public Icon func_71858_a(int side, int meta) {
        // Metadata outside 0-3 shows the stage 0 icon, and before registration field_94336_cN is
        // returned.
        if (meta < 0 || meta > 3) meta = 0;
        return icons != null ? icons[meta] : this.field_94336_cN;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_94332_a(IconRegister iconRegister) {
        icons = new Icon[4];
        icons[0] = iconRegister.func_94245_a("gardalia:sweet_berry_bush_stage0");
        icons[1] = iconRegister.func_94245_a("gardalia:sweet_berry_bush_stage1");
        icons[2] = iconRegister.func_94245_a("gardalia:sweet_berry_bush_stage2");
        icons[3] = iconRegister.func_94245_a("gardalia:sweet_berry_bush_stage3");
        // field_94336_cN holds the fully grown stage 3 icon.
        this.field_94336_cN = icons[3];
    }
}
