/*
 * Edible item whose food properties are built once in the constructor from the values 1 and 0.1f,
 * and which plays the eating animation when used.
 */
package com.leon.pillager_assault_brigade.items;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;

public class LegendPaperItem extends Item {

    public LegendPaperItem() {
        super(new Properties().m_41489_(new FoodProperties.Builder().m_38760_(1).m_38758_(0.1f).m_38767_()));
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.EAT;
    }


}
