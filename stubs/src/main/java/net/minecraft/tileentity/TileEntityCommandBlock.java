// Stand-in for Minecraft 1.5.2's TileEntityCommandBlock: only what the mod calls, written from its calls.
package net.minecraft.tileentity;

import net.minecraft.world.World;

/**
 * The stand-in has no command system: running the command only counts the run (timesRun) and
 * reports no success.
 */
public class TileEntityCommandBlock extends TileEntity
{
    /** Stand-in: how many times func_82351_a ran. */
    public int timesRun;

    /** Runs the command; returns how many runs succeeded (always 0 here). */
    public int func_82351_a(World world)
    {
        ++this.timesRun;
        return 0;
    }

    /** Sets the comparator signal from the last result; nothing reads it back. */
    public void func_96102_a(int strength)
    {
    }
}
