/*
 * Tests netherite gear, the elytra, firework rockets, the totem, foods, the spyglass and end
 * crystals on the client load. Tests act through the helpers: use simulates a right-click in the
 * air or on a block face, eat ticks a player through eating, and placeCrystals builds obsidian
 * spots and uses crystals on them. glider and serverTwin create a client player and a server
 * player with the same name, so the elytra tests can drive the client side and the integrated
 * server side of one glider. Results are read from armour slots, stack sizes and damage values,
 * potion effects, loadedEntities and the sounds recorded in playedSounds. last and all find
 * entities spawned by the code under test.
 */
package net.gardalia;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.SoundManager;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.entity.item.EntityEnderCrystal;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

import org.junit.BeforeClass;
import org.junit.Test;

import paulscode.sound.SoundSystem;

/**
 * Jobs 26-32: netherite, elytra, firework rocket, totem, foods, spyglass and end crystal, run on
 * the client load (a single-player game: the client and the integrated server in one process).
 */
public class ItemJobsTest
{
    /**
     * Plain hit used for lethal and non-lethal damage; totem and dragon tests use 50 or 1000 to be
     * sure of a kill.
     */
    private static final DamageSource HIT = DamageSource.field_76377_j;

    @BeforeClass
    public static void load()
    {
        // Runs once before any test here, so clientPlayer can set the local player on
        // Minecraft.func_71410_x().
        Launch.client();
    }

    @Test
    public void job26NetheriteStatsEquipSoundAndFireproofDrop()
    {
        // Tier level 4, sword durability 2031 and chestplate reduction 8 are the fixed netherite
        // stats.
        assertEquals(4, ModItems.toolNetherite.level);
        assertEquals(2031, ModItems.netheriteSword.damageLimit());
        assertEquals(8, ((ItemArmor) ModItems.netheriteChestplate).reduction);
        World w = Launch.world(0);
        EntityPlayerMP p = player(w, "Smith");
        ItemStack helmet = new ItemStack(ModItems.netheriteHelmet);
        // Using a helmet in the air moves it into armour slot 3, tags it worn and empties the
        // hand.
        use(p, helmet);
        assertSame(ModItems.netheriteHelmet, p.func_82169_q(3).func_77973_b());
        assertTrue(p.func_82169_q(3).func_77978_p().func_74767_n("worn"));
        assertNull(p.func_71045_bC());
        // The equip sound is not played on the first update, but it appears once within 8.
        tick(p, 8);
        assertEquals(Arrays.asList("gardalia.netherite_equip"), w.playedSounds);

        // The ingot's drop is added last to the world, so last(w) returns it.
        p.func_71021_b(new ItemStack(ModItems.netheriteIngot));
        EntityItem drop = (EntityItem) last(w);
        assertTrue(drop instanceof EntityItemNetherite);
        // A drop of this class takes no harm from fire, even at 100.
        drop.func_70097_a(DamageSource.field_76371_c, 100);
        assertFalse(drop.field_70128_L);
    }

    @Test
    public void netheriteWornMarkerIsSetByTheArmourTickAndClearedInTheInventory()
    {
        World w = Launch.world(0);
        EntityPlayerMP p = player(w, "Wearer");
        ItemStack legs = new ItemStack(ModItems.netheriteLeggings);
        // func_70062_b counts one higher than func_82169_q for armour: slot 2 set here is read
        // back below as func_82169_q(1).
        p.func_70062_b(2, legs);
        p.func_70071_h_();
        assertTrue(legs.func_77978_p().func_74767_n("worn"));
        assertTrue("no sound in the first ticks", w.playedSounds.isEmpty());

        p.func_70062_b(2, null);
        // Moved into main inventory slot 5, the stack loses its whole tag within 5 updates, not
        // just the worn flag.
        p.field_71071_by.field_70462_a[5] = legs;
        tick(p, 5);
        assertFalse(legs.func_77942_o());
        p.field_71071_by.field_70462_a[5] = null;
        p.func_70062_b(2, legs);
        // Re-equipped without a worn flag, the stack plays the equip sound again on this single
        // update.
        p.func_70071_h_();
        assertEquals(Arrays.asList("gardalia.netherite_equip"), w.playedSounds);

        ItemStack other = new ItemStack(ModItems.netheriteLeggings);
        // Using another pair while one is worn leaves the new stack in hand and the worn pair in
        // place.
        use(p, other);
        assertEquals(1, other.field_77994_a);
        assertSame(legs, p.func_82169_q(1));
    }

