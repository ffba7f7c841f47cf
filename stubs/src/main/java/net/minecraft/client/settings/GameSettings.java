// Stand-in for Minecraft 1.5.2's GameSettings: only what the mod calls, written from its calls.
package net.minecraft.client.settings;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.PrintWriter;

import net.minecraft.client.Minecraft;

public class GameSettings
{
    /** Sound volume, 0 to 1. */
    public float field_74340_b = 1.0F;
    /** Whether the debug screen (F3) is shown. */
    public boolean field_74330_P = false;
    /** GUI scale: 0 auto, 1 small, 2 normal, 3 large. */
    public int field_74335_Z = 0;

    /** Forward and jump, the keys the mod reads, with no code until options.txt gives one. */
    public KeyBinding field_74351_w = new KeyBinding("key.forward", 0);
    public KeyBinding field_74314_A = new KeyBinding("key.jump", 0);
    /** Every key binding the settings save; options.txt holds a line key_<description>:<code> for each. */
    public KeyBinding[] field_74324_K;

    /** Stand-in: the value of each cycling option, by ordinal (GUI scale lives in field_74335_Z). */
    private final int[] optionValues = new int[EnumOptions.values().length];
    /** Stand-in: the value of each slider option, by ordinal. */
    private final float[] optionFloats = new float[EnumOptions.values().length];

    /** Stand-in: the options.txt this reads and writes. */
    public final File file;

    public GameSettings(Minecraft par1Minecraft, File par2File)
    {
        this.field_74324_K = new KeyBinding[] {this.field_74351_w, this.field_74314_A};
        this.file = new File(par2File, "options.txt");
        this.load();
    }

    /** Stand-in: reads options.txt (lines name:value) when it exists. */
    public void load()
    {
        if (!this.file.exists())
        {
            return;
        }

        try
        {
            BufferedReader reader = new BufferedReader(new FileReader(this.file));
            String line;

            while ((line = reader.readLine()) != null)
            {
                int colon = line.indexOf(':');

                if (colon < 0)
                {
                    continue;
                }

                String name = line.substring(0, colon);
                String value = line.substring(colon + 1).trim();

                try
                {
                    if (name.equals("sound"))
                    {
                        this.field_74340_b = Float.parseFloat(value);
                    }
                    else if (name.startsWith("key_"))
                    {
                        for (KeyBinding keybinding : this.field_74324_K)
                        {
                            if (keybinding != null && name.equals("key_" + keybinding.field_74515_c))
                            {
                                keybinding.field_74512_d = Integer.parseInt(value);
                            }
                        }
                    }
                    else
                    {
                        for (EnumOptions opt : EnumOptions.values())
                        {
                            if (name.equals(opt.name()))
                            {
                                if (opt.func_74380_a())
                                {
                                    this.optionFloats[opt.ordinal()] = Float.parseFloat(value);
                                }
                                else
                                {
                                    this.setOptionValue(opt, Integer.parseInt(value));
                                }
                            }
                        }
                    }
                }
                catch (NumberFormatException e)
                {
                    // A value that does not parse keeps the default.
                }
            }

            reader.close();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        KeyBinding.func_74508_b();
    }

    /** Saves the options, including every key binding's code, to options.txt. */
    public void func_74303_b()
    {
        try
        {
            PrintWriter writer = new PrintWriter(new FileWriter(this.file));
            writer.println("sound:" + this.field_74340_b);

            for (EnumOptions opt : EnumOptions.values())
            {
                if (opt.func_74380_a())
                {
                    writer.println(opt.name() + ":" + this.optionFloats[opt.ordinal()]);
                }
                else
                {
                    writer.println(opt.name() + ":" + this.optionValue(opt));
                }
            }

            for (KeyBinding keybinding : this.field_74324_K)
            {
                if (keybinding != null)
                {
                    writer.println("key_" + keybinding.field_74515_c + ":" + keybinding.field_74512_d);
                }
            }

            writer.close();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /** Whether the binding's key is held. */
    public static boolean func_100015_a(KeyBinding par0KeyBinding)
    {
        return par0KeyBinding.field_74513_e;
    }

    /** The value of a slider option, 0 to 1. */
    public float func_74296_a(EnumOptions par1EnumOptions)
    {
        return par1EnumOptions.func_74380_a() ? this.optionFloats[par1EnumOptions.ordinal()] : 0.0F;
    }

    /** Steps a cycling option on by par2, wrapping round after its last value. */
    public void func_74306_a(EnumOptions par1EnumOptions, int par2)
    {
        if (par1EnumOptions.func_74380_a())
        {
            return;
        }

        this.setOptionValue(par1EnumOptions, ((this.optionValue(par1EnumOptions) + par2) % 2 + 2) % 2);
    }

    /** The button text for an option, such as "GUI_SCALE: 0" or "GAMMA: 50%". */
    public String func_74297_c(EnumOptions par1EnumOptions)
    {
        if (par1EnumOptions.func_74380_a())
        {
            return par1EnumOptions.name() + ": " + (int)(this.func_74296_a(par1EnumOptions) * 100.0F) + "%";
        }

        return par1EnumOptions.name() + ": " + this.optionValue(par1EnumOptions);
    }

    /** Stand-in: the value of a cycling option. */
    public int optionValue(EnumOptions par1EnumOptions)
    {
        return par1EnumOptions == EnumOptions.GUI_SCALE ? this.field_74335_Z : this.optionValues[par1EnumOptions.ordinal()];
    }

    private void setOptionValue(EnumOptions par1EnumOptions, int par2)
    {
        if (par2 < 0 || par2 > 1)
        {
            return;
        }

        if (par1EnumOptions == EnumOptions.GUI_SCALE)
        {
            this.field_74335_Z = par2;
        }
        else
        {
            this.optionValues[par1EnumOptions.ordinal()] = par2;
        }
    }
}
