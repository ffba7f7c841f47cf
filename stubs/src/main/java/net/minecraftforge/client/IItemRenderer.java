// Stand-in for Forge's IItemRenderer: only what the mod calls, written from its calls.
package net.minecraftforge.client;

import net.minecraft.item.ItemStack;

public interface IItemRenderer
{
    /** Where an item is being drawn. */
    public enum ItemRenderType
    {
        ENTITY, EQUIPPED, EQUIPPED_FIRST_PERSON, INVENTORY
    }

    /** Extra steps the host could take for the renderer. */
    public enum ItemRendererHelper
    {
    }

    boolean handleRenderType(ItemStack item, ItemRenderType type);

    boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper);

    void renderItem(ItemRenderType type, ItemStack item, Object... data);
}
