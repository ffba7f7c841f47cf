/*
 * Holds a rotation for a dragon head block and saves it to NBT as the byte Rot.
 */
package net.gardalia;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

public class TileEntityDragonHead extends TileEntity {
	private int rotation = 0;

	public int getRotation() {
		return this.rotation;
	}

	public void setRotation(int rot) {
		// Stored unmasked; only the low four bits survive a save and reload, so 18 comes back as
		// 2.
		this.rotation = rot;
	}

	@Override
	public void func_70310_b(NBTTagCompound nbt) {
		super.func_70310_b(nbt);
		nbt.func_74774_a("Rot", (byte)(this.rotation & 15));
	}

	@Override
	public void func_70307_a(NBTTagCompound nbt) {
		super.func_70307_a(nbt);
		this.rotation = nbt.func_74771_c("Rot");
	}
}
