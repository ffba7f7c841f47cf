// Stand-in for Minecraft 1.5.2's World: only what the mod calls, written from its calls.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;

/**
 * An in-memory world 256 blocks high and unbounded sideways: block ids and metadata by chunk,
 * tile entities and entities. Placing and removing blocks runs the block hooks the way the game
 * does; scheduled block ticks run in tick(). Thunder and light can be set by a test. Sounds are
 * only recorded and particles do nothing.
 */
public class World implements IBlockAccess
{
    /** The dimension (field_76574_g). */
    public WorldProvider field_73011_w;

    /** Whether this is a client world. */
    public boolean field_72995_K;

    public Random field_73012_v = new Random();

    /** The players in the world (spawned EntityPlayers). */
    public List field_73010_i = new ArrayList();

    /** Stand-in: every entity spawned in the world. */
    public final List loadedEntities = new ArrayList();

    /** Stand-in: lightning bolts and other weather effects added. */
    public final List weatherEffects = new ArrayList();

    /** Stand-in: names of the sounds played, in order. */
    public final List<String> playedSounds = new ArrayList<String>();

    /** Stand-in: experience dropped by broken blocks, added up. */
    public int droppedXp;

    private long totalTime;
    private boolean thundering;
    private final Map<Long, int[]> lightOverrides = new HashMap<Long, int[]>();
    private final Map<Long, ChunkData> chunks = new HashMap<Long, ChunkData>();
    private final Map<Long, TileEntity> tileEntities = new HashMap<Long, TileEntity>();
    private final List<ScheduledTick> scheduledTicks = new ArrayList<ScheduledTick>();

    /** Stand-in constructor: a world of the given dimension, client side when remote. */
    public World(int dimensionId, boolean remote)
    {
        this.field_73011_w = new WorldProvider();
        this.field_73011_w.field_76574_g = dimensionId;
        this.field_72995_K = remote;
    }

    // ---- stand-in controls for tests ----

    /** Stand-in: one world tick. Advances the time and runs the block ticks now due. */
    public void tick()
    {
        ++this.totalTime;
        List<ScheduledTick> due = new ArrayList<ScheduledTick>();
        for (Iterator<ScheduledTick> it = this.scheduledTicks.iterator(); it.hasNext();)
        {
            ScheduledTick t = it.next();
            if (t.time <= this.totalTime)
            {
                due.add(t);
                it.remove();
            }
        }
        for (ScheduledTick t : due)
        {
            int id = this.func_72798_a(t.x, t.y, t.z);
            if (id == t.blockId && id > 0 && Block.field_71973_m[id] != null)
            {
                Block.field_71973_m[id].func_71847_b(this, t.x, t.y, t.z, this.field_73012_v);
            }
        }
    }

    public void setThundering(boolean thundering)
    {
        this.thundering = thundering;
    }

    /** Sets the sky or block light at a position (0..15); a negative value clears it. */
    public void setLight(EnumSkyBlock type, int x, int y, int z, int value)
    {
        long key = posKey(x, y, z);
        int[] light = this.lightOverrides.get(key);
        if (light == null)
        {
            light = new int[] {-1, -1};
            this.lightOverrides.put(key, light);
        }
        light[type.ordinal()] = value;
    }

    // ---- blocks ----

    public int func_72798_a(int x, int y, int z)
    {
        if (y < 0 || y >= 256)
        {
            return 0;
        }
        ChunkData c = this.chunks.get(chunkKey(x >> 4, z >> 4));
        return c == null ? 0 : c.ids[index(x, y, z)];
    }

    public int func_72805_g(int x, int y, int z)
    {
        if (y < 0 || y >= 256)
        {
            return 0;
        }
        ChunkData c = this.chunks.get(chunkKey(x >> 4, z >> 4));
        return c == null ? 0 : c.meta[index(x, y, z)];
    }

    public boolean func_72799_c(int x, int y, int z)
    {
        return this.func_72798_a(x, y, z) == 0;
    }

    /** The material at the position (air for an empty cell). */
    public Material func_72803_f(int x, int y, int z)
    {
        Block block = this.blockAt(x, y, z);
        return block == null ? Material.empty : block.material;
    }

