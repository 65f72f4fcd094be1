/*
 * Defines a single-stack glowing item. While the stack checked in onPlayerTick is this item, the
 * player loses max health and is blinded, and every nearby living entity is marked. The
 * constructor registers the instance on the Forge event bus, so the tick handler runs for every
 * player on every server tick, whether or not they hold the heart. One fixed UUID keys the health
 * modifier, so the add and remove branches always act on the same modifier. The name and tooltip
 * methods only affect display.
 */
package com.leon.pillager_assault_brigade.items;

import java.util.List;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.LogicalSide;

import org.jetbrains.annotations.Nullable;

public class PriestessHeartItem extends Item {

    // 最大生命值减益修饰符的 UUID
    private static final UUID HEALTH_MODIFIER_UUID =
            UUID.fromString("a1b2c3d4-e5f6-7890-abcd-ef1234567890");

    public PriestessHeartItem() {
        // The argument 1 caps the stack size at one heart per slot.
        super(new Item.Properties().m_41487_(1));
        // Without this the @SubscribeEvent method below never runs, because it is an instance
        // method and only registered objects receive events.
        MinecraftForge.EVENT_BUS.register(this); // 注册事件监听
    }

    // 发光效果
    @Override
    public boolean m_5812_(ItemStack stack) {
        return true;
    }

    @Override
    public Component m_7626_(ItemStack stack) {
        // The translation key comes from m_5671_ for this stack, so the text stays localised and
        // only its colour is set to dark purple.
        return Component.m_237115_(this.m_5671_(stack))
                .m_130940_(ChatFormatting.DARK_PURPLE);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        // When flag.m_7050_() is true the description is shown at once. Otherwise it appears only
        // while Screen.m_96638_() holds, and a dark-gray line from the shift key is shown in its
        // place.
        if (flag.m_7050_()) {
            tooltip.add(Component.m_237115_("tooltip.pillager_assault_brigade.priestess_heart")
                    .m_130940_(ChatFormatting.GRAY));
        } else {
            if (Screen.m_96638_()) {
                tooltip.add(Component.m_237115_("tooltip.pillager_assault_brigade.priestess_heart")
                        .m_130940_(ChatFormatting.GRAY));
            } else {
                tooltip.add(Component.m_237115_("tooltip.pillager_assault_brigade.shift")
                        .m_130940_(ChatFormatting.DARK_GRAY));
            }
        }
    }

    // --- 副手持有时的效果，仅在服务端处理 ---
    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // The event also fires on the client side; returning there leaves attribute and effect
        // changes to the server alone.
        if (event.side != LogicalSide.SERVER) return;

        Player player = event.player;
        // Only the single stack from m_21206_ is checked, and the instanceof test also matches any
        // subclass of this item.
        boolean hasHeart = player.m_21206_().m_41720_() instanceof PriestessHeartItem;

        if (hasHeart) {
            AttributeInstance attr = player.m_21051_(Attributes.f_22276_);
            // Looking the UUID up first makes the add happen once, not on every tick. The modifier
            // then stays until the else branch removes it: for example, 20 base max health becomes
            // 16 while the heart is held.
            if (attr != null && attr.m_22111_(HEALTH_MODIFIER_UUID) == null) {
                attr.m_22125_(new AttributeModifier(HEALTH_MODIFIER_UUID, "Priestess Heart debuff", -4.0, AttributeModifier.Operation.ADDITION));
            }

            // 每秒给玩家及周围 20 格内的生物施加效果
            if (player.f_19797_ % 20 == 0) {
                player.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 1800, 0, false, false, true)); // 失明
                player.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 1800, 0, false, false, true)); // 黑暗
                List<LivingEntity> entities = player.m_9236_().m_6443_(LivingEntity.class,
                        player.m_20191_().m_82400_(20), e -> e != player);
                for (LivingEntity e : entities) {
                    // The 40-tick duration outlasts the 20-tick refresh, so marked entities glow
                    // without gaps and stop within two seconds of leaving the area.
                    e.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 40, 0, false, false)); // 发光
                }
            }
        } else {
            // 移除最大生命值减益
            AttributeInstance attr = player.m_21051_(Attributes.f_22276_);
            // Removing the modifier only when it is present makes later ticks do nothing, and max
            // health rises by 4 on the first tick the heart is gone.
            if (attr != null && attr.m_22111_(HEALTH_MODIFIER_UUID) != null) {
                attr.m_22120_(HEALTH_MODIFIER_UUID);
            }
        }
    }
}
