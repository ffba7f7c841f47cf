// Stand-in for Minecraft 1.5.2's WorldGenerator: only what the mod calls, written from its calls.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.world.World;

public abstract class WorldGenerator
{
    /** Generates the feature around the position; true if something was placed. */
    public abstract boolean func_76484_a(World world, Random random, int x, int y, int z);
}