    /** Whether the cell holds a block of solid material. */
    public boolean func_72804_r(int x, int y, int z)
    {
        Block block = this.blockAt(x, y, z);
        return block != null && block.material.func_76220_a();
    }

    /** Whether the cell holds a full opaque cube. */
    public boolean func_72809_s(int x, int y, int z)
    {
        Block block = this.blockAt(x, y, z);
        return block != null && block.func_71926_d() && block.func_71886_c();
    }

    /** Whether the position lies in the world's height. */
    public boolean func_72899_e(int x, int y, int z)
    {
        return y >= 0 && y < 256;
    }

    public int func_72940_L()
    {
        return 256;
    }

    /** One above the highest non-air block of the column, 0 for an empty column. */
    public int func_72976_f(int x, int z)
    {
        for (int y = 255; y >= 0; --y)
        {
            if (this.func_72798_a(x, y, z) != 0)
            {
                return y + 1;
            }
        }
        return 0;
    }

    /**
     * Sets block id and metadata. When the id changes, the old block's func_71852_a runs (the
     * world already holding the new block), its tile entity goes, the new block's tile entity is
     * made and its func_71861_g runs. Flag 1 tells the six neighbours. False if nothing changed.
     */
    public boolean func_72832_d(int x, int y, int z, int id, int meta, int flags)
    {
        if (y < 0 || y >= 256)
        {
            return false;
        }
        meta &= 15;
        int oldId = this.func_72798_a(x, y, z);
        int oldMeta = this.func_72805_g(x, y, z);
        if (oldId == id && oldMeta == meta)
        {
            return false;
        }
        long ck = chunkKey(x >> 4, z >> 4);
        ChunkData c = this.chunks.get(ck);
        if (c == null)
        {
            if (id == 0)
            {
                return false;
            }
            c = new ChunkData();
            this.chunks.put(ck, c);
        }
        int i = index(x, y, z);
        c.ids[i] = (short) id;
        c.meta[i] = (byte) meta;

        if (oldId != id)
        {
            Block oldBlock = oldId > 0 ? Block.field_71973_m[oldId] : null;
            if (oldBlock != null)
            {
                if (!this.field_72995_K)
                {
                    oldBlock.func_71852_a(this, x, y, z, oldId, oldMeta);
                }
                if (oldBlock.hasTileEntity(oldMeta))
                {
                    this.func_72932_q(x, y, z);
                }
            }
            Block newBlock = id > 0 ? Block.field_71973_m[id] : null;
            if (newBlock != null)
            {
                if (newBlock.hasTileEntity(meta))
                {
                    TileEntity te = newBlock.createTileEntity(this, meta);
                    if (te != null)
                    {
                        this.func_72837_a(x, y, z, te);
                    }
                }
                if (!this.field_72995_K)
                {
                    newBlock.func_71861_g(this, x, y, z);
                }
            }
        }
        if ((flags & 1) != 0)
        {
            this.func_72898_h(x, y, z, id);
        }
        return true;
    }

    /** Sets the block with metadata 0 and flags 3. */
    public boolean func_94575_c(int x, int y, int z, int id)
    {
        return this.func_72832_d(x, y, z, id, 0, 3);
    }

    public boolean func_94571_i(int x, int y, int z)
    {
        return this.func_72832_d(x, y, z, 0, 0, 3);
    }

    /** Removes the block, dropping its items first when dropItems is set. */
    public boolean func_94578_a(int x, int y, int z, boolean dropItems)
    {
        int id = this.func_72798_a(x, y, z);
        if (id <= 0)
        {
            return false;
        }
        int meta = this.func_72805_g(x, y, z);
        if (dropItems && Block.field_71973_m[id] != null)
        {
            Block.field_71973_m[id].func_71897_c(this, x, y, z, meta, 0);
        }
        return this.func_72832_d(x, y, z, 0, 0, 3);
    }

    /** Sets the metadata; flag 1 tells the neighbours. False if nothing changed. */
    public boolean func_72921_c(int x, int y, int z, int meta, int flags)
    {
        if (y < 0 || y >= 256)
        {
            return false;
        }
        ChunkData c = this.chunks.get(chunkKey(x >> 4, z >> 4));
        if (c == null)
        {
            return false;
        }
        int i = index(x, y, z);
        meta &= 15;
        if (c.meta[i] == meta)
        {
            return false;
        }
        c.meta[i] = (byte) meta;
        if ((flags & 1) != 0)
        {
            this.func_72898_h(x, y, z, c.ids[i]);
        }
        return true;
    }

