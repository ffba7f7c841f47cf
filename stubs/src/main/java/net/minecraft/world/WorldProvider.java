// Stand-in for Minecraft 1.5.2's WorldProvider (World.field_73011_w): only the dimension id the mod reads.
package net.minecraft.world;

public class WorldProvider
{
    /** The dimension id: -1 Nether, 0 overworld, 1 End. */
    public int field_76574_g;
}
