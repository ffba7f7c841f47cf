// Stand-in for Minecraft 1.5.2's BiomeGenBase: only what the mod calls, written from its calls.
package net.minecraft.world.biome;

public class BiomeGenBase
{
    /** The End ("Sky") biome, decorated by a BiomeEndDecorator. */
    public static final BiomeGenBase field_76779_k = new BiomeGenBase();

    static
    {
        field_76779_k.field_76760_I = new BiomeEndDecorator(field_76779_k);
    }

    /** The decorator that places the biome's features. */
    public BiomeDecorator field_76760_I;

    protected BiomeGenBase()
    {
        this.field_76760_I = new BiomeDecorator(this);
    }
}
