/*
 * When the dragon dies in dimension 1 on the server, makes sure the main End gateway exists at 72,
 * 75, 0 and sends a message to every player in that world saying where it opened.
 */
package net.gardalia;

import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeSubscribe;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

public class EndDragonEventHandler
{
    @ForgeSubscribe
    public void onDragonDeath(LivingDeathEvent event)
    {
        if (event.entityLiving instanceof EntityDragon)
        {
            World world = event.entityLiving.field_70170_p;

            // The side check limits the gateway build and the messages to the server world.
            if (!world.field_72995_K && world.field_73011_w.field_76574_g == 1)
            {
                WorldGenEndGateway.ensureMainGateway(world, 72, 75, 0);

                for (int i = 0; i < world.field_73010_i.size(); i++)
                {
                    Object obj = world.field_73010_i.get(i);
                    if (obj instanceof EntityPlayer)
                    {
                        ((EntityPlayer) obj).func_71035_c("\u00a7dAn End Gateway has opened at (72, 75, 0)!");
                    }
                }
            }
        }
    }
}
