/*
 * Tests shulker, shulker-bullet, swimming and dragon-death gateway behaviour on a server load that
 * load() starts once for the class. Each test gets a world from Launch.world or builds a
 * client-side World, places blocks and entities through the helpers player, shulker and rolling,
 * and advances them with tick. It then checks positions, health, peek and facing values, the
 * sounds recorded in playedSounds, and receivedChat. only picks up the single live entity of a
 * type, so a test can reach entities that the code under test spawned itself.
 */
package net.gardalia;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Collections;

import net.minecraft.block.Block;
import net.minecraft.client.entity.EntityOtherPlayerMP;
import net.minecraft.entity.Entity;
import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Jobs 33-35: the shulker and its bullet, swimming, and the dragon's death opening the gateway.
 */
public class EntityJobsTest
{
    /**
     * Plain hit used throughout; unlike the projectile source built by func_76354_b, it is never
     * refused by a closed shell.
     */
    private static final DamageSource HIT = DamageSource.field_76377_j;

    @BeforeClass
    public static void load()
    {
        // Runs once before any test in this class; every Launch.world call below depends on it.
        Launch.server();
    }

    @Test
    public void job33ShulkerFromTheEggPeeksShootsAndItsBulletLevitates()
    {
        World end = Launch.world(1);
        // The egg is used on the top face (side 1) of this block, so the shulker lands at y 65
        // with attach facing 1.
        end.func_94575_c(0, 64, 0, ModBlocks.purpurBlock.field_71990_ca);
        EntityPlayerMP p = player(end, "Target", 4.5, 65, 0.5);
        ItemStack egg = new ItemStack(ModItems.shulkerSpawnEgg);
        // Same order as a real right-click: the interact event must not be cancelled before the
        // item's own use runs.
        assertFalse(MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent(p, PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK, 0, 64, 0, 1)));
        assertTrue(egg.func_77973_b().func_77648_a(egg, p, end, 0, 64, 0, 1, 0.5F, 1.0F, 0.5F));
        // A stack of one is used up, so its size reaches 0.
        assertEquals(0, egg.field_77994_a);
        EntityShulker s = (EntityShulker) only(end, EntityShulker.class);
        assertEquals(1, s.getAttachFacing());
        assertEquals(65.0, s.field_70163_u, 0);

        // The shell stays at peek 0 for 19 updates, and the 20th opens it fully to 100.
        tick(s, 19);
        assertEquals(0, s.getPeek());
        s.func_70071_h_();
        assertEquals(100, s.getPeek());
        tick(s, 10);
        // Within the next 10 updates the open shulker fires exactly one bullet, and only checks
        // that.
        EntityShulkerBullet bullet = (EntityShulkerBullet) only(end, EntityShulkerBullet.class);
        // The bullet gets up to 100 updates to reach the target; the loop stops as soon as it is
        // dead.
        for (int i = 0; i < 100 && !bullet.field_70128_L; i++)
        {
            bullet.func_70071_h_();
        }
        assertTrue(bullet.field_70128_L);
        // The hit leaves the target at 16 health.
        assertEquals(16, p.func_70630_aN());
        // Ten more updates close the shell again, and across the whole sequence only one shoot
        // sound was played.
        tick(s, 10);
        assertEquals(0, s.getPeek());
        assertEquals(1, Collections.frequency(end.playedSounds, "gardalia.shulker_shoot"));

