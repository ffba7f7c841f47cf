// Stand-in for LWJGL's Project: only what the mod calls, written from its calls.
package org.lwjgl.util.glu;

public class Project
{
    /** Draws nothing. */
    public static void gluPerspective(float fovy, float aspect, float zNear, float zFar)
    {
    }
}
