/*
 * A pass-through container block that moves players between two fixed points. Entity contact is
 * handled only on the server and only when the dimension's field_76574_g is 1. A player, or a
 * thrown pearl whose func_85052_h is a player, is teleported at most once per 4 seconds, tracked
 * in a static map. The destination depends on the player's horizontal distance from the origin,
 * and the target gateway is ensured through WorldGenEndGateway before the move. Both tile entities
 * are then asked to trigger their beams.
 */
package net.gardalia;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityEnderPearl;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class BlockEndGateway extends BlockContainer
{
    /**
     * Shared by every instance, across all worlds. It maps player.func_70023_ak() to the time in
     * milliseconds of that player's last teleport. Entries are added but never removed in this
     * class.
     */
    private static final Map teleportCooldown = new HashMap();

    public BlockEndGateway(int id, CreativeTabs tab)
    {
        super(id, Material.field_76237_B);
        this.func_71875_q(); // setBlockUnbreakable
        this.func_71894_b(6000000.0F);
        this.func_71900_a(1.0F);
        this.func_71884_a(field_71974_j);
        this.func_71849_a(tab);
    }

    @Override
    public TileEntity func_72274_a(World world)
    {
        return new TileEntityEndGateway();
    }

    @Override
    public boolean func_71926_d()
    {
        return false;
    }

    @Override
    public boolean func_71886_c()
    {
        return false;
    }

    @Override
    public int func_71925_a(Random rand)
    {
        return 0;
    }

    @Override
    public AxisAlignedBB func_71872_e(World world, int x, int y, int z)
    {
        // A null box gives entities nothing to collide with, so they can move into the cell and
        // reach the contact method.
        return null;
    }

    @Override
    public void func_71869_a(World world, int x, int y, int z, Entity entity)
    {
        // The check on field_72995_K stops the client side from teleporting, and the check on
        // field_76574_g limits teleporting to dimension 1.
        if (world.field_72995_K) return;
        if (world.field_73011_w.field_76574_g != 1) return;

        EntityPlayer player = null;

        if (entity instanceof EntityPlayer)
        {
            player = (EntityPlayer) entity;
        }
        else if (entity instanceof EntityEnderPearl)
        {
            EntityEnderPearl pearl = (EntityEnderPearl) entity;
            // A pearl counts only when func_85052_h is a player. In that case that player is moved
            // and the pearl is removed. Pearls from any other thrower, and every other entity
            // type, leave player null and end the call.
            if (pearl.func_85052_h() instanceof EntityPlayer)
            {
                player = (EntityPlayer) pearl.func_85052_h();
                entity.func_70106_y(); // Destroy pearl
            }
        }

        if (player == null) return;

        // Cooldown check
        Long lastTime = (Long) teleportCooldown.get(player.func_70023_ak());
        long now = System.currentTimeMillis();
        // With a 4000 ms window, a player teleported at time 10000 who enters again at 13500 is
        // ignored. The stored time changes only on a successful teleport, so the next move is
        // possible from 14000 onward.
        if (lastTime != null && now - lastTime < 4000)
        {
            return;
        }
        teleportCooldown.put(player.func_70023_ak(), now);

        teleportPlayer(world, player, x, y, z);
    }

    private void teleportPlayer(World world, EntityPlayer player, int gx, int gy, int gz)
    {
        // Only x and z count. Since 640000 is 800 squared, anyone within 800 blocks of x=0, z=0
        // goes to the point at x 1024, and anyone farther goes to the point at x 72, whichever
        // gateway they touched.
        double distSq = player.field_70165_t * player.field_70165_t + player.field_70161_v * player.field_70161_v;
        int targetGatewayX, targetGatewayY, targetGatewayZ;
        double targetX, targetY, targetZ;

        if (distSq < 640000.0D)
        {
            // Close to center -> outer islands
            targetGatewayX = 1024; targetGatewayY = 65; targetGatewayZ = 0;
            // Runs before the move and before the target tile entity lookup at the end of this
            // method, which only finds a TileEntityEndGateway if one is at these coordinates.
            WorldGenEndGateway.ensureOuterGateway(world, targetGatewayX, targetGatewayY, targetGatewayZ);
            // The landing x is the gateway block's x plus 2.5 (1026.5 here), which puts the player
            // outside the gateway cell rather than in it.
            targetX = 1024.5 + 2.0; targetY = 65; targetZ = 0.5;
        }
        else
        {
            // Far from center -> main island
            targetGatewayX = 72; targetGatewayY = 75; targetGatewayZ = 0;
            WorldGenEndGateway.ensureMainGateway(world, targetGatewayX, targetGatewayY, targetGatewayZ);
            targetX = 72.5 + 2.0; targetY = 75; targetZ = 0.5;
        }

        // Teleport effect
        world.func_72908_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, "mob.endermen.portal", 1.0F, 1.0F);

        player.func_70634_a(targetX, targetY, targetZ);

        world.func_72908_a(targetX, targetY, targetZ, "mob.endermen.portal", 1.0F, 1.0F);

        // Trigger beam on both gateways
        TileEntity te = world.func_72796_p(gx, gy, gz);
        // Each lookup is checked by type, so a missing tile entity at either end only skips that
        // end's beam.
        if (te instanceof TileEntityEndGateway)
        {
            ((TileEntityEndGateway) te).triggerBeam();
        }
        TileEntity targetTe = world.func_72796_p(targetGatewayX, targetGatewayY, targetGatewayZ);
        if (targetTe instanceof TileEntityEndGateway)
        {
            ((TileEntityEndGateway) targetTe).triggerBeam();
        }
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_71862_a(World world, int x, int y, int z, Random rand)
    {
        // Client only: each call spawns four portal particles at random points in the cell, each
        // with a velocity from -0.25 to 0.25 on every axis.
        for (int i = 0; i < 4; ++i)
        {
            double px = x + rand.nextDouble();
            double py = y + rand.nextDouble();
            double pz = z + rand.nextDouble();
            world.func_72869_a("portal", px, py, pz, (rand.nextDouble() - 0.5D) * 0.5D, (rand.nextDouble() - 0.5D) * 0.5D, (rand.nextDouble() - 0.5D) * 0.5D);
        }
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_94332_a(IconRegister iconRegister)
    {
        // The texture name has no gardalia prefix, unlike the other blocks here.
        this.field_94336_cN = iconRegister.func_94245_a("portal");
    }
}
