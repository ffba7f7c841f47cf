/*
 * Creates the mod's tool and armour materials, then builds each mod item and stores it in a static
 * field, and finally gives the items English display names. `init` must run before anything reads
 * these fields, and the two materials must be created before the tool and armour constructors that
 * take them. Each item gets its own numeric id, 5000 through 5030 in declaration order, and the
 * tab passed to `init` is handed to every constructor. The coloured bed is named per metadata
 * value rather than once, because each of its 16 damage values gets its own name.
 */
package net.gardalia;

import cpw.mods.fml.common.registry.LanguageRegistry;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.EnumArmorMaterial;
import net.minecraft.item.EnumToolMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.EnumHelper;

/**
 * Every field here is static and set only inside `init`. Until `init` has run each one is null, so
 * other code that builds stacks or recipes from them must be called afterwards.
 */
public class ModItems {

    // Materials
    public static EnumToolMaterial toolNetherite;
    public static EnumArmorMaterial armorNetherite;

    // Items
    public static Item netheriteScrap;
    public static Item netheriteIngot;
    public static Item netheriteSword;
    public static Item netheritePickaxe;
    public static Item netheriteAxe;
    public static Item netheriteSpade;
    public static Item netheriteHoe;
    public static Item netheriteHelmet;
    public static Item netheriteChestplate;
    public static Item netheriteLeggings;
    public static Item netheriteBoots;
    public static Item rawCopper;
    public static Item copperIngot;
    public static Item amethystShard;
    public static Item spyglass;
    public static Item sweetBerries;
    public static Item glowBerries;
    public static Item honeyBottle;
    public static Item honeycomb;
    public static Item bamboo;
    public static Item netheriteUpgrade;
    public static Item coloredBed;
    public static Item totemOfUndying;
    public static Item elytra;
    public static Item fireworkRocket;
    public static Item chorusFruit;
    public static Item poppedChorusFruit;
    public static Item dragonBreath;
    public static Item endCrystal;
    public static Item shulkerShell;
    public static Item shulkerSpawnEgg;