    @Test
    public void netheriteDropRefusesFireButNotOtherHarm()
    {
        World w = Launch.world(-1);
        EntityItem plain = new EntityItem(w, 1, 2, 3, new ItemStack(ModItems.netheriteSword));
        plain.field_70293_c = 40;
        plain.field_70181_x = 0.2;
        // Adding a plain EntityItem of a netherite stack makes the world hold an
        // EntityItemNetherite in its place, copying field_70293_c and field_70181_x.
        w.func_72838_d(plain);
        EntityItem drop = (EntityItem) last(w);
        assertTrue(drop instanceof EntityItemNetherite);
        assertEquals(40, drop.field_70293_c);
        assertEquals(0.2, drop.field_70181_x, 0);
        // Three fire sources at 100 each leave it alive, while 5 from field_76367_g destroys it.
        for (DamageSource fire : new DamageSource[] {DamageSource.field_76372_a, DamageSource.field_76370_b, DamageSource.field_76371_c})
        {
            drop.func_70097_a(fire, 100);
        }
        assertFalse(drop.field_70128_L);
        drop.func_70097_a(DamageSource.field_76367_g, 5);
        assertTrue(drop.field_70128_L);
    }

    @Test
    public void job27ElytraEquipsGlidesWithWindSoundAndLands()
    {
        EntityClientPlayerMP p = clientPlayer("Glider");
        ItemStack elytra = new ItemStack(ModItems.elytra);
        // The elytra goes to func_82169_q(2), the chest slot.
        use(p, elytra);
        assertSame(elytra.func_77973_b(), p.func_82169_q(2).func_77973_b());
        assertNull(p.func_71045_bC());

        // Once gliding, the player is 0.85 high and a looping wind source named elytra_loop is
        // playing.
        Launch.takeOff(p);
        assertTrue(ElytraHandler.isElytraFlying(p));
        assertEquals(0.85F, p.field_70131_O, 0);
        SoundSystem.Source wind = (SoundSystem.Source) SoundManager.field_77381_a.sources.get("elytra_loop");
        assertTrue(wind.playing && wind.looping);

        // Touching ground ends the flight on the next update, restores height 1.8 and removes the
        // wind source.
        p.field_70122_E = true;
        p.func_70071_h_();
        assertFalse(ElytraHandler.isElytraFlying(p));
        assertEquals(1.8F, p.field_70131_O, 0);
        assertNull(SoundManager.field_77381_a.sources.get("elytra_loop"));
    }

    @Test
    public void elytraWearsEveryTwentyServerTicksAndEndsAtTheLastPoint()
    {
        glider("Worn");
        EntityPlayerMP s = serverTwin("Worn");
        ItemStack elytra = s.func_82169_q(2);
        // Starting at 429, one point of wear every 20 server updates gives 430, still flying, then
        // 431, which ends the flight.
        elytra.func_77964_b(429);
        tick(s, 20);
        assertEquals(430, elytra.func_77960_j());
        assertTrue(ElytraHandler.isElytraFlying(s));
        tick(s, 20);
        assertEquals(431, elytra.func_77960_j());
        assertFalse(ElytraHandler.isElytraFlying(s));

        EntityClientPlayerMP c = clientPlayer("Worn");
        // The same worn stack put on a client player cannot be opened at all.
        c.func_70062_b(3, elytra);
        Launch.takeOff(c);
        assertFalse("a worn-out elytra does not open", ElytraHandler.isElytraFlying(c));

        // The client and the integrated server each update their own copy of the glider once a tick.
        glider("Pair");
        EntityClientPlayerMP local = (EntityClientPlayerMP) Minecraft.func_71410_x().field_71439_g;
        EntityPlayerMP twin = serverTwin("Pair");
        // Client and server copies are updated alternately; only the server copy wears the elytra,
        // so 20 updates cost 1 point and count 20 flying ticks.
        for (int i = 0; i < 20; i++)
        {
            local.func_70071_h_();
            twin.func_70071_h_();
        }
        assertEquals(1, twin.func_82169_q(2).func_77960_j());
        assertEquals(20, ElytraHandler.getTicksElytraFlying(twin));
    }

