package net.gardalia;

import static org.junit.Assert.assertTrue;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

/**
 * Loads the real GardaLia through the stand-in's launcher, as the host starts it. Each load
 * empties the registries first, so a test class loads once and then reads ModBlocks and ModItems.
 */
public final class Launch
{
    private Launch()
    {
    }

    public static void server()
    {
        load(Side.SERVER);
    }

    public static void client()
    {
        load(Side.CLIENT);
    }

    private static void load(Side side)
    {
        File runDir = new File("run-" + side.name().toLowerCase());
        new File(runDir, "config/gardalia.cfg").delete();
        PrintStream old = Loader.out;
        Loader.out = new PrintStream(OutputStream.nullOutputStream());
        try
        {
            Loader.load(GardaLia.class.getName(), side, runDir);
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
        finally
        {
            Loader.out = old;
        }
    }

    /** A server world of the given dimension (0 overworld, -1 Nether, 1 End). */
    public static World world(int dimension)
    {
        return new World(dimension, false);
    }

    /**
     * A right-click on a face of a cell as the host does it, at the centre of that face: the
     * PlayerInteractEvent (a cancelled one ends the click), then the block, then the held item.
     */
    public static boolean rightClick(EntityPlayer who, int x, int y, int z, int side)
    {
        World w = who.field_70170_p;
        if (MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent(who, PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK, x, y, z, side)))
        {
            return false;
        }
        float hitX = side == 4 ? 0.0F : (side == 5 ? 1.0F : 0.5F);
        float hitY = side == 0 ? 0.0F : (side == 1 ? 1.0F : 0.5F);
        float hitZ = side == 2 ? 0.0F : (side == 3 ? 1.0F : 0.5F);
        Block block = Block.field_71973_m[w.func_72798_a(x, y, z)];
        if (block != null && block.func_71903_a(w, x, y, z, who, side, hitX, hitY, hitZ))
        {
            return true;
        }
        ItemStack held = who.func_71045_bC();
        return held != null && held.func_77973_b().func_77648_a(held, who, w, x, y, z, side, hitX, hitY, hitZ);
    }

    /** A player breaks a block as the host does it: set to air first, then the block harvested with the old metadata. */
    public static void breakBlock(EntityPlayer who, int x, int y, int z)
    {
        World w = who.field_70170_p;
        Block block = Block.field_71973_m[w.func_72798_a(x, y, z)];
        int meta = w.func_72805_g(x, y, z);
        w.func_94571_i(x, y, z);
        block.harvest(w, who, x, y, z, meta);
    }

    /** Puts the stack in the player's hand (null empties it). */
    public static void hold(EntityPlayer who, ItemStack stack)
    {
        who.field_71071_by.field_70462_a[who.field_71071_by.selected] = stack;
    }

    /** The player places the stack on stone at (x, 63, z); the tile entity at (x, 64, z). */
    public static TileEntity place(EntityPlayer who, ItemStack stack, int x, int z)
    {
        World w = who.field_70170_p;
        w.func_94575_c(x, 63, z, Block.field_71981_t.field_71990_ca);
        hold(who, stack);
        assertTrue(rightClick(who, x, 63, z, 1));
        hold(who, null);
        return w.func_72796_p(x, 64, z);
    }

    /** Items of this id and damage lying in the world. */
    public static int dropped(World w, int id, int damage)
    {
        int count = 0;
        for (Object o : w.loadedEntities)
        {
            ItemStack stack = o instanceof EntityItem ? ((EntityItem) o).func_92059_d() : null;
            if (stack != null && stack.field_77993_c == id && stack.func_77960_j() == damage)
            {
                count += stack.field_77994_a;
            }
        }
        return count;
    }

    /** The local player's jump held on the ground, released while rising, pressed again in the air: an elytra opens. */
    public static void takeOff(EntityClientPlayerMP p)
    {
        p.field_70122_E = true;
        p.field_71158_b.field_78901_c = true;
        p.func_70071_h_();
        p.field_70122_E = false;
        p.field_70181_x = 0.5;
        p.field_71158_b.field_78901_c = false;
        p.func_70071_h_();
        p.field_71158_b.field_78901_c = true;
        p.func_70071_h_();
    }

    /** A random whose nextInt answers a chosen value, kept under the bound (Integer.MAX_VALUE: always the highest). */
    public static class Roll extends Random
    {
        int value;

        public Roll(int value)
        {
            this.value = value;
        }

        @Override
        public int nextInt(int bound)
        {
            return Math.min(this.value, bound - 1);
        }
    }
}
