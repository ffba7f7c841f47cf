// Stand-in for Minecraft 1.5.2's EnumOptions: only what the mod calls, written from its calls.
package net.minecraft.client.settings;

/**
 * The options the mod names. A slider option takes a value 0 to 1; every other option cycles
 * between the values 0 and 1 (the stand-in's own choice: the mod gives no count).
 */
public enum EnumOptions
{
    GRAPHICS(false),
    RENDER_DISTANCE(false),
    AMBIENT_OCCLUSION(false),
    FRAMERATE_LIMIT(false),
    ENABLE_VSYNC(false),
    VIEW_BOBBING(false),
    GUI_SCALE(false),
    GAMMA(true),
    RENDER_CLOUDS(false),
    PARTICLES(false),
    USE_FULLSCREEN(false),
    ADVANCED_OPENGL(false),
    ANAGLYPH(false),
    USE_SERVER_TEXTURES(false);

    private final boolean slider;

    private EnumOptions(boolean slider)
    {
        this.slider = slider;
    }

    /** True for an option set with a slider. */
    public boolean func_74380_a()
    {
        return this.slider;
    }

    /** The option's number, used as its button id. */
    public int func_74381_c()
    {
        return this.ordinal();
    }
}
