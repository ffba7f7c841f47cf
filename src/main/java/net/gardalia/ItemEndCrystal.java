/*
 * An item that, when used on either of two listed block kinds with both of the next two spaces
 * above passing func_72799_c, spawns an EntityEnderCrystal on top of that block and uses one up
 * unless field_75098_d is set. After spawning, checkDragonRespawn acts only when field_76574_g is
 * 1 and the click lies within 6 of x 0, z 0. It then counts crystals near the origin, and if there
 * are at least four and no EntityDragon is nearby, it spawns one at 0, 80, 0 with a growl.
 */
package net.gardalia;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.entity.item.EntityEnderCrystal;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class ItemEndCrystal extends Item {
    public ItemEndCrystal(int id, CreativeTabs tab) {
        super(id);
        this.func_77637_a(tab);
    }

    @Override
    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        int blockId = world.func_72798_a(x, y, z);
        // If either y + 1 or y + 2 fails func_72799_c, the method returns false and the stack is
        // left unchanged.
        if ((blockId == Block.field_71986_z.field_71990_ca || blockId == Block.field_72089_ap.field_71990_ca) &&
            world.func_72799_c(x, y + 1, z) && world.func_72799_c(x, y + 2, z)) {
            if (!world.field_72995_K) {
                EntityEnderCrystal crystal = new EntityEnderCrystal(world);
                // The 0.5 offsets centre the crystal on the block and y + 1.0 puts it on the top
                // face; a click on (3, 60, -2) places it at (3.5, 61.0, -2.5).
                crystal.func_70107_b(x + 0.5D, y + 1.0D, z + 0.5D);
                world.func_72838_d(crystal);
                checkDragonRespawn(world, x, y, z);
            }
            // The count is reduced whatever the value of world.field_72995_K, not only where the
            // entity is spawned.
            if (!player.field_71075_bZ.field_75098_d) stack.field_77994_a--;
            return true;
        }
        return false;
    }

    private void checkDragonRespawn(World world, int x, int y, int z) {
        if (world.field_73011_w.field_76574_g != 1) return;
        // Only placements within 6 of the origin on both axes count: x 4, z -6 passes, but x 7
        // does not.
        if (Math.abs(x) <= 6 && Math.abs(z) <= 6) {
            List crystals = world.func_72872_a(EntityEnderCrystal.class,
                AxisAlignedBB.func_72332_a().func_72299_a(-8, y - 2, -8, 8, y + 6, 8));
            if (crystals != null && crystals.size() >= 4) {
                List dragons = world.func_72872_a(EntityDragon.class,
                    AxisAlignedBB.func_72332_a().func_72299_a(-200, 0, -200, 200, 256, 200));
                // A dragon is spawned only when none lies within 200 in x and z at heights 0 to
                // 256, so placing more crystals does not add a second one.
                if (dragons == null || dragons.isEmpty()) {
                    EntityDragon dragon = new EntityDragon(world);
                    dragon.func_70107_b(0.0D, 80.0D, 0.0D);
                    world.func_72838_d(dragon);
                    world.func_72908_a(0.0D, 80.0D, 0.0D, "mob.enderdragon.growl", 5.0F, 1.0F);
                }
            }
        }
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_94581_a(IconRegister iconRegister) {
        this.field_77791_bV = iconRegister.func_94245_a("gardalia:end_crystal");
    }
}
