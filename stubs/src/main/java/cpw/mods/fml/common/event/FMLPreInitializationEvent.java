// Stand-in for FML's FMLPreInitializationEvent: only what the mod calls, written from its calls.
package cpw.mods.fml.common.event;

import java.io.File;

public class FMLPreInitializationEvent
{
    private final File suggestedConfigFile;

    public FMLPreInitializationEvent(File suggestedConfigFile)
    {
        this.suggestedConfigFile = suggestedConfigFile;
    }

    public File getSuggestedConfigurationFile()
    {
        return this.suggestedConfigFile;
    }
}
