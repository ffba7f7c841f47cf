/*
 * Reworks the furnace tile entity so it smelts only a chosen set of recipes, and keeps an optional
 * custom display name in NBT. func_70316_g does not call the base update. Each call lowers the
 * burn time by one. While field_72995_K is false, it also refuels from slot 1 when the burn time
 * is 0 and slot 0 can be smelted, adds 2 to cook progress toward 200, and on reaching 200 moves
 * the result into slot 2 through smeltItemCustom. When burning starts or stops, it updates the
 * block through BlockBlastFurnace.
 */
package net.gardalia;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntityFurnace;

public class TileEntityBlastFurnace extends TileEntityFurnace {

    /**
     * Null or empty means no custom name, so func_70303_b returns "Blast Furnace" and no
     * CustomName tag is saved.
     */
    private String customName;

    @Override
    public String func_70303_b() {
        return func_94042_c() ? customName : "Blast Furnace";
    }

    public void setCustomName(String name) { this.customName = name; }

    @Override
    public boolean func_94042_c() {
        return this.customName != null && this.customName.length() > 0;
    }

    @Override
    public void func_70307_a(NBTTagCompound nbt) {
        super.func_70307_a(nbt);
        // Without a CustomName key the name already held is kept.
        if (nbt.func_74764_b("CustomName")) this.customName = nbt.func_74779_i("CustomName");
    }

    @Override
    public void func_70310_b(NBTTagCompound nbt) {
        super.func_70310_b(nbt);
        if (this.func_94042_c()) nbt.func_74778_a("CustomName", this.customName);
    }

    /**
     * Accepts a recipe if the input id is one of the listed blocks or items, or the output id is
     * one of the listed ingots; it returns at the first match. A null input or result is never
     * accepted, and a mod entry is skipped while its field is still null.
     */
    private boolean isBlastableItem(ItemStack input, ItemStack result) {
        if (input == null || result == null) return false;
        int inId = input.field_77993_c;
        int outId = result.field_77993_c;

        if (inId == Block.field_71949_H.field_71990_ca ||
            inId == Block.field_71941_G.field_71990_ca ||
            inId == Block.field_72073_aw.field_71990_ca ||
            inId == Block.field_72068_bR.field_71990_ca ||
            inId == Block.field_72047_aN.field_71990_ca ||
            inId == Block.field_71947_N.field_71990_ca ||
            inId == Block.field_71950_I.field_71990_ca ||
            inId == Block.field_94342_cr.field_71990_ca) return true;

        if (ModBlocks.copperOre != null && inId == ModBlocks.copperOre.field_71990_ca) return true;
        if (ModBlocks.ancientDebris != null && inId == ModBlocks.ancientDebris.field_71990_ca) return true;
        if (ModBlocks.deepslateOre != null && inId == ModBlocks.deepslateOre.field_71990_ca) return true;

        // These two tests check the result instead, so any input that smelts into one of these
        // items qualifies.
        if (outId == Item.field_77703_o.field_77779_bT || outId == Item.field_77717_p.field_77779_bT) return true;
        if (ModItems.copperIngot != null && outId == ModItems.copperIngot.field_77779_bT) return true;
        if (ModItems.netheriteScrap != null && outId == ModItems.netheriteScrap.field_77779_bT) return true;

        if (inId == Item.field_77716_q.field_77779_bT || inId == Item.field_77696_g.field_77779_bT ||
            inId == Item.field_77708_h.field_77779_bT || inId == Item.field_77695_f.field_77779_bT ||
            inId == Item.field_77689_P.field_77779_bT) return true;

        if (inId == Item.field_77812_ad.field_77779_bT || inId == Item.field_77822_ae.field_77779_bT ||
            inId == Item.field_77824_af.field_77779_bT || inId == Item.field_77818_ag.field_77779_bT) return true;

        if (inId == Item.field_77672_G.field_77779_bT || inId == Item.field_77681_I.field_77779_bT ||
            inId == Item.field_77682_J.field_77779_bT || inId == Item.field_77680_H.field_77779_bT ||
            inId == Item.field_77691_R.field_77779_bT) return true;

        if (inId == Item.field_77796_al.field_77779_bT || inId == Item.field_77806_am.field_77779_bT ||
            inId == Item.field_77808_an.field_77779_bT || inId == Item.field_77802_ao.field_77779_bT) return true;

        return false;
    }

