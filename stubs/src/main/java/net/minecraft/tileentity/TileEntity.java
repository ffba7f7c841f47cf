// Stand-in for Minecraft 1.5.2's TileEntity: only what the mod calls, written from its calls.
package net.minecraft.tileentity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.INetworkManager;
import net.minecraft.network.packet.Packet;
import net.minecraft.network.packet.Packet132TileEntityData;
import net.minecraft.world.World;

public class TileEntity
{
    /** The world the tile entity is in; set when the world stores it. */
    public World field_70331_k;
    public int field_70329_l;
    public int field_70330_m;
    public int field_70327_n;

    /** The block metadata; -1 until read from the world. */
    public int field_70325_p = -1;

    /** Reads the position. */
    public void func_70307_a(NBTTagCompound nbt)
    {
        this.field_70329_l = nbt.func_74762_e("x");
        this.field_70330_m = nbt.func_74762_e("y");
        this.field_70327_n = nbt.func_74762_e("z");
    }

    /** Writes the position. */
    public void func_70310_b(NBTTagCompound nbt)
    {
        nbt.func_74768_a("x", this.field_70329_l);
        nbt.func_74768_a("y", this.field_70330_m);
        nbt.func_74768_a("z", this.field_70327_n);
    }

    /** Runs once per tile entity update. */
    public void func_70316_g()
    {
    }

    /** Called when the contents change. */
    public void func_70296_d()
    {
    }

    /** The packet that carries this tile entity to clients, or null. */
    public Packet func_70319_e()
    {
        return null;
    }

    /** Forge: a description packet for this tile entity arrived. */
    public void onDataPacket(INetworkManager net, Packet132TileEntityData pkt)
    {
    }

    /** A block event for this tile entity; true when handled. */
    public boolean func_70315_b(int id, int param)
    {
        return false;
    }

    /** Marks the tile entity valid again before it is put back in a world. */
    public void func_70312_q()
    {
    }

    public World func_70314_l()
    {
        return this.field_70331_k;
    }

    /** The metadata of the block at the tile entity's position (the stored value without a world). */
    public int func_70322_n()
    {
        if (this.field_70331_k != null)
        {
            this.field_70325_p = this.field_70331_k.func_72805_g(this.field_70329_l, this.field_70330_m, this.field_70327_n);
        }
        return this.field_70325_p;
    }
}