    @Test
    public void elytraSpeedIsCappedAndAWallHitHurts()
    {
        glider("Crasher");
        EntityPlayerMP s = serverTwin("Crasher");
        // A speed of 3.0 along x while collided horizontally triggers both the cap and the wall
        // hit.
        s.field_70159_w = 3.0;
        s.field_70123_F = true;
        s.func_70071_h_();
        // The total speed over all three axes is clamped to 1.65.
        assertEquals(1.65, Math.sqrt(s.field_70159_w * s.field_70159_w + s.field_70181_x * s.field_70181_x + s.field_70179_y * s.field_70179_y), 1e-6);
        // The wall hit takes health below 20 and plays damage.fallbig.
        assertTrue(s.func_70630_aN() < 20);
        assertTrue(s.field_70170_p.playedSounds.contains("damage.fallbig"));
    }

    @Test
    public void job28RocketLaunchesAndBurstsOrBoostsAGlider()
    {
        World w = Launch.world(0);
        EntityPlayerMP p = player(w, "Launcher");
        ItemStack rockets = new ItemStack(ModItems.fireworkRocket, 3);
        use(p, rockets);
        // One rocket is used from the stack of 3.
        assertEquals(2, rockets.field_77994_a);
        EntityFireworkRocket rocket = (EntityFireworkRocket) last(w);
        // The rocket spawns 1.5 above the player's y of 64.
        assertEquals(65.5, rocket.field_70163_u, 1e-9);
        int ticks = 0;
        // The rocket rises on every update until it dies, which takes from 20 to 39 updates.
        while (!rocket.field_70128_L)
        {
            double y = rocket.field_70163_u;
            rocket.func_70071_h_();
            assertTrue(rocket.field_70163_u > y);
            ticks++;
        }
        assertTrue(ticks >= 20 && ticks < 40);
        // The server copy plays launch, blast and twinkle, in that order.
        assertEquals(Arrays.asList("gardalia.firework_launch", "gardalia.firework_blast", "gardalia.firework_twinkle"), w.playedSounds);

        // The client's copy draws a spark trail and, at the end, the 30 sparks of the burst.
        final List<String> sparks = new ArrayList<String>();
        // The override records each particle name instead of spawning it, so the test can count
        // sparks.
        World client = new World(0, true)
        {
            @Override
            public void func_72869_a(String particle, double x, double y, double z, double velX, double velY, double velZ)
            {
                sparks.add(particle);
            }
        };
        EntityFireworkRocket seen = new EntityFireworkRocket(client, 0.5, 65.5, 0.5, rockets);
        for (ticks = 0; !seen.field_70128_L; ticks++)
        {
            seen.func_70071_h_();
        }
        // One spark per update of the client copy, plus 30 at the burst; the client copy plays no
        // sound.
        assertEquals(ticks + 30, Collections.frequency(sparks, "fireworksSpark"));
        assertTrue(client.playedSounds.isEmpty());

        glider("Booster");
        EntityPlayerMP g = serverTwin("Booster");
        int entities = g.field_70170_p.loadedEntities.size();
        // For a glider, the rocket adds 1.2 along z, uses one item and spawns no rocket entity.
        use(g, rockets);
        assertEquals(1.2, g.field_70179_y, 1e-6);
        assertEquals(1, rockets.field_77994_a);
        assertEquals(entities, g.field_70170_p.loadedEntities.size());
    }

