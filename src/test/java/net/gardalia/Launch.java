package net.gardalia;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.relauncher.Side;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import net.minecraft.world.World;

/**
 * Loads the real GardaLia through the stand-in's launcher, as the host starts it. Each load
 * empties the registries first, so a test class loads once and then reads ModBlocks and ModItems.
 */
public final class Launch
{
    /** What the launcher printed during the last load. */
    public static String printed = "";

    private Launch()
    {
    }

    public static void server()
    {
        load(Side.SERVER);
    }

    public static void client()
    {
        load(Side.CLIENT);
    }

    private static void load(Side side)
    {
        File runDir = new File("run-" + side.name().toLowerCase());
        new File(runDir, "config/gardalia.cfg").delete();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        PrintStream old = Loader.out;
        Loader.out = new PrintStream(bytes, true);
        try
        {
            Loader.load(GardaLia.class.getName(), side, runDir);
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
        finally
        {
            Loader.out = old;
        }
        printed = bytes.toString();
    }

    /** A server world of the given dimension (0 overworld, -1 Nether, 1 End). */
    public static World world(int dimension)
    {
        return new World(dimension, false);
    }
}
