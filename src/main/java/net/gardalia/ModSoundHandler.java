/*
 * Registers the mod's .ogg files with the client sound manager when Forge reports that sounds are
 * loading. onSoundLoad receives the event and hands its manager to loadAllSounds. loadAllSounds
 * builds one registration name and one classpath path for each numbered variant and passes each
 * pair to register. register resolves the path under /mods/gardalia/sounds/ and adds the resulting
 * URL to the pool in the manager's field_77379_b. It logs a missing or failing file instead of
 * throwing. The class keeps no state between calls, so each event repeats the whole set of
 * registrations.
 */
package net.gardalia;

import java.net.URL;

import net.minecraft.client.audio.SoundManager;
import net.minecraftforge.client.event.sound.SoundLoadEvent;
import net.minecraftforge.event.ForgeSubscribe;

/**
 * Holds no fields; every method works only on the SoundManager passed in, so one instance can
 * serve any number of load events.
 */
public class ModSoundHandler {
    /**
     * Register a custom sound with the sound pool
     */
    private void register(SoundManager soundManager, String soundName, String path) {
        // Any exception from the resource lookup or from the pool is caught below, so one bad file
        // is logged and skipped, and loadAllSounds goes on to its next call.
        try {
            // The resource location is /mods/gardalia/sounds/...
            URL url = ModSoundHandler.class.getResource("/mods/gardalia/sounds/" + path);
            // getResource returns null when the file is not packed with the mod; that case is
            // reported on stderr instead of being handed to the pool as a null URL.
            if (url != null) {
                // The first argument is the registered name and the URL is the file that backs it;
                // "copper/break2.ogg" is registered as "gardalia/copper_break2.ogg".
                soundManager.field_77379_b.addSound(soundName, url);
            } else {
                // The message prints the full classpath path, for example
                // /mods/gardalia/sounds/copper/step4.ogg, so the absent file can be located among
                // the mod's resources.
                System.err.println("[GardaLia] Sound resource not found: /mods/gardalia/sounds/" + path);
            }
        } catch (Exception e) {
            // Only the exception message is printed; the stack trace is dropped and the method
            // returns normally to the loop that called it.
            System.err.println("[GardaLia] Error loading sound " + path + ": " + e.getMessage());
        }
    }