    /** Runs func_71863_a of the blocks in the six neighbouring cells. */
    public void func_72898_h(int x, int y, int z, int blockId)
    {
        this.notifyBlock(x - 1, y, z, blockId);
        this.notifyBlock(x + 1, y, z, blockId);
        this.notifyBlock(x, y - 1, z, blockId);
        this.notifyBlock(x, y + 1, z, blockId);
        this.notifyBlock(x, y, z - 1, blockId);
        this.notifyBlock(x, y, z + 1, blockId);
    }

    private void notifyBlock(int x, int y, int z, int blockId)
    {
        if (!this.field_72995_K)
        {
            Block block = this.blockAt(x, y, z);
            if (block != null)
            {
                block.func_71863_a(this, x, y, z, blockId);
            }
        }
    }

    /** Comparators next to the block would update; nothing to do here. */
    public void func_96440_m(int x, int y, int z, int blockId)
    {
    }

    /** Schedules a func_71847_b of the block, delay ticks from now; a same pending tick is kept once. */
    public void func_72836_a(int x, int y, int z, int blockId, int delay)
    {
        for (ScheduledTick t : this.scheduledTicks)
        {
            if (t.x == x && t.y == y && t.z == z && t.blockId == blockId)
            {
                return;
            }
        }
        this.scheduledTicks.add(new ScheduledTick(x, y, z, blockId, this.totalTime + delay));
    }

    /** A block event: the block at the position gets func_71883_b if it still has that id. */
    public void func_72965_b(int x, int y, int z, int blockId, int eventId, int param)
    {
        if (blockId > 0 && this.func_72798_a(x, y, z) == blockId && Block.field_71973_m[blockId] != null)
        {
            Block.field_71973_m[blockId].func_71883_b(this, x, y, z, eventId, param);
        }
    }

    /** Whether any of the six neighbours gives weak or strong power towards the position. */
    public boolean func_72864_z(int x, int y, int z)
    {
        int[][] steps = {{0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}, {-1, 0, 0}, {1, 0, 0}};
        for (int side = 0; side < 6; ++side)
        {
            int nx = x + steps[side][0];
            int ny = y + steps[side][1];
            int nz = z + steps[side][2];
            Block block = this.blockAt(nx, ny, nz);
            if (block != null && (block.func_71865_a(this, nx, ny, nz, side) > 0 || block.func_71855_c(this, nx, ny, nz, side) > 0))
            {
                return true;
            }
        }
        return false;
    }

    public void func_72845_h(int x, int y, int z)
    {
    }

    public void func_72902_n(int x, int y, int z)
    {
    }

    // ---- tile entities ----

    /** The tile entity at the position; one is made if the block there has one and none is stored. */
    public TileEntity func_72796_p(int x, int y, int z)
    {
        TileEntity te = this.tileEntities.get(posKey(x, y, z));
        if (te == null)
        {
            Block block = this.blockAt(x, y, z);
            int meta = this.func_72805_g(x, y, z);
            if (block != null && block.hasTileEntity(meta))
            {
                te = block.createTileEntity(this, meta);
                if (te != null)
                {
                    this.func_72837_a(x, y, z, te);
                }
            }
        }
        return te;
    }

    /** Puts the tile entity at the position (setting its world and position). */
    public void func_72837_a(int x, int y, int z, TileEntity te)
    {
        if (te == null)
        {
            return;
        }
        te.field_70331_k = this;
        te.field_70329_l = x;
        te.field_70330_m = y;
        te.field_70327_n = z;
        te.func_70312_q();
        this.tileEntities.put(posKey(x, y, z), te);
    }

    public void func_72932_q(int x, int y, int z)
    {
        this.tileEntities.remove(posKey(x, y, z));
    }

    // ---- entities ----

