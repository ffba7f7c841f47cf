// Stand-in for Forge's RenderGameOverlayEvent: only what the mod calls, written from its calls.
package net.minecraftforge.client.event;

import java.util.ArrayList;

import net.minecraft.client.gui.ScaledResolution;

public class RenderGameOverlayEvent extends net.minecraftforge.event.Event
{
    public final ScaledResolution resolution;

    public RenderGameOverlayEvent(ScaledResolution resolution)
    {
        this.resolution = resolution;
    }

    /** Posted with the debug screen's left and right text lines, which listeners may change. */
    public static class Text extends RenderGameOverlayEvent
    {
        public final ArrayList<String> left;
        public final ArrayList<String> right;

        public Text(ScaledResolution resolution, ArrayList<String> left, ArrayList<String> right)
        {
            super(resolution);
            this.left = left;
            this.right = right;
        }
    }
}
