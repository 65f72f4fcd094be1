package com.leon.pillager_assault_brigade.enchantments;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

/**
 * A priestess killed by a player holding a weapon with this enchantment is banished and leaves no
 * curse (see EventHandler.onLivingDeath).
 */
public class BanishmentEnchantment extends Enchantment {
    /**
     * Rarity, category and slots are all set at registration; this class adds no rules of its own.
     */
    public BanishmentEnchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slots) {
        super(rarity, category, slots);
    }
}
