// Stand-in for FML's FMLCommonHandler: only what the mod calls, written from its calls.
package cpw.mods.fml.common;

import java.util.ArrayList;
import java.util.List;

import cpw.mods.fml.relauncher.Side;

/**
 * Holds the side the launcher set (client until set) and the branding lines the main menu draws.
 */
public class FMLCommonHandler
{
    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();

    private Side side = Side.CLIENT;
    private final List<String> brandings = new ArrayList<String>();

    public static FMLCommonHandler instance()
    {
        return INSTANCE;
    }

    public Side getSide()
    {
        return this.side;
    }

    /** Stand-in: the launcher sets the side it runs. */
    public void setSide(Side side)
    {
        this.side = side;
    }

    public List<String> getBrandings()
    {
        return this.brandings;
    }
}