    @Test
    public void rocketBoostStopsAtTheCapAndCreativeKeepsTheStack()
    {
        glider("Racer");
        EntityPlayerMP g = serverTwin("Racer");
        // field_75098_d is set so the used rocket stays in the stack, checked at 605.
        g.field_71075_bZ.field_75098_d = true;
        ItemStack rocket = new ItemStack(ModItems.fireworkRocket);
        g.field_70159_w = 1.0;
        // With 1.0 already along x, the boost adds only 0.65 along z, so the two axes sum to the
        // 1.65 cap.
        use(g, rocket);
        assertEquals("only the gap to 1.65", 0.65, g.field_70179_y, 1e-6);
        g.field_70159_w = 0.0;
        // Already above the cap, the boost brings z back down to 1.65 rather than adding to it.
        g.field_70179_y = 2.0;
        use(g, rocket);
        assertEquals(1.65, g.field_70179_y, 1e-6);
        assertEquals(1, rocket.field_77994_a);

        World client = new World(0, true);
        // In a client world the use spawns nothing, so the watcher is the only entity.
        use(player(client, "Watcher"), rocket);
        assertEquals(1, client.loadedEntities.size());

        EntityFireworkRocket saved = new EntityFireworkRocket(Launch.world(0));
        NBTTagCompound tag = new NBTTagCompound();
        // An Age of 4 with a Lifetime of 5 loaded from the tag makes the rocket end on its next
        // update.
        tag.func_74768_a("Age", 4);
        tag.func_74768_a("Lifetime", 5);
        saved.func_70037_a(tag);
        saved.func_70071_h_();
        assertTrue(saved.field_70128_L);
    }

    @Test
    public void job29TotemCancelsALethalDeath()
    {
        World w = Launch.world(0);
        EntityPlayerMP p = player(w, "Lucky");
        // Slot 20 of the main inventory holds the totem, away from the hand and the hotbar start.
        p.field_71071_by.field_70462_a[20] = new ItemStack(ModItems.totemOfUndying);
        p.func_70690_d(new PotionEffect(19, 100, 0));
        // 50 is lethal: the totem leaves 1 health, is used up, and replaces every effect with
        // exactly three, including the one added before the hit.
        p.func_70097_a(HIT, 50);
        assertFalse(p.field_70128_L);
        assertEquals(1, p.func_70630_aN());
        assertNull(p.field_71071_by.field_70462_a[20]);
        assertEffect(p, Potion.field_76428_l, 900, 1);
        assertEffect(p, Potion.field_76426_n, 800, 0);
        assertEffect(p, Potion.field_76429_m, 100, 1);
        assertEquals(3, p.effects().size());
        assertEquals(Arrays.asList("gardalia.use_totem"), w.playedSounds);
    }

    @Test
    public void totemOnlyWithATotemInTheMainInventoryFirstSlotFirst()
    {
        EntityPlayerMP p = player(Launch.world(0), "Unlucky");
        ItemStack[] main = p.field_71071_by.field_70462_a;
        main[2] = new ItemStack(ModItems.totemOfUndying);
        main[7] = new ItemStack(ModItems.totemOfUndying);
        p.func_70062_b(4, new ItemStack(ModItems.totemOfUndying));
        // A non-lethal hit of 10 keeps all totems.
        p.func_70097_a(HIT, 10);
        assertNotNull("not lethal: kept", main[2]);
        // Lethal hits use main-inventory totems in slot order, 2 before 7.
        p.func_70097_a(HIT, 50);
        assertNull(main[2]);
        assertNotNull(main[7]);
        p.func_70097_a(HIT, 50);
        assertNull(main[7]);
        assertFalse(p.field_70128_L);
        // With only the armour-slot totem left, the lethal hit kills.
        p.func_70097_a(HIT, 50);
        assertTrue("a worn totem does not count", p.field_70128_L);
    }

