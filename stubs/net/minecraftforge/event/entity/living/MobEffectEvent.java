// Stand-in for the host's class MobEffectEvent and its Added, Remove and Expired events.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;

public class MobEffectEvent extends LivingEvent {
    private final MobEffectInstance effect;

    public MobEffectEvent(LivingEntity entity, MobEffectInstance effect) { super(entity); this.effect = effect; }
    public MobEffectInstance getEffectInstance() { return effect; }

    public static class Added extends MobEffectEvent {
        public Added(LivingEntity entity, MobEffectInstance effect) { super(entity, effect); }
    }

    public static class Remove extends MobEffectEvent {
        public Remove(LivingEntity entity, MobEffectInstance effect) { super(entity, effect); }
    }

    public static class Expired extends MobEffectEvent {
        public Expired(LivingEntity entity, MobEffectInstance effect) { super(entity, effect); }
    }
}
