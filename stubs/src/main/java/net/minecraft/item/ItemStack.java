// Stand-in for Minecraft 1.5.2's ItemStack: only what the mod calls, written from its calls.
package net.minecraft.item;

import cpw.mods.fml.common.registry.LanguageRegistry;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityLiving;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class ItemStack
{
    public int field_77993_c;
    public int field_77994_a;
    private int damage;
    private NBTTagCompound tag;

    public ItemStack(int id, int size, int damage)
    {
        this.field_77993_c = id;
        this.field_77994_a = size;
        this.damage = damage;
    }

    public ItemStack(Item item)
    {
        this(item.field_77779_bT, 1, 0);
    }

    public ItemStack(Item item, int size)
    {
        this(item.field_77779_bT, size, 0);
    }

    public ItemStack(Item item, int size, int damage)
    {
        this(item.field_77779_bT, size, damage);
    }

    public ItemStack(Block block)
    {
        this(block.field_71990_ca, 1, 0);
    }

    public ItemStack(Block block, int size)
    {
        this(block.field_71990_ca, size, 0);
    }

    public ItemStack(Block block, int size, int damage)
    {
        this(block.field_71990_ca, size, damage);
    }

    /** The item at this stack's id. */
    public Item func_77973_b()
    {
        return Item.byId[this.field_77993_c];
    }

    public int func_77960_j()
    {
        return this.damage;
    }

    public void func_77964_b(int damage)
    {
        this.damage = damage;
    }

    public int func_77958_k()
    {
        return this.func_77973_b().damageLimit();
    }

    public int func_77976_d()
    {
        return this.func_77973_b().stackLimit();
    }

    /** Adds wear to a damageable item; past its max damage one item of the stack breaks. */
    public void func_77972_a(int amount, EntityLiving entity)
    {
        // The entity argument is ignored in this stub, so there is no Unbreaking reduction for a
        // player, unlike Minecraft.
        if (this.func_77958_k() <= 0)
        {
            return;
        }
        this.damage += amount;
        if (this.damage > this.func_77958_k())
        {
            --this.field_77994_a;
            this.damage = 0;
        }
    }

    /** Same id and damage. */
    public boolean func_77969_a(ItemStack other)
    {
        return other != null && this.field_77993_c == other.field_77993_c && this.damage == other.damage;
    }

    public ItemStack func_77946_l()
    {
        ItemStack copy = new ItemStack(this.field_77993_c, this.field_77994_a, this.damage);
        if (this.tag != null)
        {
            copy.tag = (NBTTagCompound) this.tag.func_74737_b();
        }
        return copy;
    }

    /** Takes amount items off this stack into a new stack. */
    public ItemStack func_77979_a(int amount)
    {
        ItemStack split = this.func_77946_l();
        split.field_77994_a = amount;
        this.field_77994_a -= amount;
        return split;
    }

    public boolean func_77942_o()
    {
        return this.tag != null;
    }

    public NBTTagCompound func_77978_p()
    {
        return this.tag;
    }

    public void func_77982_d(NBTTagCompound tag)
    {
        this.tag = tag;
    }

    /** Adds an enchantment entry (id, lvl) to the "ench" list of the tag. */
    public void func_77966_a(Enchantment enchantment, int level)
    {
        if (this.tag == null)
        {
            this.tag = new NBTTagCompound();
        }
        if (!this.tag.func_74764_b("ench"))
        {
            this.tag.func_74782_a("ench", new NBTTagList());
        }
        NBTTagCompound entry = new NBTTagCompound();
        // The id and level are stored as ints here, while Minecraft stores both as shorts; the
        // stub's own getters read either number type.
        entry.func_74768_a("id", enchantment.id);
        entry.func_74768_a("lvl", level);
        this.tag.func_74761_m("ench").func_74742_a(entry);
    }

    /** A custom name is kept as "Name" in the tag's "display" compound. */
    public boolean func_82837_s()
    {
        return this.tag != null && this.tag.func_74764_b("display") && this.tag.func_74775_l("display").func_74764_b("Name");
    }

    public void rename(String name)
    {
        if (this.tag == null)
        {
            this.tag = new NBTTagCompound();
        }
        if (!this.tag.func_74764_b("display"))
        {
            this.tag.func_74766_a("display", new NBTTagCompound());
        }
        this.tag.func_74775_l("display").func_74778_a("Name", name);
    }

    /** The custom name, else the name LanguageRegistry keeps for this stack's name key. */
    public String func_82833_r()
    {
        if (this.func_82837_s())
        {
            return this.tag.func_74775_l("display").func_74779_i("Name");
        }
        return LanguageRegistry.instance().getNameFor(this);
    }

    public NBTTagCompound func_77955_b(NBTTagCompound nbt)
    {
        // "id" and "Damage" are written as ints in this stub, where Minecraft writes shorts; only
        // the "Count" byte matches.
        nbt.func_74768_a("id", this.field_77993_c);
        nbt.func_74774_a("Count", (byte) this.field_77994_a);
        nbt.func_74768_a("Damage", this.damage);
        if (this.tag != null)
        {
            nbt.func_74766_a("tag", this.tag);
        }
        return nbt;
    }

    public static ItemStack func_77949_a(NBTTagCompound nbt)
    {
        ItemStack stack = new ItemStack(nbt.func_74762_e("id"), nbt.func_74771_c("Count"), nbt.func_74762_e("Damage"));
        if (nbt.func_74764_b("tag"))
        {
            stack.tag = nbt.func_74775_l("tag");
        }
        return stack.func_77973_b() != null ? stack : null;
    }
}
