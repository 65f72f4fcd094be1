// Stand-in for the host's class Enchantment, with Forge's isAllowedOnBooks.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

public abstract class Enchantment {
    protected Enchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slots) {}
    /**
     * Accepts every stack; the real check asks the enchantment's category about the item.
     */
    public boolean m_6081_(ItemStack stack) { return true; }
    public int m_6183_(int level) { return 1 + level * 10; }
    public int m_6175_(int level) { return m_6183_(level) + 5; }
    public int m_6586_() { return 1; }
    public boolean m_6591_() { return false; }
    public boolean m_6594_() { return true; }
    public boolean m_6592_() { return true; }
    public boolean isAllowedOnBooks() { return true; }
    protected boolean m_5975_(Enchantment other) { return this != other; }
    public final boolean isCompatibleWith(Enchantment other) { return m_5975_(other) && other.m_5975_(this); }

    public enum Rarity { COMMON, VERY_RARE }
}
