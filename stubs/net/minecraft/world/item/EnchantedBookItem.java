// Stand-in for the host's class EnchantedBookItem: enchantments stored under StoredEnchantments.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.item.enchantment.EnchantmentInstance;

public class EnchantedBookItem extends Item {
    public EnchantedBookItem(Properties properties) { super(properties); }

    /** Adds the enchantment, or raises the level of the same one already stored. */
    public static void m_41153_(ItemStack book, EnchantmentInstance instance) {
        ListTag list = book.getOrCreateTag().getList("StoredEnchantments");
        CompoundTag entry = ItemStack.entry(instance.enchantment, instance.level);
        for (Tag t : list) {
            if (((CompoundTag) t).getString("id").equals(entry.getString("id"))) {
                ((CompoundTag) t).putInt("lvl", Math.max(instance.level, ((CompoundTag) t).getInt("lvl")));
                return;
            }
        }
        list.add(entry);
        book.getTag().m_128365_("StoredEnchantments", list);
    }
}
