// Stand-in for FML's FMLPostInitializationEvent: only what the mod calls, written from its calls.
package cpw.mods.fml.common.event;

public class FMLPostInitializationEvent
{
}
