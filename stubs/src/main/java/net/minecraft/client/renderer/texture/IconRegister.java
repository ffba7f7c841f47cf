// Stand-in for Minecraft 1.5.2's IconRegister: only what the mod calls, written from its calls.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.Icon;

public interface IconRegister
{
    /** Registers an icon by its name, such as "gardalia:copper_block", and returns it. */
    Icon func_94245_a(String par1Str);
}
