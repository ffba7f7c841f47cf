package net.gardalia;

import cpw.mods.fml.common.network.IGuiHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * The mod's one screen is the smithing table's. The server gets its container and the client its
 * screen, both built on the player's inventory and the clicked block. Any other id gives null.
 */
public class GuiHandler implements IGuiHandler
{
    /**
     * The id BlockSmithingTable passes to openGui.
     */
    public static final int SMITHING_GUI_ID = 0;

    @Override
    public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z)
    {
        if (id == SMITHING_GUI_ID)
        {
            return new ContainerSmithing(player.field_71071_by, world, x, y, z);
        }
        return null;
    }

    @Override
    public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z)
    {
        // GuiSmithing builds its own ContainerSmithing from the same arguments.
        if (id == SMITHING_GUI_ID)
        {
            return new GuiSmithing(player.field_71071_by, world, x, y, z);
        }
        return null;
    }
}
