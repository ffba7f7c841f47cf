/*
 * Implements a composter whose metadata is its fill level from 0 to 7. Using it with an item that
 * getCompostChance accepts consumes one of that item unless player.field_71075_bZ.field_75098_d is
 * set. With that percentage, the level rises by one, a sound plays and func_72926_e is called with
 * 2005. At level 7 or more, using it resets the level to 0 and, when world.field_72995_K is false,
 * spawns one Item.field_77756_aW stack with damage 15. func_94328_b_ exposes the level as a signal
 * value, and func_71858_a picks the top texture from it.
 */
package net.gardalia;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Icon;
import net.minecraft.world.World;

public class BlockComposter extends Block {

    @SideOnly(Side.CLIENT)
    private Icon iconSide;
    @SideOnly(Side.CLIENT)
    private Icon iconTop;
    @SideOnly(Side.CLIENT)
    private Icon iconBottom;
    @SideOnly(Side.CLIENT)
    private Icon iconCompost;
    @SideOnly(Side.CLIENT)
    private Icon iconReady;

    public BlockComposter(int id, CreativeTabs tab) {
        super(id, Material.field_76245_d);
        this.func_71848_c(0.6F);
        this.func_71884_a(Block.field_71967_e);
        this.func_71849_a(tab);
    }

    // Chance in percent that the item raises the fill level; 0 means it can't be composted.
    private static int getCompostChance(ItemStack stack) {
        // An empty hand gives 0, so func_71903_a returns false for it.
        if (stack == null) return 0;
        int id = stack.field_77993_c;

        // The ModItems and ModBlocks entries are skipped while those fields are null, so no null
        // field is dereferenced.
        if (id == Item.field_77690_S.field_77779_bT
         || id == Item.field_77739_bg.field_77779_bT
         || id == Item.field_77740_bh.field_77779_bT
         || id == Block.field_71952_K.field_71990_ca
         || id == Block.field_71987_y.field_71990_ca
         || (ModItems.sweetBerries != null && id == ModItems.sweetBerries.field_77779_bT)
         || (ModBlocks.cherryLeaves != null && id == ModBlocks.cherryLeaves.field_71990_ca)) return 30;

        if (id == Block.field_72038_aV.field_71990_ca
         || id == Item.field_77738_bf.field_77779_bT
         || id == Item.field_77758_aJ.field_77779_bT
             ) return 50;

        // Item ids match any damage, except Item.field_77756_aW, which scores 65 only with damage
        // 3; any other damage of it falls through to 0.
        if (id == Item.field_77706_j.field_77779_bT
         || id == Item.field_82797_bK.field_77779_bT
         || id == Item.field_82794_bL.field_77779_bT
         || id == Item.field_77685_T.field_77779_bT
         || id == Block.field_71962_X.field_71990_ca
         || id == Block.field_72097_ad.field_71990_ca
         || id == Block.field_72107_ae.field_71990_ca
         || (id == Item.field_77756_aW.field_77779_bT && stack.func_77960_j() == 3)) return 65;

        if (id == Item.field_82795_bM.field_77779_bT
         || id == Item.field_77684_U.field_77779_bT
         || id == Item.field_77743_bc.field_77779_bT
         || id == Block.field_72109_af.field_71990_ca
         || id == Block.field_72103_ag.field_71990_ca) return 85;

        if (id == Item.field_77746_aZ.field_77779_bT
         || id == Item.field_82791_bT.field_77779_bT) return 100;

        return 0;
    }

    @Override
    public boolean func_71903_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
        int meta = world.func_72805_g(x, y, z);

        // harvest bonemeal
        if (meta >= 7) {
            if (!world.field_72995_K) {
                // Only this branch resets the level; it runs where world.field_72995_K is false,
                // while the sound below plays on either side.
                world.func_72921_c(x, y, z, 0, 3);

                // The item spawns centred on the block and 0.7 up.
                EntityItem boneMeal = new EntityItem(
                    world,
                    x + 0.5, y + 0.7, z + 0.5,
                    new ItemStack(Item.field_77756_aW, 1, 15)
                );

                boneMeal.field_70293_c = 10;
                world.func_72838_d(boneMeal);
            }

            world.func_72908_a(
                x + 0.5, y + 0.5, z + 0.5,
                "gardalia.composter_empty", 1.0F, 1.0F
            );

            return true;
        }

        ItemStack held = player.func_71045_bC();
        int chance = getCompostChance(held);
        if (chance > 0) {
            // Unless field_75098_d is set, one item is used up, and func_71028_bD is called on the
            // player when the count drops to 0 or below.
            if (!player.field_71075_bZ.field_75098_d) {
                held.field_77994_a--;
                if (held.field_77994_a <= 0) {
                    player.func_71028_bD();
                }
            }

            // nextInt(100) gives 0 to 99, so a chance of 30 passes on 30 values and a chance of
            // 100 on all of them.
            if (world.field_73012_v.nextInt(100) < chance) {
                // No cap is needed: any level of 7 or more took the harvest branch above, so here
                // meta is at most 6 and next at most 7.
                int next = meta + 1;
                world.func_72921_c(x, y, z, next, 3);
                world.func_72926_e(2005, x, y, z, 0);

                // Reaching 7 plays the ready sound instead of the fill sound.
                if (next >= 7) {
                    world.func_72908_a(x + 0.5, y + 0.5, z + 0.5,
                        "gardalia.composter_ready", 1.0F, 1.0F);
                } else {
                    world.func_72908_a(x + 0.5, y + 0.5, z + 0.5,
                        "gardalia.composter_fill_success", 1.0F, 1.0F);
                }
            } else {
                world.func_72908_a(x + 0.5, y + 0.5, z + 0.5,
                    "gardalia.composter_fill", 1.0F, 1.0F);
            }

            return true;
        }

        return false;
    }

    @Override
    public boolean func_96468_q_() {
        return true;
    }


    @Override
    public int func_94328_b_(World world, int x, int y, int z, int side) {
        int meta = world.func_72805_g(x, y, z);
        // Levels 0 to 6 pass through as they are; a full composter reports 8.
        return meta >= 7 ? 8 : meta;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public Icon func_71858_a(int side, int meta) {
        if (side == 0) {
            return iconBottom;
        }
        if (side == 1) {
            // The top face shows the ready icon at 7 or more, the compost icon from 1 to 6, and
            // the empty top at 0.
            if (meta >= 7) {
                return iconReady;
            }
            if (meta > 0) {
                return iconCompost;
            }
            return iconTop;
        }
        return iconSide;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_94332_a(IconRegister reg) {
        this.iconSide    = reg.func_94245_a("gardalia:composter_side");
        this.iconTop     = reg.func_94245_a("gardalia:composter_top");
        this.iconBottom  = reg.func_94245_a("gardalia:composter_bottom");
        this.iconCompost  = reg.func_94245_a("gardalia:composter_compost");
        this.iconReady   = reg.func_94245_a("gardalia:composter_ready");
        this.field_94336_cN = this.iconSide;
    }

}