    /**
     * Adds the entity (players also to field_73010_i). An item entity whose item has a custom
     * entity is replaced by that entity.
     */
    public boolean func_72838_d(Entity entity)
    {
        if (entity instanceof EntityItem)
        {
            ItemStack stack = ((EntityItem) entity).func_92059_d();
            Item item = stack == null ? null : stack.func_77973_b();
            if (item != null && item.hasCustomEntity(stack))
            {
                Entity custom = item.createEntity(this, entity, stack);
                if (custom != null && custom != entity)
                {
                    entity.func_70106_y();
                    return this.addEntity(custom);
                }
            }
        }
        return this.addEntity(entity);
    }

    private boolean addEntity(Entity entity)
    {
        if (entity instanceof EntityPlayer && !this.field_73010_i.contains(entity))
        {
            this.field_73010_i.add(entity);
        }
        if (!this.loadedEntities.contains(entity))
        {
            this.loadedEntities.add(entity);
        }
        return true;
    }

    /** Adds a weather effect such as a lightning bolt. */
    public boolean func_72942_c(Entity entity)
    {
        this.weatherEffects.add(entity);
        return true;
    }

    /** The living entities of the class whose box meets the given box. */
    public List func_72872_a(Class entityClass, AxisAlignedBB box)
    {
        List result = new ArrayList();
        for (Object o : this.loadedEntities)
        {
            Entity e = (Entity) o;
            if (entityClass.isInstance(e) && !e.field_70128_L && meets(e, box))
            {
                result.add(e);
            }
        }
        return result;
    }

    /** The living entities other than the given one whose box meets the given box. */
    public List func_72839_b(Entity except, AxisAlignedBB box)
    {
        List result = new ArrayList();
        for (Object o : this.loadedEntities)
        {
            Entity e = (Entity) o;
            if (e != except && !e.field_70128_L && meets(e, box))
            {
                result.add(e);
            }
        }
        return result;
    }

    /** The nearest living player within the distance of the entity (any distance if negative). */
    public EntityPlayer func_72856_b(Entity entity, double distance)
    {
        EntityPlayer best = null;
        double bestSq = -1.0D;
        for (Object o : this.field_73010_i)
        {
            EntityPlayer p = (EntityPlayer) o;
            if (p.field_70128_L)
            {
                continue;
            }
            double dx = p.field_70165_t - entity.field_70165_t;
            double dy = p.field_70163_u - entity.field_70163_u;
            double dz = p.field_70161_v - entity.field_70161_v;
            double sq = dx * dx + dy * dy + dz * dz;
            if ((distance < 0.0D || sq < distance * distance) && (bestSq < 0.0D || sq < bestSq))
            {
                best = p;
                bestSq = sq;
            }
        }
        return best;
    }

    /**
     * The collision boxes that meet the given box: those of the blocks (func_71872_e) and of the
     * other entities (func_70046_E, and the entity's func_70114_g against each).
     */
    public List func_72945_a(Entity entity, AxisAlignedBB box)
    {
        List result = new ArrayList();
        int x0 = (int) Math.floor(box.lowX);
        int x1 = (int) Math.floor(box.highX + 1.0D);
        int y0 = (int) Math.floor(box.field_72338_b);
        int y1 = (int) Math.floor(box.highY + 1.0D);
        int z0 = (int) Math.floor(box.lowZ);
        int z1 = (int) Math.floor(box.highZ + 1.0D);
        for (int x = x0; x < x1; ++x)
        {
            for (int z = z0; z < z1; ++z)
            {
                for (int y = y0 - 1; y < y1; ++y)
                {
                    Block block = this.blockAt(x, y, z);
                    if (block != null)
                    {
                        AxisAlignedBB b = block.func_71872_e(this, x, y, z);
                        if (b != null && intersects(b, box))
                        {
                            result.add(b);
                        }
                    }
                }
            }
        }
        AxisAlignedBB near = box.func_72314_b(0.25D, 0.25D, 0.25D);
        for (Object o : this.func_72839_b(entity, near))
        {
            Entity other = (Entity) o;
            AxisAlignedBB b = other.func_70046_E();
            if (b != null && intersects(b, box))
            {
                result.add(b);
            }
            if (entity != null)
            {
                b = entity.func_70114_g(other);
                if (b != null && intersects(b, box))
                {
                    result.add(b);
                }
            }
        }
        return result;
    }

