// Stand-in for Minecraft 1.5.2's RenderEngine: only what the mod calls, written from its calls.
package net.minecraft.client.renderer;

public class RenderEngine
{
    /** Stand-in: the last texture name bound, for tests to read. */
    public String lastBoundTexture;

    /** Binds a texture by its path; the stand-in only keeps the name. */
    public void func_98187_b(String par1Str)
    {
        this.lastBoundTexture = par1Str;
    }
}