    /**
     * Load all custom sounds, each registered under the "gardalia/" prefix
     */
    public void loadAllSounds(SoundManager soundManager) {
        // A null manager or a null pool ends the load silently, with nothing registered and no log
        // line; the pool check also keeps the count read at the end from throwing.
        if (soundManager == null || soundManager.field_77379_b == null) {
            return;
        }

        // Copper block sounds (4 break variants, 6 step variants)
        for (int i = 1; i <= 4; i++) {
            // ModSounds refers to these groups as "gardalia.<base>", with a dot and no number or
            // extension. The base here, such as "copper_break", must stay in step with those
            // names.
            register(soundManager, "gardalia/copper_break" + i + ".ogg", "copper/break" + i + ".ogg");
        }
        // Each loop bound must equal the number of numbered files on disk. A higher bound only
        // produces not-found messages, and a lower one leaves files unregistered; here steps have
        // six files against four for breaks.
        for (int i = 1; i <= 6; i++) {
            register(soundManager, "gardalia/copper_step" + i + ".ogg", "copper/step" + i + ".ogg");
        }

        // Lantern sounds (6 variants each)
        for (int i = 1; i <= 6; i++) {
            // Two groups share one loop when their counts match; i=2 registers
            // gardalia/lantern_break2.ogg from lantern/break2.ogg and gardalia/lantern_place2.ogg
            // from lantern/place2.ogg.
            register(soundManager, "gardalia/lantern_break" + i + ".ogg", "lantern/break" + i + ".ogg");
            register(soundManager, "gardalia/lantern_place" + i + ".ogg", "lantern/place" + i + ".ogg");
        }

        // Campfire crackle (6 variants)
        for (int i = 1; i <= 6; i++) {
            register(soundManager, "gardalia/campfire_crackle" + i + ".ogg", "campfire/crackle" + i + ".ogg");
        }

        // Amethyst block sounds (4 break/place, 14 step variants)
        for (int i = 1; i <= 4; i++) {
            register(soundManager, "gardalia/amethyst_break" + i + ".ogg", "amethyst/break" + i + ".ogg");
            register(soundManager, "gardalia/amethyst_place" + i + ".ogg", "amethyst/place" + i + ".ogg");
        }
        // Steps need a separate loop because they have 14 files, against 4 for break and place.
        for (int i = 1; i <= 14; i++) {
            register(soundManager, "gardalia/amethyst_step" + i + ".ogg", "amethyst/step" + i + ".ogg");
        }
        // A single file with no index, so its group consists of this one sound.
        register(soundManager, "gardalia/amethyst_shimmer.ogg", "amethyst/shimmer.ogg");

        // Amethyst cluster sounds
        for (int i = 1; i <= 4; i++) {
            // The registered base (cluster_) differs from the folder (amethyst_cluster/); the name
            // string, not the folder, decides the group that ModSounds must refer to.
            register(soundManager, "gardalia/cluster_break" + i + ".ogg", "amethyst_cluster/break" + i + ".ogg");
            register(soundManager, "gardalia/cluster_place" + i + ".ogg", "amethyst_cluster/place" + i + ".ogg");
        }

        // Netherite block sounds
        for (int i = 1; i <= 4; i++) {
            register(soundManager, "gardalia/netherite_break" + i + ".ogg", "netherite/break" + i + ".ogg");
        }
        for (int i = 1; i <= 6; i++) {
            register(soundManager, "gardalia/netherite_step" + i + ".ogg", "netherite/step" + i + ".ogg");
        }

        // Ancient debris sounds
        for (int i = 1; i <= 5; i++) {
            // Debris is another case where the base name, debris_, is shorter than the folder,
            // ancient_debris/.
            register(soundManager, "gardalia/debris_break" + i + ".ogg", "ancient_debris/break" + i + ".ogg");
        }

        // Honey block sounds
        for (int i = 1; i <= 5; i++) {
            register(soundManager, "gardalia/honey_break" + i + ".ogg", "honeyblock/break" + i + ".ogg");
            register(soundManager, "gardalia/honey_step" + i + ".ogg", "honeyblock/step" + i + ".ogg");
        }
        for (int i = 1; i <= 4; i++) {
            register(soundManager, "gardalia/honey_slide" + i + ".ogg", "honeyblock/slide" + i + ".ogg");
        }

        // Sweet berry bush sounds
        for (int i = 1; i <= 4; i++) {
            // Break, place and pick each have their own count (4, 6 and 2), so each needs its own
            // loop.
            register(soundManager, "gardalia/berry_break" + i + ".ogg", "sweet_berry_bush/break" + i + ".ogg");
        }
        for (int i = 1; i <= 6; i++) {
            register(soundManager, "gardalia/berry_place" + i + ".ogg", "sweet_berry_bush/place" + i + ".ogg");
        }
        for (int i = 1; i <= 2; i++) {
            // Picks come from a different folder and file stem, sweet_berries/pick_from_bushN.ogg,
            // yet join the berry_ base.
            register(soundManager, "gardalia/berry_pick" + i + ".ogg", "sweet_berries/pick_from_bush" + i + ".ogg");
        }

        // Cherry wood and leaves sounds
        for (int i = 1; i <= 5; i++) {
            // Three groups share this five-count loop; cherry_step has six files and so gets the
            // loop below.
            register(soundManager, "gardalia/cherry_break" + i + ".ogg", "cherry_wood/break" + i + ".ogg");
            register(soundManager, "gardalia/leaves_break" + i + ".ogg", "cherry_leaves/break" + i + ".ogg");
            register(soundManager, "gardalia/leaves_step" + i + ".ogg", "cherry_leaves/step" + i + ".ogg");
        }
        for (int i = 1; i <= 6; i++) {
            register(soundManager, "gardalia/cherry_step" + i + ".ogg", "cherry_wood/step" + i + ".ogg");
        }

        // Soul soil sounds
        for (int i = 1; i <= 6; i++) {
            register(soundManager, "gardalia/soul_break" + i + ".ogg", "soul_soil/break" + i + ".ogg");
        }
        for (int i = 1; i <= 5; i++) {
            register(soundManager, "gardalia/soul_step" + i + ".ogg", "soul_soil/step" + i + ".ogg");
        }

        // Nether wood sounds
        for (int i = 1; i <= 4; i++) {
            // nwood is the registered base for nether_wood/ files, so the short form is the one
            // usable from ModSounds.
            register(soundManager, "gardalia/nwood_break" + i + ".ogg", "nether_wood/break" + i + ".ogg");
        }
        for (int i = 1; i <= 5; i++) {
            register(soundManager, "gardalia/nwood_step" + i + ".ogg", "nether_wood/step" + i + ".ogg");
        }

        // Bamboo wood sounds
        for (int i = 1; i <= 5; i++) {
            register(soundManager, "gardalia/bwood_break" + i + ".ogg", "bamboo_wood/break" + i + ".ogg");
        }
        for (int i = 1; i <= 6; i++) {
            register(soundManager, "gardalia/bwood_step" + i + ".ogg", "bamboo_wood/step" + i + ".ogg");
        }

        // Barrel sounds
        for (int i = 1; i <= 2; i++) {
            register(soundManager, "gardalia/barrel_open" + i + ".ogg", "barrel/open" + i + ".ogg");
        }
        // barrel_close is one unnumbered file while barrel_open has two variants.
        register(soundManager, "gardalia/barrel_close.ogg", "barrel/close.ogg");

        // Spyglass sounds
        register(soundManager, "gardalia/spyglass_use.ogg", "spyglass/use.ogg");
        register(soundManager, "gardalia/spyglass_stop.ogg", "spyglass/stop.ogg");

        // Honey bottle sounds
        for (int i = 1; i <= 3; i++) {
            // Word order is swapped: bottle/drink_honeyN.ogg becomes gardalia/honey_drinkN.ogg.
            register(soundManager, "gardalia/honey_drink" + i + ".ogg", "bottle/drink_honey" + i + ".ogg");
        }

        // Armor equip sounds
        for (int i = 1; i <= 4; i++) {
            // Likewise armor/equip_netheriteN.ogg becomes gardalia/netherite_equipN.ogg.
            register(soundManager, "gardalia/netherite_equip" + i + ".ogg", "armor/equip_netherite" + i + ".ogg");
        }

        // Smithing table sounds
        for (int i = 1; i <= 3; i++) {
            register(soundManager, "gardalia/smithing_table" + i + ".ogg", "smithing_table/smithing_table" + i + ".ogg");
        }

        // Deepslate sounds
        for (int i = 1; i <= 4; i++) {
            register(soundManager, "gardalia/deepslate_break" + i + ".ogg", "deepslate/break" + i + ".ogg");
        }
        // Place and step each have six variants and break only four, which is why break has its
        // own loop above.
        for (int i = 1; i <= 6; i++) {
            register(soundManager, "gardalia/deepslate_place" + i + ".ogg", "deepslate/place" + i + ".ogg");
            register(soundManager, "gardalia/deepslate_step" + i + ".ogg", "deepslate/step" + i + ".ogg");
        }

        // Deepslate bricks sounds
        for (int i = 1; i <= 6; i++) {
            // Only place and step are registered for bricks; ModSounds points the brick break
            // sound at the deepslate_break group.
            register(soundManager, "gardalia/dbricks_place" + i + ".ogg", "deepslate_bricks/place" + i + ".ogg");
        }
        for (int i = 1; i <= 5; i++) {
            register(soundManager, "gardalia/dbricks_step" + i + ".ogg", "deepslate_bricks/step" + i + ".ogg");
        }

        // Calcite sounds
        for (int i = 1; i <= 4; i++) {
            register(soundManager, "gardalia/calcite_break" + i + ".ogg", "calcite/break" + i + ".ogg");
            register(soundManager, "gardalia/calcite_place" + i + ".ogg", "calcite/place" + i + ".ogg");
        }
        for (int i = 1; i <= 6; i++) {
            register(soundManager, "gardalia/calcite_step" + i + ".ogg", "calcite/step" + i + ".ogg");
        }

        // Tuff sounds
        for (int i = 1; i <= 5; i++) {
            register(soundManager, "gardalia/tuff_break" + i + ".ogg", "tuff/break" + i + ".ogg");
        }
        for (int i = 1; i <= 6; i++) {
            register(soundManager, "gardalia/tuff_step" + i + ".ogg", "tuff/step" + i + ".ogg");
        }

        // Totem sound
        register(soundManager, "gardalia/use_totem.ogg", "totem/use_totem.ogg");

        // Composter sounds
        for (int i = 1; i <= 3; i++) {
            register(soundManager, "gardalia/composter_empty" + i + ".ogg", "composter/empty" + i + ".ogg");
        }
        // Fill, fill_success and ready share four variants, while empty above has three.
        for (int i = 1; i <= 4; i++) {
            register(soundManager, "gardalia/composter_fill" + i + ".ogg", "composter/fill" + i + ".ogg");
            register(soundManager, "gardalia/composter_fill_success" + i + ".ogg", "composter/fill_success" + i + ".ogg");
            register(soundManager, "gardalia/composter_ready" + i + ".ogg", "composter/ready" + i + ".ogg");
        }

        // Smoker sounds
        for (int i = 1; i <= 5; i++) {
            // Folder and file share a stem here, as in smoker/smoker3.ogg.
            register(soundManager, "gardalia/smoker" + i + ".ogg", "smoker/smoker" + i + ".ogg");
        }

        // Blast furnace sound
        for (int i = 1; i <= 5; i++) {
            register(soundManager, "gardalia/blastfurnace" + i + ".ogg", "blastfurnace/blastfurnace" + i + ".ogg");
        }

        // Elytra sound
        register(soundManager, "gardalia/elytra_loop.ogg", "elytra/elytra_loop.ogg");
        
        // Firework sounds
        register(soundManager, "gardalia/firework_launch.ogg", "firework/launch1.ogg");
        // Each firework name drops the number its source file has; firework/blast1.ogg becomes
        // gardalia/firework_blast.ogg, a group of one file.
        register(soundManager, "gardalia/firework_blast.ogg", "firework/blast1.ogg");
        register(soundManager, "gardalia/firework_twinkle.ogg", "firework/twinkle1.ogg");

        // Shulker mob and shulker bullet sounds
        for (int i = 1; i <= 7; i++) {
            register(soundManager, "gardalia/shulker_ambient" + i + ".ogg", "shulker/ambient" + i + ".ogg");
        }
        for (int i = 1; i <= 5; i++) {
            register(soundManager, "gardalia/shulker_close" + i + ".ogg", "shulker/close" + i + ".ogg");
            register(soundManager, "gardalia/shulker_open" + i + ".ogg", "shulker/open" + i + ".ogg");
            register(soundManager, "gardalia/shulker_hurt_closed" + i + ".ogg", "shulker/hurt_closed" + i + ".ogg");
        }
        // Four groups per index, including shulker_bullet_hit, which is read from the separate
        // shulker_bullet/ folder.
        for (int i = 1; i <= 4; i++) {
            register(soundManager, "gardalia/shulker_death" + i + ".ogg", "shulker/death" + i + ".ogg");
            register(soundManager, "gardalia/shulker_hurt" + i + ".ogg", "shulker/hurt" + i + ".ogg");
            register(soundManager, "gardalia/shulker_shoot" + i + ".ogg", "shulker/shoot" + i + ".ogg");
            register(soundManager, "gardalia/shulker_bullet_hit" + i + ".ogg", "shulker_bullet/hit" + i + ".ogg");
        }

        // Prints the pool's field_77465_a after every register call has returned; the success
        // wording appears even if some files were only logged as missing.
        System.out.println("[GardaLia] Registered all custom sounds with SoundPool successfully! Total sounds in pool: " + soundManager.field_77379_b.field_77465_a);
    }

    /**
     * Listen for sound loading event and register all custom sounds
     */
    @ForgeSubscribe
    public void onSoundLoad(SoundLoadEvent event) {
        // Runs for each SoundLoadEvent Forge delivers to this subscribed instance; a null event or
        // manager is skipped before loadAllSounds repeats its own check on the pool.
        if (event != null && event.manager != null) {
            loadAllSounds(event.manager);
        }
    }
}