    @Test
    public void job30FoodsTeleportGlowCureAndPlant()
    {
        World w = Launch.world(0);
        // The fixed seed makes the chorus-fruit teleport land on the same spot on every run.
        w.field_73012_v = new Random(3);
        // Stone layers at y 57, 60, 63, 66 and 69 over a 19x19 area give the teleport floors to
        // land on.
        for (int y = 57; y <= 69; y += 3)
        {
            fill(w, -9, y, -9, 9, y, 9, Block.field_71981_t);
        }
        EntityPlayerMP p = player(w, "Eater");
        eat(p, new ItemStack(ModItems.chorusFruit));
        assertTrue(p.field_70165_t != 0.5 || p.field_70163_u != 64 || p.field_70161_v != 0.5);
        // The block under the new feet position must be solid according to func_72804_r.
        assertTrue(w.func_72804_r(MathHelper.func_76128_c(p.field_70165_t), MathHelper.func_76128_c(p.field_70163_u) - 1, MathHelper.func_76128_c(p.field_70161_v)));
        // The teleport plays the portal sound twice.
        assertEquals(2, Collections.frequency(w.playedSounds, "mob.endermen.portal"));

        eat(p, new ItemStack(ModItems.glowBerries));
        assertEffect(p, Potion.field_76439_r, 400, 0);

        p.func_70690_d(new PotionEffect(19, 200, 0));
        // Honey clears the effect with id 19 and hands back an Item.field_77729_bt stack.
        assertSame(Item.field_77729_bt, eat(p, new ItemStack(ModItems.honeyBottle)).func_77973_b());
        assertNull(p.effect(Potion.field_76436_u.field_76415_H));

        ItemStack berries = new ItemStack(ModItems.sweetBerries, 2);
        w.func_94575_c(3, 80, 3, Block.field_71980_u.field_71990_ca);
        // Side 1 on block (3, 80, 3) plants the bush at (3, 81, 3) and uses one berry.
        assertTrue(use(p, berries, 3, 80, 3, 1));
        assertEquals(ModBlocks.sweetBerryBush.field_71990_ca, w.func_72798_a(3, 81, 3));
        assertEquals(1, berries.field_77994_a);
    }

    @Test
    public void honeyFromAStackOfFiveAndBerriesOnlyOnTopOfFreeSoil()
    {
        World w = Launch.world(0);
        EntityPlayerMP p = player(w, "Sipper");
        ItemStack honey = new ItemStack(ModItems.honeyBottle, 5);
        // Drinking from a stack keeps the same stack in hand with one less, and the returned item
        // goes to main inventory slot 1.
        assertSame(honey, eat(p, honey));
        assertEquals(4, honey.field_77994_a);
        assertSame(Item.field_77729_bt, p.field_71071_by.field_70462_a[1].func_77973_b());

        ItemStack berries = new ItemStack(ModItems.sweetBerries, 3);
        w.func_94575_c(0, 70, 0, Block.field_71981_t.field_71990_ca);
        w.func_94575_c(2, 70, 0, Block.field_71979_v.field_71990_ca);
        // Berries are refused on stone, on a non-top face, and on top when the block above is
        // taken; no berry is used.
        assertFalse(use(p, berries, 0, 70, 0, 1));
        assertFalse(use(p, berries, 2, 70, 0, 2));
        w.func_94575_c(2, 71, 0, Block.field_71981_t.field_71990_ca);
        assertFalse(use(p, berries, 2, 70, 0, 1));
        assertEquals(3, berries.field_77994_a);

        World empty = Launch.world(0);
        EntityPlayerMP q = player(empty, "Stuck");
        // With no floor in the empty world, the fruit leaves the player at y 64 and plays no
        // sound.
        eat(q, new ItemStack(ModItems.chorusFruit));
        assertEquals("no floor to land on", 64, q.field_70163_u, 0);
        assertTrue(empty.playedSounds.isEmpty());
    }

    @Test
    public void job31SpyglassSlowsOnlyWhileInUse()
    {
        World w = Launch.world(0);
        EntityPlayerMP p = player(w, "Scout");
        use(p, new ItemStack(ModItems.spyglass));
        // While in use, the spyglass applies an effect lasting 5 at amplifier 4 on each update.
        p.func_70071_h_();
        assertEffect(p, Potion.field_76421_d, 5, 4);
        // Stopping use removes the effect at once and plays the stop sound after the use sound.
        p.stopUsingItem();
        assertNull(p.effect(Potion.field_76421_d.field_76415_H));
        assertEquals(Arrays.asList("gardalia.spyglass_use", "gardalia.spyglass_stop"), w.playedSounds);
    }

