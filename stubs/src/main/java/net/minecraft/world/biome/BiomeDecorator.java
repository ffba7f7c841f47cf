// Stand-in for Minecraft 1.5.2's BiomeDecorator: only what the mod calls, written from its calls.
package net.minecraft.world.biome;

import java.util.Random;

import net.minecraft.world.World;

/** The host's own features are not rebuilt: the base decoration places nothing. */
public class BiomeDecorator
{
    /** The world being decorated (only during decorateChunk). */
    protected World field_76815_a;
    protected Random field_76813_b;

    /** Block x of the chunk being decorated. */
    protected int field_76814_c;

    /** Block z of the chunk being decorated. */
    protected int field_76811_d;

    protected BiomeGenBase biome;

    public BiomeDecorator(BiomeGenBase biome)
    {
        this.biome = biome;
    }

    /** Decorates the chunk whose lowest corner is at block (x, z): sets the fields, runs func_76794_a. */
    public void decorateChunk(World world, Random random, int x, int z)
    {
        if (this.field_76815_a != null)
        {
            throw new RuntimeException("Already decorating!!");
        }
        this.field_76815_a = world;
        this.field_76813_b = random;
        this.field_76814_c = x;
        this.field_76811_d = z;
        try
        {
            this.func_76794_a();
        }
        finally
        {
            this.field_76815_a = null;
            this.field_76813_b = null;
        }
    }

    protected void func_76794_a()
    {
        this.func_76797_b();
    }

    /** Places the biome's ores (none here). */
    protected void func_76797_b()
    {
    }
}
