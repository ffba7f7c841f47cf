/*
 * Stores a colour from 0 to 15 for a bed and saves it as the NBT byte "color". The same NBT is
 * sent in a data packet; the receiver loads it and then calls func_72902_n at its position.
 */
package net.gardalia;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.INetworkManager;
import net.minecraft.network.packet.Packet;
import net.minecraft.network.packet.Packet132TileEntityData;
import net.minecraft.tileentity.TileEntity;

public class TileEntityColoredBed extends TileEntity {
	private int color = 0;

	public int getColor() {
		return color;
	}

	public void setColor(int value) {
		// Keeping only the low four bits holds the value in 0 to 15, e.g. 17 becomes 1;
		// func_72845_h is then called only when the tile has a world.
		this.color = value & 15;

		if (this.field_70331_k != null) {
			this.field_70331_k.func_72845_h(this.field_70329_l, this.field_70330_m, this.field_70327_n);
		}
	}

	@Override
	public void func_70310_b(NBTTagCompound tag) {
		super.func_70310_b(tag);
		tag.func_74774_a("color", (byte) this.color);
	}

	@Override
	public void func_70307_a(NBTTagCompound tag) {
		super.func_70307_a(tag);
		// Masked again, so any stored byte, even a negative one, loads as 0 to 15.
		this.color = tag.func_74771_c("color") & 15;
	}

	@Override
	public Packet func_70319_e() {
		NBTTagCompound tag = new NBTTagCompound();
		this.func_70310_b(tag);
		return new Packet132TileEntityData(this.field_70329_l, this.field_70330_m, this.field_70327_n, 5, tag);
	}

	@Override
	public void onDataPacket(INetworkManager net, Packet132TileEntityData pkt) {
		this.func_70307_a(pkt.field_73331_e);

		if (this.field_70331_k != null) {
			this.field_70331_k.func_72902_n(this.field_70329_l, this.field_70330_m, this.field_70327_n);
		}
	}
}