    @Test
    public void job32FourCrystalsAtTheExitPortalRespawnTheDragon()
    {
        World end = Launch.world(1);
        ItemStack crystals = new ItemStack(ModItems.endCrystal, 4);
        // Only 3 of the 4 spots get obsidian, so 3 crystals are placed and no dragon appears.
        assertEquals(3, placeCrystals(end, 0, crystals, 3));
        assertTrue(all(end, EntityDragon.class).isEmpty());
        end.func_94575_c(0, 64, -3, Block.field_72089_ap.field_71990_ca);
        EntityPlayerMP p = player(end, "Placer");
        // The fourth crystal on obsidian at (0, 64, -3) completes the ring and spawns one dragon
        // at y 80 with a growl.
        assertTrue(use(p, crystals, 0, 64, -3, 1));
        assertEquals(0, crystals.field_77994_a);
        List<Entity> dragons = all(end, EntityDragon.class);
        assertEquals(1, dragons.size());
        assertEquals(80.0, dragons.get(0).field_70163_u, 0);
        assertTrue(end.playedSounds.contains("mob.enderdragon.growl"));

        // Spots that are not obsidian, or with a block two above, refuse a crystal.
        end.func_94575_c(0, 64, 0, Block.field_71981_t.field_71990_ca);
        end.func_94575_c(1, 64, 0, Block.field_72089_ap.field_71990_ca);
        end.func_94575_c(1, 66, 0, Block.field_71981_t.field_71990_ca);
        crystals = new ItemStack(ModItems.endCrystal);
        assertFalse(use(p, crystals, 0, 64, 0, 1));
        assertFalse(use(p, crystals, 1, 64, 0, 1));
        // The four placed crystals are still alive after the respawn.
        assertEquals(4, all(end, EntityEnderCrystal.class).size());
    }

    @Test
    public void dragonRespawnsOnlyInTheEndNearTheCentreAndOnlyOnce()
    {
        World over = Launch.world(0);
        // A full ring in world 0, or around x 7 in world 1, spawns no dragon.
        placeCrystals(over, 0, new ItemStack(ModItems.endCrystal, 4), 4);
        assertTrue(all(over, EntityDragon.class).isEmpty());
        World far = Launch.world(1);
        placeCrystals(far, 7, new ItemStack(ModItems.endCrystal, 4), 4);
        assertTrue(all(far, EntityDragon.class).isEmpty());
        World end = Launch.world(1);
        placeCrystals(end, 0, new ItemStack(ModItems.endCrystal, 8), 4);
        // A second full ring at the centre does not spawn a second dragon.
        placeCrystals(end, 0, new ItemStack(ModItems.endCrystal, 8), 4);
        assertEquals(1, all(end, EntityDragon.class).size());
    }

    // ---- helpers ----

    private static EntityPlayerMP player(World w, String name)
    {
        EntityPlayerMP p = new EntityPlayerMP(w);
        p.field_71092_bJ = name;
        // All players created here start at (0.5, 64, 0.5); serverTwin moves its player
        // afterwards.
        p.func_70107_b(0.5, 64, 0.5);
        w.func_72838_d(p);
        return p;
    }

    /** The local player in a client world, high in the air. */
    private static EntityClientPlayerMP clientPlayer(String name)
    {
        // Each call makes a new client world and sets its player as the local player, replacing
        // the previous one.
        EntityClientPlayerMP p = new EntityClientPlayerMP(new World(0, true));
        p.field_71092_bJ = name;
        p.func_70107_b(0.5, 100, 0.5);
        p.field_70170_p.func_72838_d(p);
        Minecraft.func_71410_x().field_71439_g = p;
        return p;
    }

    /** The local player opens an elytra in the air, which the integrated server's player shares by name. */
    private static void glider(String name)
    {
        EntityClientPlayerMP p = clientPlayer(name);
        p.func_70062_b(3, new ItemStack(ModItems.elytra));
        Launch.takeOff(p);
        assertTrue(ElytraHandler.isElytraFlying(p));
    }

