/*
 * Defines a single-level enchantment in the BREAKABLE category that m_6081_ limits to ElytraItem
 * stacks or stacks matching Items.f_42690_; every other answer is a fixed constant that does not
 * depend on level.
 */
package com.leon.pillager_assault_brigade.enchantments;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ElytraItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class ValkyrieEnchantment extends Enchantment {
    public ValkyrieEnchantment(final Rarity rarity, final EquipmentSlot[] slots) {
        super(rarity, EnchantmentCategory.BREAKABLE, slots);
    }

    @Override
    public boolean m_6081_(final ItemStack stack) {
        // The instanceof test catches any ElytraItem subclass, while m_150930_ matches the one
        // listed item.
        return (stack.m_41720_() instanceof ElytraItem) || stack.m_150930_(Items.f_42690_);
    }

    @Override
    public int m_6183_(final int level) {
        // Ignores level, so every level gets 30 here and 60 from m_6175_.
        return 30;
    }

    @Override
    public int m_6175_(final int level) {
        return 60;
    }

    @Override
    public int m_6586_() {
        return 1;
    }

    @Override
    public boolean m_6591_() {
        return true;
    }

    @Override
    public boolean m_6594_() {
        return false;
    }

    @Override
    public boolean m_6592_() {
        return false;
    }

    @Override
    public boolean isAllowedOnBooks() {
        return true;
    }

    @Override
    protected boolean m_5975_(final Enchantment other) {
        // Rejects only itself, so it pairs with every other enchantment.
        return this != other;
    }
}
