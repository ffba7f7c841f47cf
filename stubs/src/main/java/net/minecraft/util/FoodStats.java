// Stand-in for Minecraft 1.5.2's FoodStats (a player's hunger): only what the mod calls.
package net.minecraft.util;

public class FoodStats
{
    private int level = 20;

    public int func_75116_a()
    {
        return this.level;
    }
}
