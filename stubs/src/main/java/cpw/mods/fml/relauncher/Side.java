// Stand-in for FML's Side: only what the mod calls, written from its calls.
package cpw.mods.fml.relauncher;

public enum Side
{
    CLIENT,
    SERVER;

    public boolean isClient()
    {
        return this == CLIENT;
    }
}