    /**
     * Slot 0 needs a recipe that passes the blastable filter, and slot 2 must be empty or match
     * the result under func_77969_a with room left. Room is checked against both func_70297_j_ and
     * the output's func_77976_d; e.g. 63 held plus a result of 1 gives 64 and passes, while 64
     * plus 1 fails.
     */
    private boolean canSmeltCustom() {
        ItemStack input = this.func_70301_a(0);
        if (input == null) return false;
        ItemStack result = FurnaceRecipes.func_77602_a().getSmeltingResult(input);
        if (result == null) return false;
        if (!isBlastableItem(input, result)) return false;
        ItemStack output = this.func_70301_a(2);
        if (output == null) return true;
        if (!output.func_77969_a(result)) return false;
        int newSize = output.field_77994_a + result.field_77994_a;
        return newSize <= this.func_70297_j_() && newSize <= output.func_77976_d();
    }

    private void smeltItemCustom() {
        if (this.canSmeltCustom()) {
            ItemStack input = this.func_70301_a(0);
            ItemStack result = FurnaceRecipes.func_77602_a().getSmeltingResult(input);
            ItemStack output = this.func_70301_a(2);
            if (output == null) {
                // A copy is stored, so later additions (the += below) grow that copy and not the
                // stack returned by the recipe lookup.
                this.func_70299_a(2, result.func_77946_l());
            } else if (output.func_77969_a(result)) {
                // Grows the stack in slot 2 in place; canSmeltCustom has already confirmed the sum
                // fits.
                output.field_77994_a += result.field_77994_a;
            }
            // Each smelt uses one input item, whatever the result size, and clears slot 0 once it
            // reaches zero.
            --input.field_77994_a;
            if (input.field_77994_a <= 0) this.func_70299_a(0, null);
        }
    }

    @Override
    public void func_70316_g() {
        // Captured before the decrement, so the check at the end can spot the fuel running out on this very
        // update.
        boolean wasBurning = this.field_70407_a > 0;
        boolean changed = false;
        if (this.field_70407_a > 0) --this.field_70407_a;

        if (!this.field_70331_k.field_72995_K) {
            // Fuel is only taken while the fire is out and slot 0 holds something blastable, so
            // fuel sits unused otherwise.
            if (this.field_70407_a == 0 && this.canSmeltCustom()) {
                // Sets both burn fields from func_70398_a of slot 1; if that gives 0, the furnace
                // stays unlit and no fuel is taken.
                this.field_70405_b = this.field_70407_a = func_70398_a(this.func_70301_a(1));
                if (this.field_70407_a > 0) {
                    changed = true;
                    if (this.func_70301_a(1) != null) {
                        --this.func_70301_a(1).field_77994_a;
                        // When the last fuel item is used, slot 1 is set to whatever
                        // getContainerItemStack returns for that stack.
                        if (this.func_70301_a(1).field_77994_a == 0) {
                            this.func_70299_a(1, this.func_70301_a(1).func_77973_b().getContainerItemStack(this.func_70301_a(1)));
                        }
                    }
                }
            }
            // Progress resets to 0 whenever func_70400_i fails or the input can't be smelted, so
            // partial work is lost; at +2 per update the 200 mark takes 100 updates.
            if (this.func_70400_i() && this.canSmeltCustom()) {
                this.field_70406_c += 2;
                if (this.field_70406_c >= 200) {
                    this.field_70406_c = 0;
                    this.smeltItemCustom();
                    changed = true;
                }
            } else {
                this.field_70406_c = 0;
            }
            // Compares with the value captured before this update; e.g. a burn time of 1 drops to
            // 0 with no refuel, so the block is switched.
            if (wasBurning != this.field_70407_a > 0) {
                changed = true;
                BlockBlastFurnace.updateBlastFurnaceBlockState(this.field_70407_a > 0, this.field_70331_k, this.field_70329_l, this.field_70330_m, this.field_70327_n);
            }
        }
        // func_70296_d runs at most once per update, and only after a refuel, a smelt or a change
        // in the lit state.
        if (changed) this.func_70296_d();
    }
}