    // ---- weather, sky and light ----

    public boolean func_72911_I()
    {
        return this.thundering;
    }

    /** Whether nothing but air lies above the position. */
    public boolean func_72937_j(int x, int y, int z)
    {
        for (int yy = Math.max(y, 0); yy < 256; ++yy)
        {
            if (this.func_72798_a(x, yy, z) != 0)
            {
                return false;
            }
        }
        return true;
    }

    /**
     * The sky or block light at the position: a value set with setLight, otherwise 15 sky light
     * under open sky (0 else) and the block's own light value.
     */
    public int func_72972_b(EnumSkyBlock type, int x, int y, int z)
    {
        int[] light = this.lightOverrides.get(posKey(x, y, z));
        if (light != null && light[type.ordinal()] >= 0)
        {
            return light[type.ordinal()];
        }
        if (type == EnumSkyBlock.Sky)
        {
            return this.func_72937_j(x, y, z) ? 15 : 0;
        }
        int id = this.func_72798_a(x, y, z);
        return id > 0 ? Block.lightById[id] : 0;
    }

    /** The brighter of sky and block light at the position. */
    public int func_72957_l(int x, int y, int z)
    {
        return Math.max(this.func_72972_b(EnumSkyBlock.Sky, x, y, z), this.func_72972_b(EnumSkyBlock.Block, x, y, z));
    }

    // ---- time and seed ----

    /** The stand-in's worlds all have seed 0. */
    public long func_72905_C()
    {
        return 0L;
    }

    public long func_82737_E()
    {
        return this.totalTime;
    }

    // ---- sounds and particles ----

    public void func_72908_a(double x, double y, double z, String sound, float volume, float pitch)
    {
        this.playedSounds.add(sound);
    }

    public void func_72956_a(Entity entity, String sound, float volume, float pitch)
    {
        this.playedSounds.add(sound);
    }

    public void func_72980_b(double x, double y, double z, String sound, float volume, float pitch, boolean delayed)
    {
        this.playedSounds.add(sound);
    }

    public void func_72926_e(int sfxType, int x, int y, int z, int data)
    {
    }

    public void func_72869_a(String particle, double x, double y, double z, double velX, double velY, double velZ)
    {
    }

    // ---- helpers ----

    private Block blockAt(int x, int y, int z)
    {
        int id = this.func_72798_a(x, y, z);
        return id > 0 ? Block.field_71973_m[id] : null;
    }

    private static boolean meets(Entity e, AxisAlignedBB box)
    {
        AxisAlignedBB b = e.field_70121_D;
        if (b == null)
        {
            return e.field_70165_t >= box.lowX && e.field_70165_t <= box.highX
                    && e.field_70163_u >= box.field_72338_b && e.field_70163_u <= box.highY
                    && e.field_70161_v >= box.lowZ && e.field_70161_v <= box.highZ;
        }
        return intersects(b, box);
    }

    private static boolean intersects(AxisAlignedBB a, AxisAlignedBB b)
    {
        return a.highX > b.lowX && a.lowX < b.highX
                && a.highY > b.field_72338_b && a.field_72338_b < b.highY
                && a.highZ > b.lowZ && a.lowZ < b.highZ;
    }

    private static long chunkKey(int cx, int cz)
    {
        return ((long) cx << 32) ^ (cz & 0xFFFFFFFFL);
    }

    private static long posKey(int x, int y, int z)
    {
        return ((long) (x & 0x3FFFFFF) << 38) | ((long) (z & 0x3FFFFFF) << 12) | (long) (y & 0xFFF);
    }

    private static int index(int x, int y, int z)
    {
        return (y << 8) | ((z & 15) << 4) | (x & 15);
    }

    /** Ids and metadata of one 16x256x16 column. */
    private static class ChunkData
    {
        final short[] ids = new short[65536];
        final byte[] meta = new byte[65536];
    }

    private static class ScheduledTick
    {
        final int x;
        final int y;
        final int z;
        final int blockId;
        final long time;

        ScheduledTick(int x, int y, int z, int blockId, long time)
        {
            this.x = x;
            this.y = y;
            this.z = z;
            this.blockId = blockId;
            this.time = time;
        }
    }
}
