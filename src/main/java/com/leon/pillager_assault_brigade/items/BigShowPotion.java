/*
 * Drinkable item that applies two hardcoded mob effects when a player finishes using it, shows its
 * name in dark blue and switches between two tooltip texts. Only Player entities get the effects;
 * any other living entity goes straight to the superclass result.
 */
package com.leon.pillager_assault_brigade.items;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class BigShowPotion extends Item {
    public BigShowPotion(Properties properties) {
        super(properties);
    }

    //Эти статы еффекта - это захардкоженные параметры


    public ItemStack m_5922_(ItemStack stack, Level world, LivingEntity entity) {
        if (entity instanceof Player player){
            // Both effects last 1200 ticks, one minute at 20 ticks per second; amplifier 1 here is
            // level II, while amplifier 0 on the next line is level I.
            player.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 1200, 1));
            player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 1200, 0));
        }

        // The superclass result is returned for every entity, so stack handling stays with the
        // base Item.
        return super.m_5922_(stack, world, entity);
    }

    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.DRINK;
    }


    public Component m_7626_(ItemStack stack) {
        return Component.m_237115_(this.m_5671_(stack)).m_130940_(ChatFormatting.DARK_BLUE);
    }

    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        // The full description shows when m_7050_ or Screen.m_96638_ is true; only when both are
        // false is the shift hint key added instead.
        if (flag.m_7050_()) {
            tooltip.add(Component.m_237115_("tooltip.pillager_assault_brigade.big_show_potion").m_130940_(ChatFormatting.GRAY));
        } else {
            if(Screen.m_96638_()){
                tooltip.add(Component.m_237115_("tooltip.pillager_assault_brigade.big_show_potion").m_130940_(ChatFormatting.GRAY));
            } else {
                tooltip.add(Component.m_237115_("tooltip.pillager_assault_brigade.shift").m_130940_(ChatFormatting.DARK_GRAY));

            }
        }
    }

}
