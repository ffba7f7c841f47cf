// Stand-in for LWJGL's GL11: only what the mod calls, written from its calls.
package org.lwjgl.opengl;

/** There is no GL context here: every call draws nothing, and glGetString knows no strings. */
public class GL11
{
    public static final int GL_ONE = 1;
    public static final int GL_SRC_ALPHA = 770;
    public static final int GL_ONE_MINUS_SRC_ALPHA = 771;
    public static final int GL_CULL_FACE = 2884;
    public static final int GL_LIGHTING = 2896;
    public static final int GL_DEPTH_TEST = 2929;
    public static final int GL_ALPHA_TEST = 3008;
    public static final int GL_BLEND = 3042;
    public static final int GL_SCISSOR_TEST = 3089;
    public static final int GL_TEXTURE_2D = 3553;
    public static final int GL_MODELVIEW = 5888;
    public static final int GL_PROJECTION = 5889;
    public static final int GL_FLAT = 7424;
    public static final int GL_SMOOTH = 7425;
    public static final int GL_VENDOR = 7936;
    public static final int GL_RENDERER = 7937;
    public static final int GL_VERSION = 7938;
    public static final int GL_TEXTURE_WRAP_S = 10242;
    public static final int GL_TEXTURE_WRAP_T = 10243;
    public static final int GL_REPEAT = 10497;
    public static final int GL_ALL_ATTRIB_BITS = 1048575;

    public static void glEnable(int cap)
    {
    }

    public static void glDisable(int cap)
    {
    }

    public static void glBlendFunc(int sfactor, int dfactor)
    {
    }

    public static void glColor4f(float red, float green, float blue, float alpha)
    {
    }

    public static void glDepthMask(boolean flag)
    {
    }

    /** No GL driver answers here, so every string is null. */
    public static String glGetString(int name)
    {
        return null;
    }

    public static void glLoadIdentity()
    {
    }

    public static void glMatrixMode(int mode)
    {
    }

    /**
     * No matrix stack is kept, so an unmatched push or pop sets no stack overflow or underflow
     * error, as OpenGL would.
     */
    public static void glPushMatrix()
    {
    }

    public static void glPopMatrix()
    {
    }

    /**
     * The mask is ignored and no attribute is saved, so glPopAttrib restores nothing and no stack
     * error is raised.
     */
    public static void glPushAttrib(int mask)
    {
    }

    public static void glPopAttrib()
    {
    }

    public static void glRotatef(float angle, float x, float y, float z)
    {
    }

    public static void glScalef(float x, float y, float z)
    {
    }

    public static void glTranslatef(float x, float y, float z)
    {
    }

    public static void glScissor(int x, int y, int width, int height)
    {
    }

    public static void glShadeModel(int mode)
    {
    }

    public static void glTexParameterf(int target, int pname, float param)
    {
    }

    public static void glViewport(int x, int y, int width, int height)
    {
    }
}
