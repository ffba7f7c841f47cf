/*
 * Runs a furnace that cooks only recipes whose result is food, at twice the speed, with an
 * optional saved custom name. Its func_70316_g replaces the inherited tick. canSmeltCustom gates
 * both lighting new fuel and advancing progress, smeltItemCustom moves one input into the output,
 * and the block state is updated when burning starts or stops. Slot 0 is input, 1 is fuel and 2 is
 * output.
 */
package net.gardalia;

import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntityFurnace;

public class TileEntitySmoker extends TileEntityFurnace {

    private String customName;

    public String func_70303_b() {
        return this.func_94042_c() ? this.customName : "Smoker";
    }

    public void setCustomName(String name) {
        this.customName = name;
    }

    public boolean func_94042_c() {
        return this.customName != null && this.customName.length() > 0;
    }

    @Override
    public void func_70307_a(NBTTagCompound nbt) {
        super.func_70307_a(nbt);
        if (nbt.func_74764_b("CustomName")) {
            this.customName = nbt.func_74779_i("CustomName");
        }
    }

    @Override
    public void func_70310_b(NBTTagCompound nbt) {
        super.func_70310_b(nbt);
        if (this.func_94042_c()) {
            nbt.func_74778_a("CustomName", this.customName);
        }
    }

    // Only recipes that produce food are smelted here
    private boolean isFoodItem(ItemStack inputStack, ItemStack outputStack) {
        if (inputStack == null || outputStack == null) return false;
        return outputStack.func_77973_b() instanceof ItemFood;
    }

    /**
     * Needs an input with a food result and an output slot that is either empty or passes
     * func_77969_a against the result with room to spare: 60 held plus 1 made is 61, allowed only
     * if both func_70297_j_ and func_77976_d reach 61.
     */
    private boolean canSmeltCustom() {
        ItemStack input = this.func_70301_a(0);
        if (input == null) return false;
        ItemStack result = FurnaceRecipes.func_77602_a().getSmeltingResult(input);
        if (result == null) return false;
        if (!isFoodItem(input, result)) return false;

        ItemStack output = this.func_70301_a(2);
        if (output == null) return true;
        if (!output.func_77969_a(result)) return false;
        int newSize = output.field_77994_a + result.field_77994_a;
        return newSize <= this.func_70297_j_() && newSize <= output.func_77976_d();
    }

    /**
     * An empty output receives a copy from func_77946_l rather than the recipe's own stack;
     * otherwise the counts are added. Each call uses one input.
     */
    private void smeltItemCustom() {
        if (this.canSmeltCustom()) {
            ItemStack input = this.func_70301_a(0);
            ItemStack result = FurnaceRecipes.func_77602_a().getSmeltingResult(input);
            ItemStack output = this.func_70301_a(2);

            if (output == null) {
                this.func_70299_a(2, result.func_77946_l());
            } else if (output.func_77969_a(result)) {
                output.field_77994_a += result.field_77994_a;
            }

            input.field_77994_a--;
            if (input.field_77994_a <= 0) {
                this.func_70299_a(0, null);
            }
        }
    }

    @Override
    public void func_70316_g() {
        boolean wasBurning = this.field_70407_a > 0;
        boolean changed = false;

        if (this.field_70407_a > 0) {
            --this.field_70407_a;
        }

        if (!this.field_70331_k.field_72995_K) {
            if (this.field_70407_a == 0 && this.canSmeltCustom()) {
                // Fuel is lit only when the last burn has ended and something smeltable is
                // waiting. func_70398_a sets both fields, and a result of 0 consumes nothing. A
                // used-up fuel stack is replaced by its container item.
                this.field_70405_b = this.field_70407_a = func_70398_a(this.func_70301_a(1));
                if (this.field_70407_a > 0) {
                    changed = true;
                    ItemStack fuel = this.func_70301_a(1);
                    if (fuel != null) {
                        fuel.field_77994_a--;
                        if (fuel.field_77994_a == 0) {
                            this.func_70299_a(1, fuel.func_77973_b().getContainerItemStack(fuel));
                        }
                    }
                }
            }

            if (this.func_70400_i() && this.canSmeltCustom()) {
                // Progress climbs 2 per tick up to 200, so each item takes 100 ticks. When
                // func_70400_i or canSmeltCustom fails, progress resets to 0 and any partial
                // cooking is lost.
                this.field_70406_c += 2;
                if (this.field_70406_c >= 200) {
                    this.field_70406_c = 0;
                    this.smeltItemCustom();
                    changed = true;
                }
            } else {
                this.field_70406_c = 0;
            }

            // The block state is updated only when burning status changes, not on every tick.
            if (wasBurning != this.field_70407_a > 0) {
                changed = true;
                BlockSmoker.updateSmokerBlockState(this.field_70407_a > 0, this.field_70331_k, this.field_70329_l, this.field_70330_m, this.field_70327_n);
            }
        }

        if (changed) {
            this.func_70296_d();
        }
    }
}
