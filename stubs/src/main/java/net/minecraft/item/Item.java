// Stand-in for Minecraft 1.5.2's Item: only what the mod calls, written from its calls.
package net.minecraft.item;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.Icon;
import net.minecraft.world.World;

public class Item
{
    /** Every item by its id; a constructor puts the item at its own id. */
    public static final Item[] byId = new Item[32000];

    /**
     * The vanilla items the mod names, each at its own id (counted from 256 in this order) and of
     * the kind the mod reads it as: the diamond shovel is a spade.
     */
    public static final Item field_77669_D = new Item(0);
    public static final Item field_77672_G = new Item(1);
    public static final Item field_77673_A = new ItemSpade(2, EnumToolMaterial.DIAMOND);
    public static final Item field_77674_B = new Item(3);
    public static final Item field_77675_C = new Item(4);
    public static final Item field_77676_L = new Item(5);
    public static final Item field_77677_M = new Item(6);
    public static final Item field_77679_O = new Item(7);
    public static final Item field_77680_H = new Item(8);
    public static final Item field_77681_I = new Item(9);
    public static final Item field_77682_J = new Item(10);
    public static final Item field_77684_U = new Item(11);
    public static final Item field_77685_T = new Item(12);
    public static final Item field_77688_Q = new Item(13);
    public static final Item field_77689_P = new Item(14);
    public static final Item field_77690_S = new Item(15);
    public static final Item field_77691_R = new Item(16);
    public static final Item field_77695_f = new Item(17);
    public static final Item field_77696_g = new Item(18);
    public static final Item field_77702_n = new Item(19);
    public static final Item field_77703_o = new Item(20);
    public static final Item field_77705_m = new Item(21);
    public static final Item field_77706_j = new Item(22);
    public static final Item field_77708_h = new Item(23);
    public static final Item field_77710_w = new Item(24);
    public static final Item field_77711_v = new Item(25);
    public static final Item field_77716_q = new Item(26);
    public static final Item field_77717_p = new Item(27);
    public static final Item field_77718_z = new Item(28);
    public static final Item field_77719_y = new Item(29);
    public static final Item field_77720_x = new Item(30);
    public static final Item field_77726_bs = new Item(31);
    public static final Item field_77729_bt = new Item(32);
    public static final Item field_77731_bo = new Item(33);
    public static final Item field_77732_bp = new Item(34);
    public static final Item field_77738_bf = new Item(35);
    public static final Item field_77739_bg = new Item(36);
    public static final Item field_77740_bh = new Item(37);
    public static final Item field_77743_bc = new Item(38);
    public static final Item field_77746_aZ = new Item(39);
    public static final Item field_77748_bA = new Item(40);
    public static final Item field_77756_aW = new Item(41);
    public static final Item field_77758_aJ = new Item(42);
    public static final Item field_77759_aK = new Item(43);
    public static final Item field_77767_aC = new Item(44);
    public static final Item field_77770_aF = new Item(45);
    public static final Item field_77776_ba = new Item(46);
    public static final Item field_77794_ak = new Item(47);
    public static final Item field_77796_al = new Item(48);
    public static final Item field_77798_ai = new Item(49);
    public static final Item field_77800_aj = new Item(50);
    public static final Item field_77802_ao = new Item(51);
    public static final Item field_77806_am = new Item(52);
    public static final Item field_77808_an = new Item(53);
    public static final Item field_77812_ad = new Item(54);
    public static final Item field_77817_bH = new Item(55);
    public static final Item field_77818_ag = new Item(56);
    public static final Item field_77820_ah = new Item(57);
    public static final Item field_77822_ae = new Item(58);
    public static final Item field_77824_af = new Item(59);
    public static final Item field_82791_bT = new Item(60);
    public static final Item field_82794_bL = new Item(61);
    public static final Item field_82795_bM = new Item(62);
    public static final Item field_82797_bK = new Item(63);

    static
    {
        // Each vanilla block gets its plain ItemBlock at the block's id (mod blocks get theirs from
        // GameRegistry), so a stack of any block has an item.
        for (Block block : Block.field_71973_m)
        {
            if (block != null && byId[block.field_71990_ca] == null)
            {
                new ItemBlock(block.field_71990_ca - 256);
            }
        }
    }

    /** The id: the constructor's id plus 256, so ids below 256 stay free for blocks. */
    public final int field_77779_bT;
    protected Icon field_77791_bV;
    private int stackLimit = 64;
    private int damageLimit;
    private String name;

    public Item(int id)
    {
        this.field_77779_bT = 256 + id;
        byId[256 + id] = this;
    }

    public Item func_77625_d(int size)
    {
        this.stackLimit = size;
        return this;
    }

    public Item func_77656_e(int damage)
    {
        this.damageLimit = damage;
        return this;
    }

    public Item func_77627_a(boolean subtypes)
    {
        return this;
    }

    public Item func_77637_a(CreativeTabs tab)
    {
        return this;
    }

    public Item func_77655_b(String name)
    {
        this.name = name;
        return this;
    }

    public int stackLimit()
    {
        return this.stackLimit;
    }

    public int damageLimit()
    {
        return this.damageLimit;
    }

    public String func_77658_a()
    {
        return "item." + this.name;
    }

    /** The name key for one stack; the base ignores the stack. */
    public String func_77667_c(ItemStack stack)
    {
        return this.func_77658_a();
    }

    /** The block metadata a stack with this damage places. */
    public int func_77647_b(int damage)
    {
        return 0;
    }

    public Icon func_77617_a(int damage)
    {
        return this.field_77791_bV;
    }

    public void func_94581_a(IconRegister register)
    {
    }

    /** Right-click with the item in hand. */
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
    {
        return stack;
    }

    /** Right-click on a block with the item. */
    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
    {
        return false;
    }

    /** The item has been used for its full use duration. */
    public ItemStack func_77654_b(ItemStack stack, World world, EntityPlayer player)
    {
        return stack;
    }

    public int func_77626_a(ItemStack stack)
    {
        return 0;
    }

    public EnumAction func_77661_b(ItemStack stack)
    {
        return EnumAction.none;
    }

    /** Use released before the full duration, with count ticks left. */
    public void func_77615_a(ItemStack stack, World world, EntityPlayer player, int count)
    {
    }

    public void onUsingItemTick(ItemStack stack, EntityPlayer player, int count)
    {
    }

    /** Tooltip lines. */
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced)
    {
    }

    /** Each tick while the stack is in an entity's inventory. */
    public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean selected)
    {
    }

    public int func_77619_b()
    {
        return 0;
    }

    public boolean func_82789_a(ItemStack toRepair, ItemStack repair)
    {
        return false;
    }

    public boolean hasCustomEntity(ItemStack stack)
    {
        return false;
    }

    public Entity createEntity(World world, Entity location, ItemStack stack)
    {
        return null;
    }

    /** What stays behind when the stack is used up, e.g. as furnace fuel; none here. */
    public ItemStack getContainerItemStack(ItemStack stack)
    {
        return null;
    }

    /** Each tick while worn as armour. */
    public void onArmorTickUpdate(World world, EntityPlayer player, ItemStack stack)
    {
    }

    public String getArmorTexture(ItemStack stack, Entity entity, int slot, int layer)
    {
        return null;
    }

    public ModelBiped getArmorModel(EntityLiving entity, ItemStack stack, int armorSlot)
    {
        return null;
    }
}
