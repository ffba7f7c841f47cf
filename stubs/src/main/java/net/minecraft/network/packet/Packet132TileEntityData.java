// Stand-in for Minecraft 1.5.2's Packet132TileEntityData: only what the mod calls, written from its calls.
package net.minecraft.network.packet;

import net.minecraft.nbt.NBTTagCompound;

public class Packet132TileEntityData extends Packet
{
    /** The tile entity's data that the packet carries. */
    public NBTTagCompound field_73331_e;

    public Packet132TileEntityData(int x, int y, int z, int action, NBTTagCompound data)
    {
        this.field_73331_e = data;
    }
}
