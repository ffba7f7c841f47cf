package net.gardalia;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.Icon;
import net.minecraft.world.World;

/**
 * Wooden work block. Right-click opens the smithing screen through GuiHandler, and
 * ContainerSmithing stays usable only while this block is still at its position.
 */
public class BlockSmithingTable extends Block
{
    @SideOnly(Side.CLIENT)
    private Icon iconTop;
    @SideOnly(Side.CLIENT)
    private Icon iconBottom;

    public BlockSmithingTable(int id, CreativeTabs tab)
    {
        super(id, Material.field_76245_d);
        this.func_71848_c(2.5F);
        this.func_71884_a(field_71967_e);
        this.func_71849_a(tab);
    }

    @Override
    public boolean func_71903_a(World world, int x, int y, int z, EntityPlayer player, int side,
            float hitX, float hitY, float hitZ)
    {
        // Called on both sides: openGui asks GuiHandler for the container on the server and for
        // the screen on the client. The click always counts as handled.
        player.openGui(GardaLia.instance, GuiHandler.SMITHING_GUI_ID, world, x, y, z);
        return true;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public Icon func_71858_a(int side, int meta)
    {
        // Side 1 is the top and side 0 the bottom; the four sides share one icon.
        if (side == 1)
        {
            return this.iconTop;
        }
        if (side == 0)
        {
            return this.iconBottom;
        }
        return this.field_94336_cN;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_94332_a(IconRegister iconRegister)
    {
        this.field_94336_cN = iconRegister.func_94245_a("gardalia:smithing_table_side");
        this.iconTop = iconRegister.func_94245_a("gardalia:smithing_table_top");
        this.iconBottom = iconRegister.func_94245_a("gardalia:smithing_table_bottom");
    }
}
