/*
 * Implements a bed whose color, 0 to 15, is held by a TileEntityColoredBed at each half, while the
 * metadata gives the head flag (func_72229_a_) and a direction index (func_72217_d). Texture
 * lookups and func_71873_h read the color from this cell's tile entity, or from the other half
 * found by stepping along field_72230_a. On removal, func_71852_a saves the color in brokenColor
 * before the tile entity is removed. getBlockDropped then uses it as the damage of one
 * ModItems.coloredBed stack, for the half where func_72229_a_ is false. Icons live in three
 * 16-by-2 arrays filled in func_94332_a from ItemBlockColored.COLOR_NAMES.
 */
package net.gardalia;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockBed;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.entity.EntityLiving;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Icon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockColoredBed extends BlockBed implements ITileEntityProvider {

    @SideOnly(Side.CLIENT)
    private Icon[][] bedTopIcons;     // [color][0=feet,1=head]
    @SideOnly(Side.CLIENT)
    private Icon[][] bedEndIcons;     // [color][0=feet,1=head]
    @SideOnly(Side.CLIENT)
    private Icon[][] bedSideIcons;    // [color][0=feet,1=head]
    // Color of the half last removed, read by getBlockDropped once the tile entity is gone.
    private int brokenColor;

    public BlockColoredBed(int id) {
        super(id);

        this.field_72025_cg = true;
    }

    @Override
    public TileEntity func_72274_a(World world) {
        // Each half gets its own TileEntityColoredBed; createTileEntity below returns the same
        // type.
        return new TileEntityColoredBed();
    }

    @Override
    public boolean hasTileEntity(int metadata) {
        return true;
    }

    @Override
    public TileEntity createTileEntity(World world, int metadata) {
        return new TileEntityColoredBed();
    }

    @Override
    public boolean isBed(World world, int x, int y, int z, EntityLiving player) {
        return true;
    }

    @Override
    public void func_71852_a(World world, int x, int y, int z, int oldId, int oldMeta) {
        TileEntity te = world.func_72796_p(x, y, z);
        // Read before the superclass call and before the tile entity is removed below; a missing
        // tile entity or one of another type records 0.
        brokenColor = te instanceof TileEntityColoredBed ? ((TileEntityColoredBed) te).getColor() : 0;
        super.func_71852_a(world, x, y, z, oldId, oldMeta);
        // so TE vanishes.
        world.func_72932_q(x, y, z);
    }

    @Override
    public int func_71885_a(int meta, Random rand, int fortune) {
        // The head half yields 0 and the foot half the coloredBed id, in step with
        // getBlockDropped, which adds a stack only when func_72229_a_ is false.
        return func_72229_a_(meta)
            ? 0
            : ModItems.coloredBed.field_77779_bT;
    }


    @Override
    public ArrayList getBlockDropped(World world, int x, int y, int z, int metadata, int fortune) {
        ArrayList ret = new ArrayList();

        // The color becomes the item damage. If the tile entity is already gone, the color kept by
        // func_71852_a is used.
        if (!func_72229_a_(metadata)) {
            TileEntity te = world.func_72796_p(x, y, z);

            int color = brokenColor;
            if (te instanceof TileEntityColoredBed) {
                color = ((TileEntityColoredBed) te).getColor();
            }

            ret.add(new ItemStack(ModItems.coloredBed, 1, color));
        }

        return ret;
    }

    @Override
    public int func_71922_a(World world, int x, int y, int z) {
        // Gives the coloredBed id for any color; func_71873_h supplies the color as a separate
        // value.
        return ModItems.coloredBed.field_77779_bT;
    }

    @Override
    public int func_71873_h(World world, int x, int y, int z) {
        TileEntity te = world.func_72796_p(x, y, z);
        if (te instanceof TileEntityColoredBed) {
            return ((TileEntityColoredBed) te).getColor();
        }

        // Fall back: look at other half of bed and read its TE color.
        int meta = world.func_72805_g(x, y, z);
        // Offset to the other half: a head steps by the negated field_72230_a entry and a foot by
        // the entry itself, so an entry of {0, 1} sends a head to z-1 and a foot to z+1.
        int dir = func_72217_d(meta);
        int ox, oz;
        if (func_72229_a_(meta)) {
            ox = -field_72230_a[dir][0];
            oz = -field_72230_a[dir][1];
        } else {
            ox = field_72230_a[dir][0];
            oz = field_72230_a[dir][1];
        }

        TileEntity other = world.func_72796_p(x + ox, y, z + oz);
        if (other instanceof TileEntityColoredBed) {
            return ((TileEntityColoredBed) other).getColor();
        }

        // Neither half holds a TileEntityColoredBed, so color 0 is used.
        return 0;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public Icon func_71895_b(IBlockAccess blockAccess, int x, int y, int z, int side) {
        // The underside borrows Block.field_71988_x's icon for that side, the same for all colors.
        if (side == 0) {
            return Block.field_71988_x.func_71851_a(side);
        }

        // Pull color from TE; fall back to reading the other bed half TE if needed.
        int color = 0;

        int meta = blockAccess.func_72805_g(x, y, z);
        TileEntity te = blockAccess.func_72796_p(x, y, z);
        if (te instanceof TileEntityColoredBed) {
            color = ((TileEntityColoredBed) te).getColor();
        } else {
            int dir = func_72217_d(meta);
            int ox, oz;
            if (func_72229_a_(meta)) {
                ox = -field_72230_a[dir][0];
                oz = -field_72230_a[dir][1];
            } else {
                ox = field_72230_a[dir][0];
                oz = field_72230_a[dir][1];
            }

            TileEntity other = blockAccess.func_72796_p(x + ox, y, z + oz);
            if (other instanceof TileEntityColoredBed) {
                color = ((TileEntityColoredBed) other).getColor();
            }
        }

        // Keeps the color a valid index into the 16-row icon arrays; e.g. a stored 20 draws as
        // color 0.
        if (color < 0 || color > 15)  {
            color = 0;
        }

        int dir = func_72217_d(meta);
        // Direction.field_71584_h turns the direction index and world side into a facing, which
        // the checks below compare with 2 to 5.
        int facing = Direction.field_71584_h[dir][side];
        int head = func_72229_a_(meta) ? 1 : 0;

        // End faces first, then the long sides, otherwise the top.
        if (head == 1 && facing == 2 || head == 0 && facing == 3) {
            // Facing 2 on a head or facing 3 on a foot is that half's end face, and every color
            // shares the same head end icon.
            return this.bedEndIcons[color][head];
        }
        if (facing == 5 || facing == 4) {
            return this.bedSideIcons[color][head];
        }

        return this.bedTopIcons[color][head];
    }

    @Override
    @SideOnly(Side.CLIENT)
    public Icon func_71858_a(int side, int meta) {
        if (side == 0) {
            return Block.field_71988_x.func_71851_a(side);
        }

        // No TE available here; use the first color.
        int color = 0;
        int dir = func_72217_d(meta);
        int facing = Direction.field_71584_h[dir][side];
        int head = func_72229_a_(meta) ? 1 : 0;

        // Same face choice as func_71895_b, applied to color 0.
        if (head == 1 && facing == 2 || head == 0 && facing == 3) {
            return this.bedEndIcons[color][head];
        }
        return (facing == 5 || facing == 4)
                ? this.bedSideIcons[color][head]
                : this.bedTopIcons[color][head];
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_94332_a(IconRegister reg) {
        // Each array is [color][0 foot, 1 head] and sized 16 to match the clamp in func_71895_b.
        this.bedTopIcons    = new Icon[16][2];
        this.bedEndIcons    = new Icon[16][2];
        this.bedSideIcons   = new Icon[16][2];

        // head end is same for all
        Icon commonHeadEnd = reg.func_94245_a("gardalia:bed_head_end");

        for (int i = 0; i < 16; i++) {
            // COLOR_NAMES is read at indices 0 to 15, so it needs at least 16 entries.
            String colorName = ItemBlockColored.COLOR_NAMES[i];

            // top
            this.bedTopIcons[i][0] = reg.func_94245_a("gardalia:bed_" + colorName + "_feet_top");
            this.bedTopIcons[i][1] = reg.func_94245_a("gardalia:bed_" + colorName + "_head_top");

            // feet end
            this.bedEndIcons[i][0] = reg.func_94245_a("gardalia:bed_" + colorName + "_feet_end");
            // same head
            this.bedEndIcons[i][1] = commonHeadEnd;

            // Sides
            this.bedSideIcons[i][0] = reg.func_94245_a("gardalia:bed_" + colorName + "_feet_side");
            this.bedSideIcons[i][1] = reg.func_94245_a("gardalia:bed_" + colorName + "_head_side");
        }

        // The default icon is the foot top of color 14.
        this.field_94336_cN = this.bedTopIcons[14][0];
    }

}
