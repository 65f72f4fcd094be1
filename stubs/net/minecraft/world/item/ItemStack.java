// Stand-in for the host's class ItemStack: item, count, tag with enchantments, custom name.
package net.minecraft.world.item;

import java.util.Objects;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    private final Item item;
    private int count;
    private CompoundTag tag;
    private Component hoverName;

    public ItemStack(ItemLike item) { this(item, 1); }
    public ItemStack(ItemLike item, int count) { this.item = item == null ? null : item.m_5456_(); this.count = count; }
    public boolean isEmpty() { return item == null || item == Items.AIR || count <= 0; }
    public Item m_41720_() { return isEmpty() ? Items.AIR : item; }
    public boolean m_150930_(Item other) { return m_41720_() == other; }
    public int m_41613_() { return isEmpty() ? 0 : count; }
    public void setCount(int count) { this.count = count; }
    public void grow(int n) { count += n; }
    public void shrink(int n) { count -= n; }
    public int getMaxStackSize() { return m_41720_().getMaxStackSize(); }
    public CompoundTag getTag() { return tag; }

    public CompoundTag getOrCreateTag() {
        if (tag == null) tag = new CompoundTag();
        return tag;
    }

    public CompoundTag m_41698_(String key) {
        if (getOrCreateTag().get(key) instanceof CompoundTag element) return element;
        CompoundTag element = new CompoundTag();
        tag.m_128365_(key, element);
        return element;
    }

    /**
     * Keeps the name in a field outside the tag; the real stack writes it into the tag's display
     * compound.
     */
    public ItemStack m_41714_(Component name) { hoverName = name; return this; }
    public Component getHoverName() { return hoverName != null ? hoverName : m_41720_().m_7626_(this); }

    public ItemStack m_41777_() {
        if (isEmpty()) return EMPTY;
        ItemStack copy = new ItemStack(item, count);
        copy.tag = tag == null ? null : tag.copy();
        copy.hoverName = hoverName;
        return copy;
    }

    public void m_41663_(Enchantment enchantment, int level) {
        ListTag list = getOrCreateTag().getList("Enchantments");
        list.add(entry(enchantment, level));
        tag.m_128365_("Enchantments", list);
    }

    public static CompoundTag entry(Enchantment enchantment, int level) {
        CompoundTag entry = new CompoundTag();
        entry.m_128365_("id", StringTag.m_129297_(ForgeRegistries.ENCHANTMENTS.getKey(enchantment).toString()));
        entry.putInt("lvl", level);
        return entry;
    }

    public int getEnchantmentLevel(Enchantment enchantment) {
        if (tag == null) return 0;
        String id = ForgeRegistries.ENCHANTMENTS.getKey(enchantment).toString();
        for (Tag t : tag.getList("Enchantments")) if (((CompoundTag) t).getString("id").equals(id)) return ((CompoundTag) t).getInt("lvl");
        return 0;
    }

    public boolean isEnchanted() { return tag != null && !tag.getList("Enchantments").isEmpty(); }

    public static boolean isSameItemSameTags(ItemStack a, ItemStack b) {
        // Two empty stacks count as different here, while the real method calls them the same;
        // hover names are compared apart from the tag.
        return a.m_41720_() == b.m_41720_() && !a.isEmpty() && Objects.equals(a.tag, b.tag) && Objects.equals(a.hoverName, b.hoverName);
    }
}
