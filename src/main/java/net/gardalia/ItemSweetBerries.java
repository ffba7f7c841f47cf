/*
 * Defines a food item that can also be planted. Using it on the top face of one of four listed
 * block types places ModBlocks.sweetBerryBush in the space above, but only when world.func_72799_c
 * accepts that space. A placement costs one berry unless the player's field_75098_d flag is set.
 */
package net.gardalia;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemSweetBerries extends ItemFood {
    public ItemSweetBerries(int id, CreativeTabs tab) {
        super(id, 2, 0.1F, false);
        func_77637_a(tab);
    }

    @Override
    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world,
            int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        // Side 1 is the only face accepted. For any other face, and for blocks not in the list,
        // the method returns false, places nothing and leaves the stack unchanged.
        if (side != 1) return false;
        int id = world.func_72798_a(x, y, z);
        if ((id == Block.field_71980_u.field_71990_ca
                || id == Block.field_71979_v.field_71990_ca
                || id == Block.field_72050_aA.field_71990_ca
                || id == Block.field_71994_by.field_71990_ca)
                && world.func_72799_c(x, y + 1, z)) {
            world.func_72832_d(x, y + 1, z, ModBlocks.sweetBerryBush.field_71990_ca, 0, 3);
            // The sound plays at the centre of the new block, half a block above y + 1.
            world.func_72908_a(x + 0.5, y + 1.5, z + 0.5,
                "step.grass", 1.0F, 1.0F);
            if (!player.field_71075_bZ.field_75098_d) stack.field_77994_a--;
            return true;
        }
        return false;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_94581_a(IconRegister reg) {
        field_77791_bV = reg.func_94245_a("gardalia:sweet_berries");
    }
}
