/*
 * Counts down the updates during which a beam is shown: triggerBeam sets the count to 120, each
 * update lowers it by one until it reaches 0, and hasBeam is true while it is above 0. The count
 * is saved to NBT as an int and is sent in a data packet built from that same NBT.
 */
package net.gardalia;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.INetworkManager;
import net.minecraft.network.packet.Packet;
import net.minecraft.network.packet.Packet132TileEntityData;
import net.minecraft.tileentity.TileEntity;

public class TileEntityEndGateway extends TileEntity {

    private int beamCooldown = 0;

    @Override
    public void func_70316_g() {
        if (beamCooldown > 0) {
            beamCooldown--;
        }
    }

    public void triggerBeam() {
        beamCooldown = 120;
        // The count is set on both sides, but func_72845_h is only called where field_72995_K is
        // false.
        if (field_70331_k != null && !field_70331_k.field_72995_K) {
            field_70331_k.func_72845_h(field_70329_l, field_70330_m, field_70327_n);
        }
    }

    public boolean hasBeam() {
        return beamCooldown > 0;
    }

    @Override
    public Packet func_70319_e() {
        NBTTagCompound tag = new NBTTagCompound();
        this.func_70310_b(tag);
        return new Packet132TileEntityData(
                field_70329_l,
                field_70330_m,
                field_70327_n,
                1,
                tag
        );
    }

    @Override
    public void onDataPacket(INetworkManager net, Packet132TileEntityData pkt) {
        // Replaces the local count with the one received, so the receiver starts again from the
        // sender's count at the time it was sent.
        this.func_70307_a(pkt.field_73331_e);
    }

    @Override
    public void func_70307_a(NBTTagCompound nbt) {
        super.func_70307_a(nbt);
        this.beamCooldown = nbt.func_74762_e("beamCooldown");
    }

    @Override
    public void func_70310_b(NBTTagCompound nbt) {
        super.func_70310_b(nbt);
        nbt.func_74768_a("beamCooldown", this.beamCooldown);
    }
}
