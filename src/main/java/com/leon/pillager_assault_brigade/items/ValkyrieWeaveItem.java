/*
 * Defines a plain stackable item with a dark-purple display name. Its tooltip shows the item's
 * description key when the advanced flag is set or when Screen.m_96638_() holds, and a dark-gray
 * shift hint otherwise.
 */
package com.leon.pillager_assault_brigade.items;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class ValkyrieWeaveItem extends Item {
    public ValkyrieWeaveItem() {
        super(new Item.Properties().m_41487_(64)); // 最大叠放数量设置为 64
    }

    @Override
    public Component m_7626_(ItemStack stack) {
        // As in PriestessHeartItem, the key from m_5671_ is kept and only the colour is set, so
        // the shown name is changed in the language files.
        return Component.m_237115_(this.m_5671_(stack))
                .m_130940_(ChatFormatting.DARK_PURPLE);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        // Both GRAY branches add the same key and only the hint branch differs, so a change to the
        // description has to be made in both adds.
        if (flag.m_7050_()) {
            tooltip.add(Component.m_237115_("tooltip.pillager_assault_brigade.valkyrie_weave")
                    .m_130940_(ChatFormatting.GRAY));
        } else {
            if (Screen.m_96638_()) {
                tooltip.add(Component.m_237115_("tooltip.pillager_assault_brigade.valkyrie_weave")
                        .m_130940_(ChatFormatting.GRAY));
            } else {
                tooltip.add(Component.m_237115_("tooltip.pillager_assault_brigade.shift")
                        .m_130940_(ChatFormatting.DARK_GRAY));
            }
        }
    }

}
