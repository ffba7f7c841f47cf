/*
 * End biome decorator that runs func_76797_b, then spawns an Ender Dragon at x 0, y 128, z 0 with
 * a random yaw, but only while decorating the chunk whose two stored coordinates are both 0.
 */
package net.gardalia;

import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.world.biome.BiomeEndDecorator;
import net.minecraft.world.biome.BiomeGenBase;

public class CustomBiomeEndDecorator extends BiomeEndDecorator
{
    public CustomBiomeEndDecorator(BiomeGenBase biome)
    {
        super(biome);
    }

    protected void func_76794_a()
    {
        func_76797_b();

        // Spawn the Ender Dragon once, in the chunk at the origin
        if (this.field_76814_c == 0 && this.field_76811_d == 0)
        {
            EntityDragon dragon = new EntityDragon(this.field_76815_a);
            dragon.func_70012_b(0.0D, 128.0D, 0.0D,
                    this.field_76813_b.nextFloat() * 360.0F, 0.0F);
            this.field_76815_a.func_72838_d(dragon);
        }
    }
}
