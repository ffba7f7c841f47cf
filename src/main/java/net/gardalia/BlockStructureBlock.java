/*
 * A block with four modes, Save, Load, Corner and Data, stored as metadata 0 to 3. Right-clicking
 * moves it to the next mode and sends the new mode's name to the player, and both the icon and the
 * dropped item's damage follow the mode. Nothing here acts on the mode beyond these.
 */
package net.gardalia;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Icon;
import net.minecraft.world.World;

public class BlockStructureBlock extends Block {

    @SideOnly(Side.CLIENT)
    private Icon iconSave;
    @SideOnly(Side.CLIENT)
    private Icon iconLoad;
    @SideOnly(Side.CLIENT)
    private Icon iconCorner;
    @SideOnly(Side.CLIENT)
    private Icon iconData;

    /**
     * Indexed by metadata, so its order must match the cases in func_71858_a.
     */
    private static final String[] MODE_NAMES = {"Save", "Load", "Corner", "Data"};

    public BlockStructureBlock(int id, CreativeTabs tab) {
        super(id, Material.field_76243_f); // iron
        func_71875_q(); // unbreakable
        func_71894_b(6000000.0F);
        func_71884_a(field_71976_h);
        func_71849_a(tab);
    }

    @Override
    public boolean func_71903_a(World world, int x, int y, int z, EntityPlayer player,
                                 int side, float hitX, float hitY, float hitZ) {
        if (!world.field_72995_K) {
            int currentMeta = world.func_72805_g(x, y, z);
            // Any stored value becomes 0 to 3 here, so MODE_NAMES is always indexed in range.
            // Example: 3 becomes (3+1)%4 = 0, which is Save. The write uses flag 3, while the
            // other blocks here use flag 2.
            int nextMeta = (currentMeta + 1) % 4;
            world.func_72921_c(x, y, z, nextMeta, 3);
            player.func_71035_c("Structure Block Mode: " + MODE_NAMES[nextMeta]);
        }
        // Returns true on both branches, so the click is handled whether or not the mode changed.
        return true;
    }

    @Override
    public int func_71899_b(int meta) {
        // Masks to the low two bits, so the dropped damage is always a mode from 0 to 3.
        return meta & 3;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_71879_a(int id, CreativeTabs tab, List list) {
        for (int mode = 0; mode < 4; mode++) {
            list.add(new ItemStack(id, 1, mode));
        }
    }

    @SideOnly(Side.CLIENT)
    @Override
    public Icon func_71858_a(int side, int meta) {
        // The mask keeps the value within 0-3, so the default branch is never reached.
        int mode = meta & 3;
        switch (mode) {
            case 0: return iconSave;
            case 1: return iconLoad;
            case 2: return iconCorner;
            case 3: return iconData;
            default: return field_94336_cN;
        }
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_94332_a(IconRegister iconRegister) {
        // field_94336_cN gets a separate base texture that the mode switch never returns.
        this.field_94336_cN = iconRegister.func_94245_a("gardalia:structure_block");
        this.iconSave = iconRegister.func_94245_a("gardalia:structure_block_save");
        this.iconLoad = iconRegister.func_94245_a("gardalia:structure_block_load");
        this.iconCorner = iconRegister.func_94245_a("gardalia:structure_block_corner");
        this.iconData = iconRegister.func_94245_a("gardalia:structure_block_data");
    }
}
