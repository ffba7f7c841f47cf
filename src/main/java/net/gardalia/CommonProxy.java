/*
 * Default proxy whose hooks do nothing: both registration methods are empty and every render id
 * getter returns 0, and ClientProxy overrides all seven.
 */
package net.gardalia;

public class CommonProxy
{
    public void registerRenderers()
    {
    }

    public int getLightningRodRenderId()
    {
        return 0;
    }

    public int getLanternRenderId() { return 0; }

    public int getCampfireRenderId() { return 0; }

    public int getEndRodRenderId() { return 0; }

    public int getChorusPlantRenderId() { return 0; }
    
    public void registerSounds()
    {
        // Common proxy does nothing
    }
}
