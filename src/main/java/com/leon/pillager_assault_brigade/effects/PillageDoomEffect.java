package com.leon.pillager_assault_brigade.effects;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * The doom curse; EventHandler drives its timeline while a player has it.
 */
public class PillageDoomEffect extends MobEffect {
    /**
     * Category and colour come from registration; LoadingTest expects harmful and 0x1d1d1d.
     */
    public PillageDoomEffect(MobEffectCategory category, int color) {
        super(category, color);
    }
}
