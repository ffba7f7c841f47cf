/*
 * A dyed storage box whose colour is the block metadata (0 to 15, named by COLOR_NAMES) and whose
 * contents live in a TileEntityShulkerBox. On placement, any "BlockEntityTag" on the item is read
 * into the new tile entity at the placed coordinates. On removal, the tile entity is written out,
 * its coordinates are stripped, and one item of the same colour is spawned, carrying that tag if
 * the box holds items.
 */
package net.gardalia;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;
import java.util.Random;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Icon;
import net.minecraft.world.World;

public class BlockShulkerBox extends BlockContainer {

    @SideOnly(Side.CLIENT)
    private Icon[] icons;

    /**
     * Indexed by colour metadata. Its 16 entries match the 16-step loops in the creative list and
     * icon registration.
     */
    public static final String[] COLOR_NAMES = {
        "white", "orange", "magenta", "light_blue",
        "yellow", "lime", "pink", "gray",
        "light_gray", "cyan", "purple", "blue",
        "brown", "green", "red", "black"
    };

    public BlockShulkerBox(int id, CreativeTabs tab) {
        super(id, Material.field_76246_e);
        func_71848_c(2.0F);
        func_71894_b(10.0F);
        func_71884_a(field_71976_h);
        func_71849_a(tab);
        func_71905_a(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
    }

    @Override
    public TileEntity func_72274_a(World world) {
        return new TileEntityShulkerBox();
    }

    @Override
    public int func_71857_b() {
        return -1;
    }

    @Override
    public boolean func_71926_d() {
        return false;
    }

    @Override
    public boolean func_71886_c() {
        return false;
    }

    @Override
    public boolean func_71903_a(World world, int x, int y, int z, EntityPlayer player, int side,
                                float hitX, float hitY, float hitZ) {
        // Every path returns true, including both early exits, so a call returns true even when
        // nothing opens.
        if (world.field_72995_K) return true;
        // A solid block on top keeps the lid from opening
        if (world.func_72809_s(x, y + 1, z)) return true;
        TileEntity te = world.func_72796_p(x, y, z);
        if (te instanceof TileEntityShulkerBox) {
            player.func_71007_a((TileEntityShulkerBox) te);
        }
        return true;
    }

    @Override
    public boolean func_71883_b(World world, int x, int y, int z, int id, int param) {
        super.func_71883_b(world, x, y, z, id, param);
        TileEntity te = world.func_72796_p(x, y, z);
        // Forwards the event id and parameter to the tile entity; with no tile entity, the result
        // is false.
        return te != null && te.func_70315_b(id, param);
    }

    @Override
    public void func_71860_a(World world, int x, int y, int z, EntityLiving entity, ItemStack stack) {
        TileEntity te = world.func_72796_p(x, y, z);
        if (te instanceof TileEntityShulkerBox) {
            TileEntityShulkerBox box = (TileEntityShulkerBox) te;
            // Coordinates are set before the tag is read and again after, and the tag's own x, y
            // and z are overwritten with the placed position, so saved data from another spot
            // still leaves the box here.
            box.field_70329_l = x;
            box.field_70330_m = y;
            box.field_70327_n = z;
            if (stack.func_77942_o() && stack.func_77978_p().func_74764_b("BlockEntityTag")) {
                NBTTagCompound blockTag = (NBTTagCompound) stack.func_77978_p()
                        .func_74775_l("BlockEntityTag").func_74737_b();
                blockTag.func_74768_a("x", x);
                blockTag.func_74768_a("y", y);
                blockTag.func_74768_a("z", z);
                box.func_70307_a(blockTag);
                box.field_70329_l = x;
                box.field_70330_m = y;
                box.field_70327_n = z;
            }
            if (stack.func_82837_s()) {
                // The item's display name, when it has one, carries over to the box.
                box.setCustomName(stack.func_82833_r());
            }
        }
    }

    @Override
    public void func_71852_a(World world, int x, int y, int z, int oldId, int oldMeta) {
        TileEntity te = world.func_72796_p(x, y, z);
        // Runs only where world.field_72995_K is false, and before the superclass call so the tile
        // entity can still be read.
        if (!world.field_72995_K && te instanceof TileEntityShulkerBox) {
            // oldMeta keeps the colour: a red box (meta 14) drops a meta-14 item.
            ItemStack dropStack = new ItemStack(field_71990_ca, 1, oldMeta);
            NBTTagCompound blockEntityTag = new NBTTagCompound();
            te.func_70310_b(blockEntityTag);
            // Coordinates are removed so the stored tag is not tied to this position; placement
            // writes fresh ones.
            blockEntityTag.func_82580_o("x");
            blockEntityTag.func_82580_o("y");
            blockEntityTag.func_82580_o("z");
            // Only attach the contents tag when the box holds items
            if (blockEntityTag.func_74764_b("Items") && blockEntityTag.func_74761_m("Items").func_74745_c() > 0) {
                NBTTagCompound root = new NBTTagCompound();
                root.func_74766_a("BlockEntityTag", blockEntityTag);
                dropStack.func_77982_d(root);
            }
            float spread = 0.7F;
            // Each offset is nextFloat times 0.7 plus 0.15, so it lies between 0.15 and 0.85 of
            // the block; a draw of 0.5 gives 0.5, the centre.
            double dx = (double) (world.field_73012_v.nextFloat()) * spread + (1.0F - spread) * 0.5D;
            double dy = (double) (world.field_73012_v.nextFloat()) * spread + (1.0F - spread) * 0.5D;
            double dz = (double) (world.field_73012_v.nextFloat()) * spread + (1.0F - spread) * 0.5D;
            EntityItem entityItem = new EntityItem(world, x + dx, y + dy,
                    z + dz, dropStack);
            entityItem.field_70293_c = 10;
            world.func_72838_d(entityItem);
        }
        super.func_71852_a(world, x, y, z, oldId, oldMeta);
    }

    @Override
    public int func_71925_a(Random rand) {
        // Returns 0 for any Random; the item spawned directly in func_71852_a is what leaves the
        // block.
        return 0;
    }

    @Override
    public int func_71899_b(int meta) {
        // Passes the metadata through unchanged, so the colour is kept.
        return meta;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_71879_a(int id, CreativeTabs tab, List list) {
        // One entry per colour, meta 0 to 15, in COLOR_NAMES order.
        for (int i = 0; i < 16; i++) {
            list.add(new ItemStack(id, 1, i));
        }
    }

    @Override
    @SideOnly(Side.CLIENT)
    public Icon func_71858_a(int side, int meta) {
        // Masking keeps color between 0 and 15. The null and length checks fall back to the plain
        // icon until func_94332_a has filled the array.
        int color = meta & 15;
        if (icons != null && color < icons.length && icons[color] != null) {
            return icons[color];
        }
        return this.field_94336_cN;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_94332_a(IconRegister iconRegister) {
        icons = new Icon[16];
        for (int i = 0; i < 16; i++) {
            // For example, index 3 registers "gardalia:light_blue_shulker_box".
            icons[i] = iconRegister.func_94245_a("gardalia:" + COLOR_NAMES[i] + "_shulker_box");
        }
        // The uncoloured texture is the fallback that func_71858_a returns when a colour icon is
        // missing.
        this.field_94336_cN = iconRegister.func_94245_a("gardalia:shulker_box");
    }
}
