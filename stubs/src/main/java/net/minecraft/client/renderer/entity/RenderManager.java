// Stand-in for Minecraft 1.5.2's RenderManager: only what the mod calls, written from its calls.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

public class RenderManager
{
    public static RenderManager field_78727_a = new RenderManager();

    /** The renderer of each entity class. */
    public Map field_78729_o = new HashMap();
}
