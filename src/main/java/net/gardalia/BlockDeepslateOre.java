/*
 * One block id holds eight ores, chosen by the low three bits of the meta, with ORE_NAMES giving
 * each one's texture name in meta order. The drop id, the paired int from func_71899_b and
 * quantityDropped decide together what breaking each variant yields. Coal, redstone, emerald,
 * lapis and diamond give items, while iron, copper and gold return the block itself with its
 * variant kept. On the server, a random XP amount is added per ore after the inherited drop
 * handling. On the client, one icon is registered per meta, and the creative list gets all eight
 * variants.
 */
package net.gardalia;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Icon;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class BlockDeepslateOre extends Block
{
    /**
     * The order must match the meta numbers used in every switch and if-chain below: index i is
     * both the texture for meta i and the ore that the drop code treats as meta i.
     */
    public static final String[] ORE_NAMES = {"coal", "iron", "copper", "gold", "redstone", "emerald", "lapis", "diamond"};

    @SideOnly(Side.CLIENT)
    private Icon[] icons;

    public BlockDeepslateOre(int id, CreativeTabs tab)
    {
        super(id, Material.field_76246_e);
        this.func_71848_c(4.5F);
        this.func_71894_b(3.0F);
        this.func_71884_a(ModSounds.soundDeepslate);
        this.func_71849_a(tab);
    }

    @Override
    public int func_71885_a(int meta, Random rand, int fortune)
    {
        // Meta 0(Coal)->ItemCoal, 1(Iron)->Self, 2(Copper)->Self, 3(Gold)->Self, 4(Redstone)->ItemRedstone(4-5), 5(Emerald)->ItemEmerald, 6(Lapis)->ItemDye(blue), 7(Diamond)->ItemDiamond
        int m = meta & 0x07;
        // Only the low three bits are used, so meta 8 behaves like meta 0, and m is always 0-7 by
        // the time it reaches the switch.
        switch (m)
        {
            case 0:  return Item.field_77705_m.field_77779_bT;        // Coal
            case 1:  return this.field_71990_ca;                       // Iron ore
            case 2:  return this.field_71990_ca;                       // Copper ore
            case 3:  return this.field_71990_ca;                       // Gold ore
            case 4:  return Item.field_77767_aC.field_77779_bT;        // Redstone ore
            case 5:  return Item.field_77817_bH.field_77779_bT;        // Emerald ore
            case 6:  return Item.field_77756_aW.field_77779_bT;        // Lapis ore
            case 7:  return Item.field_77702_n.field_77779_bT;         // Diamond ore
            default: return this.field_71990_ca;
        }
    }

    @Override
    public int func_71899_b(int meta)
    {
        // Works together with the id chosen above: the lapis case gets 4, iron, copper and gold
        // return m so the dropped block keeps its variant (meta 2 drops meta 2), and every other
        // ore returns 0.
        int m = meta & 0x07;
        if (m == 6) return 4; // Lapis
        if (m == 1 || m == 2 || m == 3) return m; // Iron, Copper, Gold
        return 0;
    }

    @Override
    public int quantityDropped(int meta, int fortune, Random random)
    {
        int m = meta & 0x07;
        if (m == 4)
        {
            // Redstone: 4-5 dust
            return 4 + random.nextInt(2) + (fortune > 0 ? random.nextInt(fortune + 1) : 0);
        }
        if (m == 6)
        {
            // Lapis: 4-8 dye, with fortune
            int base = 4 + random.nextInt(5);
            if (fortune > 0)
            {
                // The bonus is nextInt(fortune + 2) - 1, clamped at 0, then used as a multiplier.
                // With fortune 1 it is 0 two times in three, and otherwise the base is doubled,
                // for example 6 becomes 12.
                int bonus = random.nextInt(fortune + 2) - 1;
                if (bonus < 0) bonus = 0;
                base *= (bonus + 1);
            }
            return base;
        }
        if (fortune > 0 && (m == 0 || m == 5 || m == 7))
        {
            // Coal, Emerald, Diamond get fortune
            int bonus = random.nextInt(fortune + 2) - 1;
            if (bonus < 0) bonus = 0;
            return bonus + 1;
        }
        // Iron, copper and gold always reach this line. Coal, emerald and diamond reach it only
        // when fortune is 0.
        return 1;
    }

    @Override
    public void func_71914_a(World world, int x, int y, int z, int meta, float chance, int fortune)
    {
        // The inherited version runs first. The XP roll below runs only where world.field_72995_K
        // is false, and iron, copper and gold leave xp at 0, so func_71923_g is skipped for them.
        super.func_71914_a(world, x, y, z, meta, chance, fortune);
        if (!world.field_72995_K)
        {
            int m = meta & 0x07;
            int xp = 0;
            if (m == 0)      xp = MathHelper.func_76136_a(world.field_73012_v, 0, 2);  // Coal
            else if (m == 4) xp = MathHelper.func_76136_a(world.field_73012_v, 1, 5);  // Redstone
            else if (m == 5) xp = MathHelper.func_76136_a(world.field_73012_v, 3, 7);  // Emerald
            else if (m == 6) xp = MathHelper.func_76136_a(world.field_73012_v, 2, 5);  // Lapis
            else if (m == 7) xp = MathHelper.func_76136_a(world.field_73012_v, 3, 7);  // Diamond

            if (xp > 0)
            {
                this.func_71923_g(world, x, y, z, xp);
            }
        }
    }

    @Override
    protected boolean func_71906_q_()
    {
        return true;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public Icon func_71858_a(int side, int meta)
    {
        // The range check uses the unmasked meta, so a meta of 8 or more, or a null array before
        // icons are registered, returns field_94336_cN instead of a per-ore icon.
        if (icons != null && meta >= 0 && meta < icons.length)
        {
            return icons[meta & 0x07];
        }
        return this.field_94336_cN;
    }

    @SideOnly(Side.CLIENT)
    public void func_94332_a(IconRegister reg)
    {
        // Registers one icon per meta from 0 to 7, and sets the coal icon as the fallback returned
        // by func_71858_a.
        icons = new Icon[8];
        for (int i = 0; i < 8; i++)
        {
            // ORE_NAMES needs at least eight entries. Each texture is
            // "gardalia:deepslate_<name>_ore".
            icons[i] = reg.func_94245_a("gardalia:deepslate_" + ORE_NAMES[i] + "_ore");
        }
        this.field_94336_cN = icons[0];
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_71879_a(int id, CreativeTabs tab, List list)
    {
        // Adds eight stacks with the given id, metas 0 through 7, one per ore.
        for (int i = 0; i < 8; i++)
        {
            list.add(new ItemStack(id, 1, i));
        }
    }
}
