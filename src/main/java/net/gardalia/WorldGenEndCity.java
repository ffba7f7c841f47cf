/*
 * Builds an End City at a given origin from a gzip-compressed block template loaded once from the
 * classpath, or a small tower when the template cannot be read. generate draws a rotation and
 * which optional branch pieces to build, then runs fixed passes in order: template blocks of
 * active pieces, downward fill under base blocks, purpur seals over doorways of absent branches,
 * deferred attachable blocks with their contents, an optional item frame, and chorus trees on
 * nearby ground. Template offsets are turned about the origin by quarter turns, and directional
 * metadata is turned by matching helpers. The loaded template is cached in static state shared by
 * all calls.
 */
package net.gardalia;

import java.io.DataInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.zip.GZIPInputStream;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.item.EntityItemFrame;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityBrewingStand;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.world.World;

public class WorldGenEndCity {

    /**
     * Template block kinds as stored in each record's type byte; generate maps each kind to a
     * block and metadata, and the kinds listed in its deferred check are placed in a second pass.
     */
    public static final byte TYPE_AIR = 0;
    public static final byte TYPE_PURPUR_BLOCK = 1;
    public static final byte TYPE_PURPUR_PILLAR = 2;
    public static final byte TYPE_PURPUR_STAIRS = 3;
    public static final byte TYPE_PURPUR_SLAB = 4;
    public static final byte TYPE_END_STONE_BRICKS = 5;
    public static final byte TYPE_END_ROD = 6;
    public static final byte TYPE_MAGENTA_GLASS = 7;
    public static final byte TYPE_CHEST = 8;
    public static final byte TYPE_ENDER_CHEST = 9;
    public static final byte TYPE_BREWING_STAND = 10;
    public static final byte TYPE_DRAGON_HEAD = 11;
    public static final byte TYPE_LADDER = 12;
    public static final byte TYPE_SHULKER_BOX = 13;
    public static final byte TYPE_SHULKER_SPAWN = 14;
    public static final byte TYPE_MAGENTA_BANNER = 15;

    // Module identifiers:
    // 0: BASE
    // 1: SOUTH
    // 2: EAST
    // 3: WEST
    // 4: FAR_WEST
    // 5: SHIP
    public static final byte PIECE_BASE = 0;
    /**
     * Piece ids stored in each record's pieceId; isPieceActive maps them to the flags drawn in
     * generate.
     */
    public static final byte PIECE_SOUTH = 1;
    public static final byte PIECE_EAST = 2;
    public static final byte PIECE_WEST = 3;
    public static final byte PIECE_FAR_WEST = 4;
    public static final byte PIECE_SHIP = 5;

    /**
     * One template record: a signed offset from the origin before rotation, a kind from the TYPE_
     * constants, a raw metadata byte that generate masks to 0..255, and the PIECE_ id that decides
     * whether the record is built.
     */
    public static class CityBlock {
        public final int dx, dy, dz;
        public final byte type;
        public final byte meta;
        public final byte pieceId;

        public CityBlock(int dx, int dy, int dz, byte type, byte meta, byte pieceId) {
            this.dx = dx;
            this.dy = dy;
            this.dz = dz;
            this.type = type;
            this.meta = meta;
            this.pieceId = pieceId;
        }
    }

    /**
     * Template shared by every generate call once loaded; stays null if loading failed.
     */
    private static CityBlock[] cachedBlocks = null;
    /**
     * Set before the first load attempt, so the file is only ever tried once; after a failure
     * later calls return null straight away and generate builds the fallback tower.
     */
    private static boolean loadAttempted = false;