        // In a single-player game the client's copy of the player (same entity id) updates too.
        EntityOtherPlayerMP seen = new EntityOtherPlayerMP(new World(1, true));
        // Giving the client copy the server player's entity id makes both act as one player in a
        // single-player game.
        seen.field_70157_k = p.field_70157_k;
        double y = p.field_70163_u;
        // field_70181_x is reset before each update, so the 0.1 asserted after the update comes
        // from levitation alone; if the copy's updates used up the server player's effect, the
        // final check would fail early.
        for (int i = 0; i < 200; i++)
        {
            p.field_70181_x = 0.0;
            p.func_70071_h_();
            seen.func_70071_h_();
            assertEquals(0.1, p.field_70181_x, 0);
        }
        // 200 updates at 0.1 each lift the player by exactly 20.
        assertEquals(y + 20.0, p.field_70163_u, 1e-6);
        p.field_70181_x = 0.0;
        p.func_70071_h_();
        assertEquals("levitation ends after 200 updates", 0.0, p.field_70181_x, 0);
    }

    @Test
    public void shulkerClosedShellRefusesProjectilesAndTakesAQuarter()
    {
        World w = Launch.world(1);
        EntityShulker s = shulker(w, 0, 64, 0);
        // A closed shell refuses the projectile source outright, so func_70097_a returns false and
        // health stays at the shulker's 60.
        assertFalse(s.func_70097_a(DamageSource.func_76354_b(s, null), 10));
        assertEquals(60, s.func_70630_aN());
        // While closed, a hit of 10 costs only 2 health (a quarter), and the hit opens the shell
        // to peek 30.
        assertTrue(s.func_70097_a(HIT, 10));
        assertEquals(58, s.func_70630_aN());
        assertEquals("a closed hit opens it partway", 30, s.getPeek());
        // Half open, the projectile is accepted and does its full 10.
        assertTrue(s.func_70097_a(DamageSource.func_76354_b(s, null), 10));
        assertEquals(48, s.func_70630_aN());
        s.setPeek((byte) 0);
        // A quarter of 3 is below 1, so the loss is raised to the minimum of 1.
        s.func_70097_a(HIT, 3);
        assertEquals("at least 1", 47, s.func_70630_aN());
        // The refused projectile still plays the closed-hurt sound; only the hit taken while half
        // open plays the plain hurt sound.
        assertEquals(Arrays.asList("gardalia.shulker_hurt_closed", "gardalia.shulker_hurt_closed", "gardalia.shulker_hurt", "gardalia.shulker_hurt_closed"), w.playedSounds);
    }

    @Test
    public void shulkerTeleportsBesideEndCityBlocksWhenHurtOrLeftHanging()
    {
        World w = Launch.world(1);
        w.func_94575_c(0, 63, 0, ModBlocks.purpurBlock.field_71990_ca);
        w.func_94575_c(-8, 61, -8, ModBlocks.endStoneBricks.field_71990_ca);
        // Roll(0) makes every nextInt of the shulker return 0, so the teleport target is the same
        // on every run.
        EntityShulker s = rolling(w, new Launch.Roll(0));
        s.setAnchor(0, 64, 0);
        w.func_72838_d(s);
        // Being hurt makes the shulker teleport next to the end stone bricks at (-8, 61, -8): it
        // lands at x -7.5, y 60, under the bricks, closed.
        s.func_70097_a(HIT, 4);
        assertEquals(-7.5, s.field_70165_t, 0);
        assertEquals(60.0, s.field_70163_u, 0);
        assertEquals("block above", 0, s.getAttachFacing());
        assertEquals(0, s.getPeek());
        // The teleport plays the portal sound twice.
        assertEquals(2, Collections.frequency(w.playedSounds, "mob.endermen.portal"));

        // Removing the bricks leaves the shulker with nothing to attach to, and a pillar elsewhere
        // gives it a new spot.
        w.func_94571_i(-8, 61, -8);
        w.func_94575_c(-16, 56, -15, ModBlocks.purpurPillar.field_71990_ca);
        // It stays put for four updates and moves on the fifth, attaching to the pillar at facing
        // 2.
        tick(s, 4);
        assertEquals(60.0, s.field_70163_u, 0);
        s.func_70071_h_();
        assertEquals(56.0, s.field_70163_u, 0);
        assertEquals("block at z+1", 2, s.getAttachFacing());
    }

    @Test
    public void shulkerNbtRoundTripLegacySavesAndShellDrops()
    {
        World w = Launch.world(1);
        EntityShulker s = shulker(w, 3, 70, 3);
        s.setAttachFacing((byte) 4);
        s.setPeek((byte) 100);
        s.func_70606_j(41);
        NBTTagCompound tag = new NBTTagCompound();
        s.func_70014_b(tag);
        // Roll(99) is a different roll, so values that match after loading come from the tag, not
        // from the constructor or the random.
        EntityShulker back = rolling(w, new Launch.Roll(99));
        back.func_70037_a(tag);
        assertEquals(4, back.getAttachFacing());
        assertEquals(100, back.getPeek());
        assertEquals(41, back.func_70630_aN());
        // The position is rebuilt from the anchor (3, 70, 3) written by setAnchor, centred on x.
        assertEquals(3.5, back.field_70165_t, 0);
        assertEquals(70.0, back.field_70163_u, 0);
        w.func_72838_d(back);
        back.func_70071_h_();
        // The tag written by func_70014_b carries a CityGuard key, and a shulker loaded from it
        // survives its update with no End City blocks near.
        assertFalse("a saved guard stays away from End City blocks", back.field_70128_L);

        // Removing both keys makes the tag look like an older save.
        tag.func_82580_o("CityGuard");
        tag.func_82580_o("MaxHealthFixed");
        EntityShulker legacy = new EntityShulker(w);
        legacy.func_70037_a(tag);
        // Without MaxHealthFixed the saved 41 health is not kept; the legacy shulker reads back at
        // 60.
        assertEquals(60, legacy.func_70630_aN());
        legacy.func_70071_h_();
        // Without CityGuard, a shulker with no End City blocks near removes itself on its first
        // update.
        assertTrue("an old save away from End City blocks goes", legacy.field_70128_L);

        back.func_70097_a(HIT, 1000);
        assertTrue(back.field_70128_L);
        // The only drop from the killed shulker is the shell item.
        EntityItem shell = (EntityItem) only(w, EntityItem.class);
        assertSame(ModItems.shulkerShell, shell.func_92059_d().func_77973_b());
    }

    @Test
    public void bulletSparesItsOwnerAndBurstsOnADeadTargetOrABlock()
    {
        World w = Launch.world(1);
        // The shulker sits on this block, and the downward bullet later bursts on it.
        w.func_94575_c(0, 63, 0, Block.field_72082_bJ.field_71990_ca);
        EntityShulker s = shulker(w, 0, 64, 0);
        EntityPlayerMP p = player(w, "Gone", 0.5, 64, 8.5);
        EntityShulkerBullet b = new EntityShulkerBullet(w, s, p);
        w.func_72838_d(b);
        // The owner is within the bullet's reach, but the bullet neither bursts nor harms it.
        b.func_70071_h_();
        assertFalse(b.field_70128_L);
        assertEquals(60, s.func_70630_aN());
        // Once func_70106_y marks the target dead, the next update bursts the bullet.
        p.func_70106_y();
        b.func_70071_h_();
        assertTrue(b.field_70128_L);

        // A bullet with no target just follows its set motion; moving down at 0.3 per update, it
        // hits the block below within three updates.
        EntityShulkerBullet down = new EntityShulkerBullet(w, s, null);
        down.field_70181_x = -0.3;
        w.func_72838_d(down);
        tick(down, 3);
        assertTrue(down.field_70128_L);
        // The burst beside its owner still leaves the shulker at 60.
        assertEquals(60, s.func_70630_aN());
    }

    @Test
    public void job34SprintingIntoWaterSwimsAndStopsOnLand()
    {
        World w = pool();
        // y 61 is inside the pool from pool(), which fills y 60 to 62.
        EntityPlayerMP p = player(w, "Swimmer", 0.5, 61, 0.5);
        p.func_70031_b(true);
        p.field_70159_w = 0.1;
        // Sprinting with some horizontal motion in water starts swimming on the first update and
        // lowers the height to 0.85.
        p.func_70071_h_();
        assertTrue(SwimmingHandler.isSwimming(p));
        assertEquals(0.85F, p.field_70131_O, 0);
        p.func_70071_h_();
        assertEquals(0.85F, p.field_70131_O, 0);
        // On the next update the height holds at 0.85 and swimming adds a small upward push plus
        // forward motion along the look.
        assertEquals("buoyancy", 0.02, p.field_70181_x, 1e-9);
        assertEquals("along the look", 0.035, p.field_70179_y, 1e-9);

        // x 10.5 is outside the 5x5 pool, so the player is on land here.
        p.func_70107_b(10.5, 64, 0.5);
        p.field_70181_x = 0.0;
        p.field_70122_E = true;
        // After reaching land the player keeps swimming for two updates and stands up on the
        // third, back at height 1.8.
        tick(p, 2);
        assertTrue(SwimmingHandler.isSwimming(p));
        p.func_70071_h_();
        assertFalse(SwimmingHandler.isSwimming(p));
        assertEquals(1.8F, p.field_70131_O, 0);

        // A client world of dimension 0 with a single water block is enough for another player's
        // copy to swim.
        World seen = new World(0, true);
        seen.func_94575_c(0, 61, 0, Block.field_71943_B.field_71990_ca);
        EntityOtherPlayerMP other = new EntityOtherPlayerMP(seen);
        other.func_70107_b(0.5, 61, 0.5);
        other.func_70031_b(true);
        other.field_70159_w = 0.1;
        other.func_70071_h_();
        assertTrue(SwimmingHandler.isSwimming(other));
        // The copy swims, but field_70129_M stays at 0.
        assertEquals("another player seen on a client stays at its feet", 0.0F, other.field_70129_M, 0);
    }

    @Test
    public void swimmingNeedsASprintKeepsItsCapsAndStandsOnlyWithRoom()
    {
        World w = pool();
        EntityPlayerMP p = player(w, "Diver", 0.5, 61, 0.5);
        p.field_70159_w = 0.1;
        // Motion in water without sprinting does not start swimming.
        p.func_70071_h_();
        assertFalse(SwimmingHandler.isSwimming(p));
        p.func_70031_b(true);
        p.func_70071_h_();
        assertTrue(SwimmingHandler.isSwimming(p));
        // Back in the water, speeds well above the caps are set to check the clamping.
        p.func_70107_b(0.5, 61, 0.5);
        p.field_70159_w = 0.5;
        p.field_70181_x = 0.5;
        p.func_70071_h_();
        // Horizontal speed is clamped to 0.2 over both axes, and vertical speed to 0.18.
        assertEquals(0.2, Math.hypot(p.field_70159_w, p.field_70179_y), 1e-9);
        assertEquals(0.18, p.field_70181_x, 1e-9);

        // A stone ceiling at y 65 over x 20 to 24 leaves no room for a 1.8-high player standing at
        // y 64.
        for (int x = 20; x <= 24; x++)
        {
            w.func_94575_c(x, 65, 0, Block.field_71981_t.field_71990_ca);
        }
        p.func_70107_b(20.5, 64, 0.5);
        p.field_70159_w = 0.05;
        p.field_70181_x = 0.0;
        p.field_70179_y = 0.0;
        p.field_70122_E = true;
        // Six updates on the ground under the ceiling still leave the player swimming.
        tick(p, 6);
        assertTrue("no room to stand up", SwimmingHandler.isSwimming(p));
        // With field_75100_b set, swimming ends even without room to stand.
        p.field_71075_bZ.field_75100_b = true;
        p.func_70071_h_();
        assertFalse(SwimmingHandler.isSwimming(p));
    }

    @Test
    public void job35DragonDeathOpensTheMainGatewayAndTellsEveryone()
    {
        World end = Launch.world(1);
        EntityPlayerMP a = player(end, "Hero", 0.5, 64, 0.5);
        // 900 blocks away, this player still gets the message, so it goes to everyone in the
        // world, not just those nearby.
        EntityPlayerMP b = player(end, "Sidekick", 900.5, 64, 0.5);
        EntityDragon dragon = new EntityDragon(end);
        end.func_72838_d(dragon);
        // A hit of 1000 kills the dragon in one call.
        dragon.func_70097_a(HIT, 1000);
        assertTrue(dragon.field_70128_L);
        // The gateway opens at (72, 75, 0), with further blocks placed at (72, 77, 0) and (76, 74,
        // 0) around it.
        assertEquals(ModBlocks.endGateway.field_71990_ca, end.func_72798_a(72, 75, 0));
        assertEquals(Block.field_71986_z.field_71990_ca, end.func_72798_a(72, 77, 0));
        assertEquals(Block.field_72082_bJ.field_71990_ca, end.func_72798_a(76, 74, 0));
        String line = "\u00a7dAn End Gateway has opened at (72, 75, 0)!";
        // Each player receives exactly this one line, with the same coordinates as the gateway.
        assertEquals(Arrays.asList(line), a.receivedChat);
        assertEquals(Arrays.asList(line), b.receivedChat);
    }

    @Test
    public void gatewayOpensOnlyForADragonInTheServersEnd()
    {
        // A dragon in Launch.world(0) and one in a client-side World of dimension 1 both die
        // without opening a gateway.
        for (World w : new World[] {Launch.world(0), new World(1, true)})
        {
            new EntityDragon(w).func_70097_a(HIT, 1000);
            assertEquals(0, w.func_72798_a(72, 75, 0));
        }
        World end = Launch.world(1);
        EntityPlayerMP p = player(end, "Bystander", 0.5, 64, 0.5);
        // In the server world of dimension 1, another mob's death opens nothing and sends no chat.
        shulker(end, 5, 64, 5).func_70097_a(HIT, 1000);
        assertEquals(0, end.func_72798_a(72, 75, 0));
        assertTrue(p.receivedChat.isEmpty());
    }

    // ---- helpers ----

    private static EntityPlayerMP player(World w, String name, double x, double y, double z)
    {
        // Sets the name, moves to (x, y, z) and adds to the world, in that order, so the entity
        // joins already placed.
        EntityPlayerMP p = new EntityPlayerMP(w);
        p.field_71092_bJ = name;
        p.func_70107_b(x, y, z);
        w.func_72838_d(p);
        return p;
    }

    private static EntityShulker shulker(World w, int x, int y, int z)
    {
        // setAnchor runs before func_72838_d so the shulker joins the world at its anchored
        // position.
        EntityShulker s = new EntityShulker(w);
        s.setAnchor(x, y, z);
        w.func_72838_d(s);
        return s;
    }

    /** A 5x5 pool of still water from y 60 to 62 around x 0, z 0. */
    private static World pool()
    {
        // The pool is built in a Launch.world(0) world.
        World w = Launch.world(0);
        for (int x = -2; x <= 2; x++)
            for (int y = 60; y <= 62; y++)
                for (int z = -2; z <= 2; z++)
                    w.func_94575_c(x, y, z, Block.field_71943_B.field_71990_ca);
        return w;
    }

    /** A shulker whose own random answers nextInt with the roll's value. */
    private static EntityShulker rolling(World w, final Launch.Roll roll)
    {
        return new EntityShulker(w)
        {
            {
                // This instance initializer runs after EntityShulker's constructor, so anything
                // that constructor drew from field_70146_Z came from the earlier random; the roll
                // applies only from here on.
                this.field_70146_Z = roll;
            }
        };
    }

    /**
     * Calls func_70071_h_ n times on the same entity; n of 0 does nothing.
     */
    private static void tick(Entity e, int n)
    {
        for (int i = 0; i < n; i++)
        {
            e.func_70071_h_();
        }
    }

    /**
     * Fails if no live entity of the type exists or if more than one does; entities with
     * field_70128_L set are skipped, so removed shells or bullets never count.
     */
    private static Entity only(World w, Class<?> type)
    {
        Entity found = null;
        for (Object o : w.loadedEntities)
        {
            if (type.isInstance(o) && !((Entity) o).field_70128_L)
            {
                assertNull("only one " + type.getSimpleName(), found);
                found = (Entity) o;
            }
        }
        assertNotNull(type.getSimpleName(), found);
        return found;
    }
}
