// Stand-in for LWJGL's Display: only what the mod calls, written from its calls.
package org.lwjgl.opengl;

public class Display
{
    /** Stand-in: the window size there would be. */
    public static int width = 854;
    public static int height = 480;

    public static int getWidth()
    {
        return width;
    }

    public static int getHeight()
    {
        return height;
    }

    /** Would hold the frame rate; does nothing. */
    public static void sync(int fps)
    {
    }
}