    private static EntityPlayerMP serverTwin(String name)
    {
        // Takes the name of a glider so the integrated server's player matches the client player
        // of the same name.
        EntityPlayerMP s = player(Launch.world(0), name);
        s.func_70107_b(0.5, 100, 0.5);
        // Armour slot 3 here is the chest slot read back by func_82169_q(2).
        s.func_70062_b(3, new ItemStack(ModItems.elytra));
        return s;
    }

    /** Right-click in the air with the stack held; what the item returns is held after. */
    private static void use(EntityPlayer p, ItemStack stack)
    {
        p.func_70062_b(0, stack);
        ItemStack result = stack.func_77973_b().func_77659_a(stack, p.field_70170_p, p);
        // A result of size 0 or less is cleared from the hand rather than held as an empty stack.
        p.func_70062_b(0, result.field_77994_a <= 0 ? null : result);
    }

    /** Right-click on a block face: PlayerInteractEvent first, then the item. */
    private static boolean use(EntityPlayer p, ItemStack stack, int x, int y, int z, int side)
    {
        p.func_70062_b(0, stack);
        // If the event is cancelled, the short-circuit skips the item's use and the method returns
        // false.
        return !MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent(p, PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK, x, y, z, side))
            && stack.func_77973_b().func_77648_a(stack, p, p.field_70170_p, x, y, z, side, 0.5F, 1.0F, 0.5F);
    }

    /** Starts eating and ticks the player until the food is used up; returns the held stack. */
    private static ItemStack eat(EntityPlayer p, ItemStack food)
    {
        use(p, food);
        // Gives up after 100 updates; the assertNull below then fails the test if the food was not
        // finished.
        for (int i = 0; i < 100 && p.usedStack != null; i++)
        {
            p.func_70071_h_();
        }
        assertNull(p.usedStack);
        return p.func_71045_bC();
    }

    /** Obsidian spots 3 blocks around (cx, 64, 0), a crystal placed on each; returns those placed. */
    private static int placeCrystals(World w, int cx, ItemStack crystals, int spots)
    {
        EntityPlayerMP p = player(w, "Placer");
        int placed = 0;
        // Arrays.copyOf keeps only the first spots offsets, in the order +x, -x, +z, -z; with 3,
        // the spot at z -3 is left out.
        for (int[] d : Arrays.copyOf(new int[][] {{3, 0}, {-3, 0}, {0, 3}, {0, -3}}, spots))
        {
            w.func_94575_c(cx + d[0], 64, d[1], Block.field_72089_ap.field_71990_ca);
            // Only successful uses count, so the return value is the number of crystals actually
            // placed.
            placed += use(p, crystals, cx + d[0], 64, d[1], 1) ? 1 : 0;
        }
        return placed;
    }

    private static void tick(Entity e, int n)
    {
        for (int i = 0; i < n; i++)
        {
            e.func_70071_h_();
        }
    }

    private static void fill(World w, int x0, int y0, int z0, int x1, int y1, int z1, Block b)
    {
        for (int x = x0; x <= x1; x++)
            for (int y = y0; y <= y1; y++)
                for (int z = z0; z <= z1; z++)
                    w.func_94575_c(x, y, z, b.field_71990_ca);
    }

    private static Entity last(World w)
    {
        // Relies on loadedEntities keeping insertion order, so the most recently added entity is
        // at the end; an empty world would throw.
        return (Entity) w.loadedEntities.get(w.loadedEntities.size() - 1);
    }

    private static List<Entity> all(World w, Class<?> type)
    {
        List<Entity> found = new ArrayList<Entity>();
        for (Object o : w.loadedEntities)
        {
            // Dead entities are skipped, so used or killed entities still in the list are not
            // counted.
            if (type.isInstance(o) && !((Entity) o).field_70128_L)
            {
                found.add((Entity) o);
            }
        }
        return found;
    }

    private static void assertEffect(EntityLiving e, Potion potion, int duration, int amplifier)
    {
        // Fails if the player lacks the effect, then checks duration and amplifier exactly.
        PotionEffect effect = e.effect(potion.field_76415_H);
        assertNotNull("potion " + potion.field_76415_H, effect);
        assertEquals(duration, effect.ticks);
        assertEquals(amplifier, effect.level);
    }
}
