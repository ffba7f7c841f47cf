// Stand-in for Minecraft 1.5.2's EntityItemFrame: only what the mod calls, written from its calls.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityItemFrame extends Entity
{
    public EntityItemFrame(World world)
    {
        super(world);
    }

    /** A frame on the block at x, y, z facing direction (0..3). */
    public EntityItemFrame(World world, int x, int y, int z, int direction)
    {
        this(world);
        this.func_70107_b((double) x + 0.5D, (double) y + 0.5D, (double) z + 0.5D);
    }

    /** Shows the stack in the frame; nothing reads it back. */
    public void func_82334_a(ItemStack stack)
    {
    }
}
