/*
 * Holds the menu blur level in a static field, reads it from a Forge Configuration file in init
 * and writes it back in save. The level is clamped to 0 through 10 when loaded and in
 * setBlurLevel.
 */
package net.gardalia;

import java.io.File;

import net.minecraftforge.common.Configuration;

public class MenuBlurConfig {
    public static int blurLevel = 0;
    private static Configuration config;

    public static void init(File file) {
        config = new Configuration(file);
        try {
            config.load();
            blurLevel = config.get("general", "menuBlur", 0,
                "Menu panorama blur level (0 = OFF, 1 to 10)").getInt(0);
            if (blurLevel < 0) blurLevel = 0;
            if (blurLevel > 10) blurLevel = 10;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs even after a failed load, and writes the file only when config reports a
            // change.
            if (config.hasChanged()) config.save();
        }
    }

    public static void setBlurLevel(int level) {
        blurLevel = Math.max(0, Math.min(10, level));
    }

    public static void save() {
        // save does nothing until init has created config.
        if (config != null) {
            try {
                config.get("general", "menuBlur", 0).set(blurLevel);
                config.save();
            } catch (Exception e) { e.printStackTrace(); }
        }
    }
}
