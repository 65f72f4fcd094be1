// Stand-in for the host's enum EnchantmentCategory.
package net.minecraft.world.item.enchantment;

public enum EnchantmentCategory {
    ARMOR, WEAPON, BREAKABLE
}