    /**
     * Synchronized so concurrent first calls neither read the file twice nor see a half-filled
     * cache. The stream is gzip data holding a big-endian int count followed by count records of
     * six signed bytes: dx, dy, dz, type, meta, pieceId. Any exception, including a truncated
     * file, is printed and yields null.
     */
    private static synchronized CityBlock[] getCityBlocks() {
        if (cachedBlocks != null) return cachedBlocks;
        if (loadAttempted) return null;
        
        loadAttempted = true;
        try {
            InputStream is = WorldGenEndCity.class.getResourceAsStream("/mods/gardalia/structures/end_city.dat");
            if (is == null) {
                System.out.println("[GardaLia] End city structure file not found in resources!");
                return null;
            }

            DataInputStream dis = new DataInputStream(new GZIPInputStream(is));
            int count = dis.readInt();
            CityBlock[] blocks = new CityBlock[count];
            for (int i = 0; i < count; i++) {
                // readByte is signed, so each offset ranges over -128..127 around the origin.
                int dx = dis.readByte();
                int dy = dis.readByte();
                int dz = dis.readByte();
                byte type = dis.readByte();
                byte meta = dis.readByte();
                byte pieceId = dis.readByte();
                blocks[i] = new CityBlock(dx, dy, dz, type, meta, pieceId);
            }
            dis.close();
            // Cached only after every record is read, so a partial array is never published.
            cachedBlocks = blocks;
            System.out.println("[GardaLia] Loaded clean modular End City template with " + count + " blocks.");
            return cachedBlocks;
        } catch (Throwable t) {
            t.printStackTrace();
            return null;
        }
    }

    /**
     * Base records and any unknown piece id are always built; other pieces follow their flag.
     */
    private static boolean isPieceActive(byte pieceId, boolean genSouth, boolean genEast, boolean genWest, boolean genFarWest, boolean genShip) {
        switch (pieceId) {
            case PIECE_BASE: return true;
            case PIECE_SOUTH: return genSouth;
            case PIECE_EAST: return genEast;
            case PIECE_WEST: return genWest;
            case PIECE_FAR_WEST: return genFarWest;
            case PIECE_SHIP: return genShip;
            default: return true;
        }
    }

