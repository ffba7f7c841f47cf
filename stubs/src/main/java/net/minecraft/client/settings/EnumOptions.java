// Stand-in for Minecraft 1.5.2's EnumOptions: only what the mod calls, written from its calls.
package net.minecraft.client.settings;

public enum EnumOptions
{
    GRAPHICS("Graphics", false, new String[] {"Fast", "Fancy"}, 1),
    RENDER_DISTANCE("Render Distance", false, new String[] {"Far", "Normal", "Short", "Tiny"}, 0),
    AMBIENT_OCCLUSION("Smooth Lighting", false, new String[] {"OFF", "Minimum", "Maximum"}, 2),
    FRAMERATE_LIMIT("Performance", false, new String[] {"Max FPS", "Balanced", "Power saver"}, 0),
    ENABLE_VSYNC("Use VSync", false, new String[] {"OFF", "ON"}, 1),
    VIEW_BOBBING("View Bobbing", false, new String[] {"OFF", "ON"}, 1),
    GUI_SCALE("GUI Scale", false, new String[] {"Auto", "Small", "Normal", "Large"}, 0),
    GAMMA("Brightness", true, null, 0),
    RENDER_CLOUDS("Clouds", false, new String[] {"OFF", "ON"}, 1),
    PARTICLES("Particles", false, new String[] {"All", "Decreased", "Minimal"}, 0),
    USE_FULLSCREEN("Fullscreen", false, new String[] {"OFF", "ON"}, 0),
    ADVANCED_OPENGL("Advanced OpenGL", false, new String[] {"OFF", "ON"}, 0),
    ANAGLYPH("3D Anaglyph", false, new String[] {"OFF", "ON"}, 0),
    USE_SERVER_TEXTURES("Server Textures", false, new String[] {"OFF", "ON"}, 1);

    /** Stand-in: the label shown on the option's button. */
    public final String label;
    private final boolean isFloat;
    /** Stand-in: the names of the values a cycling option steps through (null for a slider). */
    public final String[] valueNames;
    /** Stand-in: the value a new settings object starts with. */
    public final int defaultValue;

    private EnumOptions(String label, boolean isFloat, String[] valueNames, int defaultValue)
    {
        this.label = label;
        this.isFloat = isFloat;
        this.valueNames = valueNames;
        this.defaultValue = defaultValue;
    }

    /** True for an option set with a slider. */
    public boolean func_74380_a()
    {
        return this.isFloat;
    }

    /** The option's number, used as its button id. */
    public int func_74381_c()
    {
        return this.ordinal();
    }
}
