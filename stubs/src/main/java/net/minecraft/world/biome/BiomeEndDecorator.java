// Stand-in for Minecraft 1.5.2's BiomeEndDecorator: only what the mod calls, written from its calls.
package net.minecraft.world.biome;

public class BiomeEndDecorator extends BiomeDecorator
{
    public BiomeEndDecorator(BiomeGenBase biome)
    {
        super(biome);
    }
}