    public static void init(CreativeTabs tab) {
        toolNetherite = EnumHelper.addToolMaterial("NETHERITE", 4, 2031, 9.0F, 4, 15);
        // The arguments are a durability factor of 37, one protection value per armour piece {3,
        // 8, 6, 3} and enchantability 15. It must precede the four armour constructors below.
        armorNetherite = EnumHelper.addArmorMaterial("NETHERITE", 37, new int[]{3, 8, 6, 3}, 15);

        // Each construction is chained through `func_77655_b` with a camel-case string, and the
        // `Item` that call returns is what gets stored. The snake-case string is a separate
        // constructor argument with its own form.
        netheriteScrap = new ItemNetheriteBase(5000, "netherite_scrap", tab).func_77655_b("netheriteScrap");
        netheriteIngot = new ItemNetheriteBase(5001, "netherite_ingot", tab).func_77655_b("netheriteIngot");
        netheriteSword = new ItemNetheriteSword(5002, toolNetherite, tab).func_77655_b("netheriteSword");
        netheritePickaxe = new ItemNetheritePickaxe(5003, toolNetherite, tab).func_77655_b("netheritePickaxe");
        netheriteAxe = new ItemNetheriteAxe(5004, toolNetherite, tab).func_77655_b("netheriteAxe");
        netheriteSpade = new ItemNetheriteSpade(5005, toolNetherite, tab).func_77655_b("netheriteSpade");
        netheriteHoe = new ItemNetheriteHoe(5006, toolNetherite, tab).func_77655_b("netheriteHoe");
        // The four armour pieces differ only in their id and in the last int argument. That
        // argument runs 0, 1, 2, 3 across helmet, chestplate, leggings and boots, while the third
        // argument is 0 for all four.
        netheriteHelmet = new ItemNetheriteArmor(5007, armorNetherite, 0, 0, tab).func_77655_b("netheriteHelmet");
        netheriteChestplate = new ItemNetheriteArmor(5008, armorNetherite, 0, 1, tab).func_77655_b("netheriteChestplate");
        netheriteLeggings = new ItemNetheriteArmor(5009, armorNetherite, 0, 2, tab).func_77655_b("netheriteLeggings");
        netheriteBoots = new ItemNetheriteArmor(5010, armorNetherite, 0, 3, tab).func_77655_b("netheriteBoots");

        rawCopper = new ItemCustom(5011, "raw_copper", tab).func_77655_b("rawCopper");
        copperIngot = new ItemCustom(5012, "copper_ingot", tab).func_77655_b("copperIngot");
        amethystShard = new ItemCustom(5013, "amethyst_shard", tab).func_77655_b("amethystShard");
        spyglass = new ItemSpyglass(5014, tab).func_77655_b("spyglass");
        sweetBerries = new ItemSweetBerries(5015, tab).func_77655_b("sweetBerries");
        glowBerries = new ItemGlowBerries(5016, tab).func_77655_b("glowBerries");
        honeyBottle = new ItemHoneyBottle(5017, tab).func_77655_b("honeyBottle");
        honeycomb = new ItemCustom(5018, "honeycomb", tab).func_77655_b("honeycomb");
        bamboo = new ItemCustom(5019, "bamboo", tab).func_77655_b("bamboo");
        netheriteUpgrade = new ItemNetheriteUpgrade(5020, tab).func_77655_b("netheriteUpgrade");
        // The coloured bed is created here but is not passed to `register` below. Its names are
        // set per metadata value by the loop at the end of `init`.
        coloredBed = new ItemColoredBed(5021, tab).func_77655_b("coloredBed");

        totemOfUndying = new ItemTotemOfUndying(5022, tab).func_77655_b("totemOfUndying");
        elytra = new ItemElytra(5023, tab).func_77655_b("elytra");
        fireworkRocket = new ItemFireworkRocket(5024, tab).func_77655_b("fireworkRocket");
        chorusFruit = new ItemChorusFruit(5025, tab).func_77655_b("chorusFruit");
        poppedChorusFruit = new ItemCustom(5026, "popped_chorus_fruit", tab).func_77655_b("poppedChorusFruit");
        dragonBreath = new ItemCustom(5027, "dragon_breath", tab).func_77655_b("dragonBreath");
        endCrystal = new ItemEndCrystal(5028, tab).func_77655_b("endCrystal");
        shulkerShell = new ItemCustom(5029, "shulker_shell", tab).func_77655_b("shulkerShell");
        shulkerSpawnEgg = new ItemShulkerSpawnEgg(5030, tab).func_77655_b("shulkerSpawnEgg");

        // `register` gives each item a single English name through `LanguageRegistry`. It must run
        // after the constructions above, or it would receive null fields.
        register(netheriteScrap, "Netherite Scrap");
        register(netheriteIngot, "Netherite Ingot");
        register(netheriteSword, "Netherite Sword");
        register(netheritePickaxe, "Netherite Pickaxe");
        register(netheriteAxe, "Netherite Axe");
        register(netheriteSpade, "Netherite Shovel");
        register(netheriteHoe, "Netherite Hoe");
        register(netheriteHelmet, "Netherite Helmet");
        register(netheriteChestplate, "Netherite Chestplate");
        register(netheriteLeggings, "Netherite Leggings");
        register(netheriteBoots, "Netherite Boots");
        register(rawCopper, "Raw Copper");
        register(copperIngot, "Copper Ingot");
        register(amethystShard, "Amethyst Shard");
        register(spyglass, "Spyglass");
        register(sweetBerries, "Sweet Berries");
        register(glowBerries, "Glow Berries");
        register(honeyBottle, "Honey Bottle");
        register(honeycomb, "Honeycomb");
        register(bamboo, "Bamboo");
        register(netheriteUpgrade, "Netherite Upgrade");

        register(totemOfUndying, "Totem of Undying");
        register(elytra, "Elytra");
        register(fireworkRocket, "Firework Rocket");
        register(chorusFruit, "Chorus Fruit");
        register(poppedChorusFruit, "Popped Chorus Fruit");
        register(dragonBreath, "Dragon's Breath");
        register(endCrystal, "End Crystal");
        register(shulkerShell, "Shulker Shell");
        register(shulkerSpawnEgg, "Shulker Spawn Egg");

        // Names damage values 0 to 15 of the bed one by one. For example, metadata 3 gets
        // `COLOR_DISPLAY_NAMES[3]` followed by " Bed". The array must hold at least 16 entries, or
        // this loop throws an `ArrayIndexOutOfBoundsException`.
        for (int i = 0; i < 16; i++) {
            LanguageRegistry.addName(new ItemStack(coloredBed, 1, i), ItemBlockColored.COLOR_DISPLAY_NAMES[i] + " Bed");
        }
    }

    /**
     * A thin wrapper over `LanguageRegistry.addName`, so every single-name item goes through one
     * call site.
     */
    private static void register(Item item, String name) {
        LanguageRegistry.addName(item, name);
    }
}