    /**
     * Draws from rand in a fixed order (rotation, south, east, west, far west, a tie-break only
     * when needed, ship, then loot and chorus positions), so the same seed gives the same city;
     * inserting or moving a draw shifts every later choice.
     */
    public static void generate(World world, Random rand, int startX, int startY, int startZ) {
        CityBlock[] blocks = getCityBlocks();
        if (blocks == null) {
            generateFallback(world, rand, startX, startY, startZ);
            return;
        }

        // 1. Determine active branch modules
        int rot = rand.nextInt(4);
        
        boolean genSouth = rand.nextInt(100) < 80;
        // East depends on south, so it appears in about 0.8 × 0.7 = 56% of cities; far west
        // likewise appears in about 0.8 × 0.65 = 52%.
        boolean genEast = genSouth && (rand.nextInt(100) < 70);
        
        boolean genWest = rand.nextInt(100) < 80;
        boolean genFarWest = genWest && (rand.nextInt(100) < 65);
        
        // Make sure at least one of the south and west branches is built
        if (!genSouth && !genWest) {
            // Only reached when both rolls failed, about 4% of cities; each branch then has equal
            // odds, and east and far west stay off because they were already decided as false.
            if (rand.nextBoolean()) {
                genSouth = true;
            } else {
                genWest = true;
            }
        }

        boolean genShip = rand.nextInt(100) < 65;

        // Block ids looked up once per call and reused by every pass below.
        int purpur = ModBlocks.purpurBlock.field_71990_ca;
        int pillar = ModBlocks.purpurPillar.field_71990_ca;
        int stairs = ModBlocks.purpurStairs.field_71990_ca;
        int slab = ModBlocks.purpurSlab.field_71990_ca;
        int bricks = ModBlocks.endStoneBricks.field_71990_ca;
        int rod = ModBlocks.endRod.field_71990_ca;
        int glass = ModBlocks.stainedGlass.field_71990_ca;

        // 2. Build module structures that are active
        List deferredBlocks = new ArrayList();
        for (int i = 0; i < blocks.length; i++) {
            CityBlock cb = blocks[i];

            if (!isPieceActive(cb.pieceId, genSouth, genEast, genWest, genFarWest, genShip)) {
                continue;
            }

            int rx = cb.dx;
            int rz = cb.dz;

            // Quarter-turn rotation of the template offset about the origin, the same mapping as
            // rotateCoords; for rot 1, offset (3, -4) becomes (4, 3). dy is never rotated.
            if (rot == 1) { rx = -cb.dz; rz = cb.dx; }
            else if (rot == 2) { rx = -cb.dx; rz = -cb.dz; }
            else if (rot == 3) { rx = cb.dz; rz = -cb.dx; }

            int wx = startX + rx;
            int wy = startY + cb.dy;
            int wz = startZ + rz;

            // Records that would land outside heights 1..250 are dropped, here and in the deferred
            // pass.
            if (wy < 1 || wy > 250) continue;

            if (cb.type == TYPE_LADDER || cb.type == TYPE_CHEST || cb.type == TYPE_ENDER_CHEST || 
                cb.type == TYPE_BREWING_STAND || cb.type == TYPE_DRAGON_HEAD || cb.type == TYPE_SHULKER_BOX || 
                cb.type == TYPE_SHULKER_SPAWN || cb.type == TYPE_END_ROD) {
                // These kinds are held back so they are placed after every other template block
                // and after the doorway seals, by which time the blocks around them are already
                // set.
                deferredBlocks.add(cb);
                continue;
            }

            // Masks the signed byte back to 0..255 so stored values above 127 keep their meaning.
            int meta = cb.meta & 255;
            switch (cb.type) {
                case TYPE_AIR:
                    world.func_94571_i(wx, wy, wz);
                    break;
                case TYPE_PURPUR_BLOCK:
                case TYPE_PURPUR_PILLAR:
                case TYPE_PURPUR_STAIRS:
                case TYPE_PURPUR_SLAB:
                case TYPE_END_STONE_BRICKS:
                case TYPE_MAGENTA_GLASS:
                case TYPE_MAGENTA_BANNER:
                    if (cb.type == TYPE_PURPUR_BLOCK) {
                        // Purpur blocks and end stone bricks ignore the stored meta and use 0;
                        // slab meta is used unrotated.
                        world.func_72832_d(wx, wy, wz, purpur, 0, 2);
                    } else if (cb.type == TYPE_PURPUR_PILLAR) {
                        // Pillar axis meta swaps between 4 and 8 on odd rotations; stairs keep
                        // their bit 4 and turn their facing.
                        world.func_72832_d(wx, wy, wz, pillar, rotatePillarMeta(meta, rot), 2);
                    } else if (cb.type == TYPE_PURPUR_STAIRS) {
                        world.func_72832_d(wx, wy, wz, stairs, rotateStairsMeta(meta, rot), 2);
                    } else if (cb.type == TYPE_PURPUR_SLAB) {
                        world.func_72832_d(wx, wy, wz, slab, meta, 2);
                    } else if (cb.type == TYPE_END_STONE_BRICKS) {
                        world.func_72832_d(wx, wy, wz, bricks, 0, 2);
                    } else if (cb.type == TYPE_MAGENTA_GLASS) {
                        // Glass and banner ignore the stored meta and use a fixed value of 2.
                        world.func_72832_d(wx, wy, wz, glass, 2, 2);
                    } else if (cb.type == TYPE_MAGENTA_BANNER) {
                        world.func_72832_d(wx, wy, wz, Block.field_72101_ab.field_71990_ca, 2, 2);
                    }
                    break;
                default:
                    break;
            }

            // 3. Adjust structure columns to seamlessly touch ground level (only for BASE pieces)
            if (cb.dy == 0 && cb.type != TYPE_AIR && cb.pieceId == PIECE_BASE) {
                // Extends each bottom-layer base block downward with end stone bricks through up
                // to 25 cells, stopping at the first cell whose id is non-zero or at height 0; a
                // block at wy 60 over ground at 54 fills 59 down to 55. Deferred kinds never reach
                // here, so columns only grow under blocks placed in this pass.
                for (int fy = 1; fy <= 25; fy++) {
                    int testY = wy - fy;
                    if (testY <= 0) break;
                    int curId = world.func_72798_a(wx, testY, wz);
                    if (curId != 0) break;
                    world.func_72832_d(wx, testY, wz, bricks, 0, 2);
                }
            }
        }

        // 4. Seal doorways for inactive connections
        if (!genSouth) {
            // Seal south entrance (x=-2..0, z=-4, y=37..39)
            for (int dx = -2; dx <= 0; dx++) {
                for (int dy = 37; dy <= 39; dy++) {
                    // Seal positions are template offsets too, so they go through the same
                    // rotation to stay aligned with the turned doorway.
                    int[] r = rotateCoords(dx, -4, rot);
                    world.func_72832_d(startX + r[0], startY + dy, startZ + r[1], purpur, 0, 2);
                }
            }
        }
        if (!genWest) {
            // Seal west entrance (x=-5, z=0..2, y=25..51) with pillars
            for (int dz = 0; dz <= 2; dz++) {
                for (int dy = 25; dy <= 51; dy++) {
                    // Covers 3 columns by 27 heights.
                    int[] r = rotateCoords(-5, dz, rot);
                    world.func_72832_d(startX + r[0], startY + dy, startZ + r[1], pillar, rotatePillarMeta(0, rot), 2);
                }
            }
        }
        // Requires genSouth because this opening belongs to the south piece; when south is absent
        // none of its blocks are placed.
        if (genSouth && !genEast) {
            // Seal east exit of the south module
            for (int dz = -32; dz <= -30; dz++) {
                for (int dy = 60; dy <= 62; dy++) {
                    int[] r = rotateCoords(3, dz, rot);
                    world.func_72832_d(startX + r[0], startY + dy, startZ + r[1], purpur, 0, 2);
                }
            }
        }
        if (genWest && !genFarWest) {
            // Seal far west exit of the west module
            for (int dz = -29; dz <= -27; dz++) {
                for (int dy = 77; dy <= 79; dy++) {
                    int[] r = rotateCoords(-35, dz, rot);
                    world.func_72832_d(startX + r[0], startY + dy, startZ + r[1], purpur, 0, 2);
                }
            }
        }

        // 5. Place deferred blocks (ladders, chests, end rods, heads, shulkers)
        for (int i = 0; i < deferredBlocks.size(); i++) {
            // Rotation and the height filter repeat the first pass, since the list holds unrotated
            // records.
            CityBlock cb = (CityBlock) deferredBlocks.get(i);
            int rx = cb.dx;
            int rz = cb.dz;

            if (rot == 1) { rx = -cb.dz; rz = cb.dx; }
            else if (rot == 2) { rx = -cb.dx; rz = -cb.dz; }
            else if (rot == 3) { rx = cb.dz; rz = -cb.dx; }

            int wx = startX + rx;
            int wy = startY + cb.dy;
            int wz = startZ + rz;

            if (wy < 1 || wy > 250) continue;

            int meta = cb.meta & 255;
            switch (cb.type) {
                case TYPE_LADDER:
                    // Facing meta 2..5 is turned by rotateFacingMeta; other values pass through
                    // unchanged.
                    world.func_72832_d(wx, wy, wz, Block.field_72055_aF.field_71990_ca, rotateFacingMeta(meta, rot), 2);
                    break;
                case TYPE_CHEST:
                    world.func_72832_d(wx, wy, wz, Block.field_72077_au.field_71990_ca, rotateFacingMeta(meta, rot), 2);
                    // Chests in the ship piece get more loot rolls.
                    populateEndCityChest(world, rand, wx, wy, wz, cb.pieceId == PIECE_SHIP);
                    break;
                case TYPE_ENDER_CHEST:
                    world.func_72832_d(wx, wy, wz, Block.field_72066_bS.field_71990_ca, rotateFacingMeta(meta, rot), 2);
                    break;
                case TYPE_BREWING_STAND:
                    world.func_72832_d(wx, wy, wz, Block.field_72106_bF.field_71990_ca, 0, 2);
                    populateBrewingStand(world, wx, wy, wz);
                    break;
                case TYPE_DRAGON_HEAD:
                    world.func_72832_d(wx, wy, wz, ModBlocks.dragonHead.field_71990_ca, 0, 2);
                    TileEntityDragonHead tedh = (TileEntityDragonHead) world.func_72796_p(wx, wy, wz);
                    // Head rotation uses 16 steps, four per quarter turn, offset by 8: rot 0 gives
                    // 8, rot 1 gives 12, rot 2 gives 0, rot 3 gives 4.
                    if (tedh != null) tedh.setRotation((rot * 4 + 8) & 15);
                    break;
                case TYPE_SHULKER_BOX:
                    world.func_72832_d(wx, wy, wz, ModBlocks.shulkerBox.field_71990_ca, 10, 2);
                    populateShulkerBox(world, wx, wy, wz);
                    break;
                case TYPE_END_ROD:
                    world.func_72832_d(wx, wy, wz, rod, rotateFacingMeta(meta, rot), 2);
                    break;
                case TYPE_SHULKER_SPAWN:
                    // Shulkers are spawned as entities rather than placed as blocks; their facing
                    // meta is turned like a ladder's and passed on.
                    spawnShulker(world, wx, wy, wz, rotateFacingMeta(meta, rot));
                    break;
            }
        }

        // 6. Ship frame placement
        if (genShip) {
            // Skipped when world.field_72995_K is true, the same check spawnShulker makes.
            if (!world.field_72995_K) {
                try {
                    // The frame hangs on a purpur block at template offset (0, 48), 68 above the
                    // origin, with the cell at (0, 47) cleared in front of it; its direction turns
                    // with the city, so rot 3 gives (2 + 3) & 3 = 1.
                    int[] frameWall = rotateCoords(0, 48, rot);
                    int fwx = startX + frameWall[0];
                    int fwy = startY + 68;
                    int fwz = startZ + frameWall[1];
                    int frameDir = (2 + rot) & 3;
                    world.func_72832_d(fwx, fwy, fwz, purpur, 0, 2);
                    int[] frameFront = rotateCoords(0, 47, rot);
                    world.func_94571_i(startX + frameFront[0], fwy, startZ + frameFront[1]);
                    EntityItemFrame frame = new EntityItemFrame(world, fwx, fwy, fwz, frameDir);
                    frame.func_82334_a(new ItemStack(ModItems.elytra));
                    world.func_72838_d(frame);
                } catch (Throwable t) {
                    // A failure here is printed and ignored, so chorus placement still runs.
                    t.printStackTrace();
                }
            }
        }

        // 7. Chorus tree placement
        for (int c = 0; c < 8; c++) {
            // Eight attempts at column positions within -35..34 of the origin on each horizontal
            // axis.
            int cx = startX + rand.nextInt(70) - 35;
            int cz = startZ + rand.nextInt(70) - 35;
            // Scans 31 heights downward from 10 above the origin to 20 below; the first cell
            // matching the id of Block.field_72082_bJ with func_72799_c true above it gets a tree
            // and ends the scan, and an attempt with no match places nothing.
            for (int cy = startY + 10; cy >= startY - 20; cy--) {
                if (world.func_72798_a(cx, cy, cz) == Block.field_72082_bJ.field_71990_ca) {
                    if (world.func_72799_c(cx, cy + 1, cz)) {
                        WorldGenChorusTree.generate(world, rand, cx, cy + 1, cz);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Turns a horizontal offset by rot quarter turns; any rot outside 1..3 leaves it unchanged.
     * For example rot 2 maps (-5, 1) to (5, -1). Returns a new {x, z} pair on each call.
     */
    private static int[] rotateCoords(int dx, int dz, int rot) {
        if (rot == 1) return new int[]{-dz, dx};
        if (rot == 2) return new int[]{-dx, -dz};
        if (rot == 3) return new int[]{dz, -dx};
        return new int[]{dx, dz};
    }

    /**
     * Same mapping as rotateCoords, applied to a direction vector.
     */
    private static int[] rotateDirection(int dirX, int dirZ, int rot) {
        if (rot == 1) return new int[]{-dirZ, dirX};
        if (rot == 2) return new int[]{-dirX, -dirZ};
        if (rot == 3) return new int[]{dirZ, -dirX};
        return new int[]{dirX, dirZ};
    }

    /**
     * Fills a 3-wide rectangle of purpur, height cells tall, centred on a rotated template offset;
     * axisZ chooses whether the three columns step along x or along z before rotation.
     */
    private static void sealDoorway(World world, int startX, int startY, int startZ, int cdx, int cdy, int cdz, int width, int height, boolean axisZ, int rot, int purpur) {
        for (int d = -1; d <= 1; d++) {
            for (int h = 0; h < height; h++) {
                int dx = axisZ ? cdx + d : cdx;
                int dz = axisZ ? cdz : cdz + d;
                int dy = cdy + h;
                int[] r = rotateCoords(dx, dz, rot);
                world.func_72832_d(startX + r[0], startY + dy, startZ + r[1], purpur, 0, 2);
            }
        }
    }

    /**
     * Keeps bit 4 and turns the low two direction bits one step per quarter turn along the cycle
     * 0, 2, 1, 3; meta 6 with rot 2 goes 2 to 1 to 3 and returns 7. Bits above 4 are dropped.
     */
    private static int rotateStairsMeta(int meta, int rot) {
        int half = meta & 4;
        int dir = meta & 3;
        for (int r = 0; r < rot; r++) {
            if (dir == 0) dir = 2;
            else if (dir == 2) dir = 1;
            else if (dir == 1) dir = 3;
            else if (dir == 3) dir = 0;
        }
        return half | dir;
    }

    /**
     * Only metas 2..5 are turned, one step per quarter turn along the cycle 2, 5, 3, 4; others
     * such as 0, 1 or 6 are returned as given. Meta 2 with rot 3 becomes 4.
     */
    private static int rotateFacingMeta(int meta, int rot) {
        if (meta < 2 || meta > 5) return meta;
        int dir = meta;
        for (int r = 0; r < rot; r++) {
            if (dir == 2) dir = 5;
            else if (dir == 5) dir = 3;
            else if (dir == 3) dir = 4;
            else if (dir == 4) dir = 2;
        }
        return dir;
    }

    /**
     * Swaps axis values 4 and 8 on odd rotations, since a quarter turn exchanges the two
     * horizontal axes; any other meta, and every meta on rot 0 or 2, is kept.
     */
    private static int rotatePillarMeta(int meta, int rot) {
        if (rot % 2 == 1) {
            if (meta == 4) return 8;
            if (meta == 8) return 4;
        }
        return meta;
    }

    /**
     * Fills the first two slots with identical stacks; does nothing if no tile entity is found.
     */
    private static void populateBrewingStand(World world, int x, int y, int z) {
        TileEntityBrewingStand stand = (TileEntityBrewingStand) world.func_72796_p(x, y, z);
        if (stand != null) {
            stand.func_70299_a(0, new ItemStack(Item.field_77726_bs, 1, 8229));
            stand.func_70299_a(1, new ItemStack(Item.field_77726_bs, 1, 8229));
        }
    }

    /**
     * Places four fixed stacks in slots 0, 4, 13 and 26, so the box needs at least 27 slots.
     */
    private static void populateShulkerBox(World world, int x, int y, int z) {
        TileEntityShulkerBox te = (TileEntityShulkerBox) world.func_72796_p(x, y, z);
        if (te != null) {
            te.func_70299_a(0, new ItemStack(Item.field_77702_n, 4));
            te.func_70299_a(4, new ItemStack(Item.field_77817_bH, 6));
            te.func_70299_a(13, new ItemStack(Item.field_77702_n, 8));
            te.func_70299_a(26, new ItemStack(Item.field_77817_bH, 5));
        }
    }

    /**
     * Also called by generateFallback. Anchors the shulker to the block position and attaches it
     * by the given facing; nothing is spawned when world.field_72995_K is true.
     */
    public static void spawnShulker(World world, int x, int y, int z, int facing) {
        if (!world.field_72995_K) {
            EntityShulker shulker = new EntityShulker(world);
            shulker.setAnchor(x, y, z);
            shulker.setAttachFacing((byte) facing);
            world.func_72838_d(shulker);
        }
    }

    private static void populateEndCityChest(World world, Random rand, int x, int y, int z, boolean isShip) {
        TileEntityChest chest = (TileEntityChest) world.func_72796_p(x, y, z);
        if (chest == null) return;

        // Ship chests get 7..11 rolls, others 5..9.
        int rolls = isShip ? 7 + rand.nextInt(5) : 5 + rand.nextInt(5);
        for (int r = 0; r < rolls; r++) {
            // Each roll picks a slot uniformly over the chest size, so later rolls can overwrite
            // earlier ones and a chest may end up with fewer filled slots than rolls.
            int slot = rand.nextInt(chest.func_70302_i_());
            ItemStack stack = null;
            // Twelve equally likely kinds; counts and enchantment levels are drawn from small
            // ranges, e.g. case 4 gives 6..15 chorus fruit.
            int type = rand.nextInt(12);
            switch (type) {
                case 0:
                    stack = new ItemStack(Item.field_77702_n, 2 + rand.nextInt(4));
                    break;
                case 1:
                    stack = new ItemStack(Item.field_77817_bH, 3 + rand.nextInt(6));
                    break;
                case 2:
                    stack = new ItemStack(Item.field_77717_p, 4 + rand.nextInt(8));
                    break;
                case 3:
                    stack = new ItemStack(Item.field_77703_o, 5 + rand.nextInt(9));
                    break;
                case 4:
                    stack = new ItemStack(ModItems.chorusFruit, 6 + rand.nextInt(10));
                    break;
                case 5:
                    stack = new ItemStack(Item.field_77718_z);
                    stack.func_77966_a(Enchantment.field_77338_j, 3 + rand.nextInt(3));
                    stack.func_77966_a(Enchantment.field_77347_r, 2 + rand.nextInt(2));
                    break;
                case 6:
                    stack = new ItemStack(Item.field_77674_B);
                    stack.func_77966_a(Enchantment.field_77349_p, 3 + rand.nextInt(3));
                    stack.func_77966_a(Enchantment.field_77347_r, 3);
                    break;
                case 7:
                    stack = new ItemStack(Item.field_77798_ai);
                    stack.func_77966_a(Enchantment.field_77332_c, 3 + rand.nextInt(2));
                    stack.func_77966_a(Enchantment.field_77347_r, 2 + rand.nextInt(2));
                    break;
                case 8:
                    stack = new ItemStack(Item.field_77820_ah);
                    stack.func_77966_a(Enchantment.field_77332_c, 2 + rand.nextInt(2));
                    break;
                case 9:
                    stack = new ItemStack(ModItems.shulkerShell, 1 + rand.nextInt(2));
                    break;
                case 10:
                    stack = new ItemStack(Item.field_77716_q);
                    stack.func_77966_a(Enchantment.field_77338_j, 2 + rand.nextInt(2));
                    break;
                case 11:
                    stack = new ItemStack(ModItems.netheriteScrap, 1 + rand.nextInt(2));
                    break;
            }
            if (stack != null) {
                chest.func_70299_a(slot, stack);
            }
        }
    }

    /**
     * Builds a plain 10 by 10 tower at the origin when the template is unavailable; it draws
     * nothing from rand and is never rotated.
     */
    private static void generateFallback(World world, Random rand, int startX, int startY, int startZ) {
        int purpur = ModBlocks.purpurBlock.field_71990_ca;
        int pillar = ModBlocks.purpurPillar.field_71990_ca;
        int stairs = ModBlocks.purpurStairs.field_71990_ca;
        int slab = ModBlocks.purpurSlab.field_71990_ca;
        int bricks = ModBlocks.endStoneBricks.field_71990_ca;
        int rod = ModBlocks.endRod.field_71990_ca;

        int size = 10;
        int height = 22;

        // Five-layer brick foundation from 4 below the origin up to its level, over x and z
        // offsets 0..9.
        for (int dx = 0; dx < size; dx++) {
            for (int dz = 0; dz < size; dz++) {
                for (int dy = -4; dy <= 0; dy++) {
                    world.func_94575_c(startX + dx, startY + dy, startZ + dz, bricks);
                }
            }
        }

        for (int dy = 1; dy <= height; dy++) {
            for (int dx = 0; dx < size; dx++) {
                for (int dz = 0; dz < size; dz++) {
                    int bx = startX + dx;
                    int by = startY + dy;
                    int bz = startZ + dz;

                    // Corner columns become pillars; other edge cells become purpur walls.
                    boolean isCorner = (dx == 0 || dx == size - 1) && (dz == 0 || dz == size - 1);
                    boolean isWall = dx == 0 || dx == size - 1 || dz == 0 || dz == size - 1;

                    if (isCorner) {
                        world.func_94575_c(bx, by, bz, pillar);
                    } else if (isWall) {
                        // On the lowest three storeys each of the four walls gets a 2-wide opening
                        // at offsets 4 and 5.
                        if (dy <= 3 && ((dx == 4 || dx == 5) || (dz == 4 || dz == 5))) {
                            world.func_94571_i(bx, by, bz);
                        } else {
                            world.func_94575_c(bx, by, bz, purpur);
                        }
                    } else if (dy == 7 || dy == 14 || dy == height) {
                        world.func_94575_c(bx, by, bz, slab);
                    } else {
                        world.func_94571_i(bx, by, bz);
                    }
                }
            }
        }

        // End rod centred on the roof, at offset (5, 23, 5).
        world.func_94575_c(startX + size / 2, startY + height + 1, startZ + size / 2, rod);
        // One shulker at offset (3, 1, -1), one cell outside the z = 0 wall, with facing 1.
        spawnShulker(world, startX + 3, startY + 1, startZ - 1, 1);
    }
}
