// Stand-in for the host's class LivingEntity: attributes, health, death, knockback, equipment, effects.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.event.entity.living.MobEffectEvent;

public abstract class LivingEntity extends Entity {
    private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    public float f_20883_, f_20884_;
    private float health;
    private boolean dead;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        DefaultAttributes.getSupplier(type).values().forEach((a, v) -> attributes.put(a, new AttributeInstance(v)));
        health = getMaxHealth();
    }

    public static AttributeSupplier.Builder createLivingAttributes() {
        return AttributeSupplier.builder().m_22268_(Attributes.f_22276_, 20.0).m_22268_(Attributes.f_22278_, 0.0)
                .m_22268_(Attributes.f_22279_, 0.7).m_22268_(Attributes.f_22284_, 0.0);
    }

    public AttributeInstance m_21051_(Attribute attribute) { return attributes.get(attribute); }
    public double m_21133_(Attribute attribute) { return attributes.get(attribute).getValue(); }
    public float getMaxHealth() { return (float) m_21133_(Attributes.f_22276_); }
    public float getHealth() { return health; }
    public void setHealth(float health) { this.health = Math.max(0, Math.min(health, getMaxHealth())); }
    public boolean m_6084_() { return super.m_6084_() && health > 0; }

    /**
     * Damage is taken in full and at once here; Minecraft first lowers it by armor and, for a
     * short time after a hit, ignores hits no stronger than the last one.
     */
    public boolean m_6469_(DamageSource source, float amount) {
        if (m_9236_().f_46443_ || health <= 0) return false;
        health = Math.max(0, health - amount);
        if (health <= 0) m_6667_(source);
        return true;
    }

    public void m_6667_(DamageSource source) {
        if (dead) return;
        // Cancelling this event has no effect here, whereas in Forge a cancelled death event stops
        // the death.
        MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source));
        dead = true;
        m_7472_(source, 0, source.m_7639_() instanceof Player);
    }

    protected void m_7472_(DamageSource source, int looting, boolean hitByPlayer) {}
    protected SoundEvent m_7975_(DamageSource source) { return null; }
    protected SoundEvent m_5592_() { return null; }

    public boolean m_142535_(float distance, float multiplier, DamageSource source) {
        int damage = m_5639_(distance, multiplier);
        return damage > 0 && m_6469_(source, damage);
    }

    protected int m_5639_(float distance, float multiplier) { return (int) Math.ceil((distance - 3.0F) * multiplier); }

    public void m_147240_(double strength, double x, double z) {
        strength *= 1.0 - m_21133_(Attributes.f_22278_);
        if (strength <= 0) return;
        Vec3 old = m_20184_(), push = new Vec3(x, 0, z).m_82541_().m_82490_(strength);
        // The upward push applies in the air too; Minecraft adds it only while the entity is on
        // the ground.
        m_20256_(new Vec3(old.f_82479_ / 2 - push.f_82479_, Math.min(0.4, old.f_82480_ / 2 + strength), old.f_82481_ / 2 - push.f_82481_));
    }

    public boolean m_6779_(LivingEntity target) { return target.m_6084_() && !target.m_5833_() && !(target instanceof Player p && p.m_7500_()); }
    public boolean m_7327_(Entity target) { return false; }
    public ItemStack m_6844_(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }
    public void m_8061_(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
    public ItemStack m_21205_() { return m_6844_(EquipmentSlot.MAINHAND); }
    public ItemStack m_21206_() { return m_6844_(EquipmentSlot.OFFHAND); }
    public boolean m_7301_(MobEffectInstance effect) { return true; }

    public final boolean m_7292_(MobEffectInstance effect) {
        if (!m_7301_(effect)) return false;
        MobEffectInstance old = effects.get(effect.m_19544_());
        MinecraftForge.EVENT_BUS.post(new MobEffectEvent.Added(this, effect));
        if (old == null) effects.put(effect.m_19544_(), effect); else old.update(effect);
        return true;
    }

    public boolean m_21023_(MobEffect effect) { return effects.containsKey(effect); }
    public MobEffectInstance getEffect(MobEffect effect) { return effects.get(effect); }

    protected void tickEffects() {
        for (MobEffectInstance effect : List.copyOf(effects.values())) {
            if (!effect.tick()) {
                MinecraftForge.EVENT_BUS.post(new MobEffectEvent.Expired(this, effect));
                effects.remove(effect.m_19544_(), effect);
            }
        }
    }

    /** Forge's curePotionEffects: what milk does; each effect cleared posts Remove with its time left. */
    public boolean curePotionEffects(ItemStack curativeItem) {
        // Every effect is removed whatever the item, and true is always returned; Forge removes
        // only effects that item cures, keeps any whose Remove event is cancelled, and returns
        // whether any was removed.
        for (MobEffectInstance effect : List.copyOf(effects.values())) {
            MinecraftForge.EVENT_BUS.post(new MobEffectEvent.Remove(this, effect));
            effects.remove(effect.m_19544_());
        }
        return true;
    }

    public ItemStack eat(Level level, ItemStack food) {
        food.shrink(1);
        return food;
    }

    /** Finishing the use of the main-hand item: the item's own finish, then Forge's Finish event. */
    public void completeUsingItem() {
        ItemStack used = m_21205_(), before = used.m_41777_();
        ItemStack result = used.m_41720_().m_5922_(used, m_9236_(), this);
        MinecraftForge.EVENT_BUS.post(new LivingEntityUseItemEvent.Finish(this, before));
        m_8061_(EquipmentSlot.MAINHAND, result);
    }

    public void tick() {
        super.tick();
        tickEffects();
        m_8107_();
    }

    public void m_8107_() {
        if (!m_9236_().f_46443_) serverAiStep();
        Vec3 motion = m_20184_();
        m_6034_(m_20185_() + motion.f_82479_, m_20186_() + motion.f_82480_, m_20189_() + motion.f_82481_);
        m_20256_(motion.m_82490_(0.91));
    }

    protected void serverAiStep() {}
}
