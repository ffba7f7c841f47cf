package net.gardalia;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.BlockBed;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Icon;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * Bed item for ModBlocks.coloredBed. The damage 0 to 15 is the colour, kept by the
 * TileEntityColoredBed of each half, since the bed metadata already holds the direction and the
 * head bit.
 */
public class ItemColoredBed extends Item {
    @SideOnly(Side.CLIENT)
    private Icon[] icons;

    public ItemColoredBed(int id, CreativeTabs tab) {
        super(id);
        this.func_77656_e(0);
        this.func_77627_a(true);
        this.func_77625_d(1);
        this.func_77637_a(tab);
    }

    @Override
    public String func_77667_c(ItemStack stack) {
        // Masking with 15 keeps the index within 0 to 15, so damage 17 reads COLOR_NAMES[1].
        int meta = stack.func_77960_j() & 15;
        return super.func_77658_a() + "." + ItemBlockColored.COLOR_NAMES[meta];
    }

    /**
     * Places the foot on the block above the clicked top face and the head one step further in
     * the direction the player faces. Both cells must be air with a solid block under each.
     */
    @Override
    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world,
            int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        // Only the top face (side 1) takes a bed; other faces place nothing.
        if (side != 1) {
            return false;
        }
        // When world.field_72995_K is set, report success but place nothing; the bed is built
        // only when the flag is clear.
        if (world.field_72995_K) {
            return true;
        }

        ++y;
        // Quarters of the yaw, wrapped into 0-3 by &3, as BlockSmoker reads the placer's facing.
        // field_72230_a[dir] is the step from foot to head.
        int dir = MathHelper.func_76128_c(player.field_70177_z * 4.0F / 360.0F + 0.5D) & 3;
        int headX = x + BlockBed.field_72230_a[dir][0];
        int headZ = z + BlockBed.field_72230_a[dir][1];

        if (world.func_72799_c(x, y, z) && world.func_72799_c(headX, y, headZ)
                && world.func_72809_s(x, y - 1, z) && world.func_72809_s(headX, y - 1, headZ)) {
            int bedId = ModBlocks.coloredBed.field_71990_ca;
            // The foot carries the bare direction and the head the direction plus the head bit 8.
            world.func_72832_d(x, y, z, bedId, dir, 3);
            if (world.func_72798_a(x, y, z) == bedId) {
                world.func_72832_d(headX, y, headZ, bedId, dir + 8, 3);
            }

            // Each half gets the colour, so either one answers the drop and pick-block lookups.
            int color = stack.func_77960_j();
            colorHalf(world, x, y, z, color);
            colorHalf(world, headX, y, headZ, color);

            if (!player.field_71075_bZ.field_75098_d) {
                stack.field_77994_a--;
            }
            return true;
        }
        return false;
    }

    /**
     * Does nothing when the cell has no TileEntityColoredBed.
     */
    private void colorHalf(World world, int x, int y, int z, int color) {
        TileEntity te = world.func_72796_p(x, y, z);
        if (te instanceof TileEntityColoredBed) {
            ((TileEntityColoredBed) te).setColor(color);
        }
    }

    @SideOnly(Side.CLIENT)
    @Override
    public Icon func_77617_a(int damage) {
        // Damage is masked to 0..15; before the icons are registered the plain icon is used.
        if (this.icons != null) {
            return this.icons[damage & 15];
        }
        return this.field_77791_bV;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_94581_a(IconRegister iconRegister) {
        // For example, index 3 registers "gardalia:bed_light_blue".
        this.icons = new Icon[16];
        for (int i = 0; i < 16; i++) {
            this.icons[i] = iconRegister.func_94245_a("gardalia:bed_" + ItemBlockColored.COLOR_NAMES[i]);
        }
        this.field_77791_bV = this.icons[0];
    }
}
