// Stand-in for FML's TickType: only what the mod calls, written from its calls.
package cpw.mods.fml.common;

public enum TickType
{
    CLIENT,
    RENDER
}
