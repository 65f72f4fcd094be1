/*
 * Defines a lightly built Vindicator variant that spawns in enchanted gear, holds an item in each
 * hand, and hunts players through CustomMeleeAttackGoal. That goal calls this class's m_7327_,
 * which deals damage equal to the f_22281_ attribute (5.0 from m_34104_). The hit also knocks the
 * victim back and adds a 40-tick effect. The class shares the ally list of the other mobs here and
 * adds an f_42749_ drop on death.
 */
package com.leon.pillager_assault_brigade.entities;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Vindicator;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.raid.Raider;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;

public class PriestessFollowerEntity extends Vindicator {
    public PriestessFollowerEntity(final EntityType<? extends Vindicator> type, final Level world) {
        super(type, world);
        this.m_21530_();
        this.m_21051_(Attributes.f_22278_).m_22100_(1.0);
        // Each slot filled below first gets an m_21409_ value of 0.0; HEAD is left untouched.
        this.m_21409_(EquipmentSlot.MAINHAND, 0.0f);
        this.m_21409_(EquipmentSlot.OFFHAND, 0.0f);
        this.m_21409_(EquipmentSlot.CHEST, 0.0f);
        this.m_21409_(EquipmentSlot.LEGS, 0.0f);
        this.m_21409_(EquipmentSlot.FEET, 0.0f);
        this.m_274367_(5.0f);

        // Chest, legs and boots get the same two enchantments through m_41663_, f_44965_ at level
        // 5 and f_44972_ at level 30, before each stack is equipped.
        final ItemStack chest = new ItemStack(Items.f_42481_);
        chest.m_41663_(Enchantments.f_44965_, 5);
        chest.m_41663_(Enchantments.f_44972_, 30);
        this.m_8061_(EquipmentSlot.CHEST, chest);

        final ItemStack legs = new ItemStack(Items.f_42482_);
        legs.m_41663_(Enchantments.f_44965_, 5);
        legs.m_41663_(Enchantments.f_44972_, 30);
        this.m_8061_(EquipmentSlot.LEGS, legs);

        final ItemStack boots = new ItemStack(Items.f_42483_);
        boots.m_41663_(Enchantments.f_44965_, 5);
        boots.m_41663_(Enchantments.f_44972_, 30);
        this.m_8061_(EquipmentSlot.FEET, boots);
        // Each hand gets its own new stack of the same item.
        this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42430_));
        this.m_8061_(EquipmentSlot.OFFHAND, new ItemStack(Items.f_42430_));
    }

    public static AttributeSupplier.Builder m_34104_() {
        return Vindicator.m_34104_()
                .m_22268_(Attributes.f_22276_, 10.0)
                .m_22268_(Attributes.f_22279_, 0.3)
                .m_22268_(Attributes.f_22281_, 5.0);
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        // Keeps following even when m_148306_ fails; a reach of 2.0 means hits land when the
        // squared distance is 4.0 or less.
        this.f_21345_.m_25352_(1, new CustomMeleeAttackGoal(this, 1.0, true, 2.0));
        this.f_21345_.m_25352_(2, new WaterAvoidingRandomStrollGoal(this, 1.0));
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    @Override
    public boolean m_7327_(final Entity target) {
        if (!(target instanceof LivingEntity living))
            return false;
        // Read from the attribute on every hit, so with the 5.0 from m_34104_ a strike does 5
        // damage unless the attribute value changes.
        final float damage = (float) this.m_21133_(Attributes.f_22281_);
        if (!living.m_6469_(this.m_269291_().m_269333_(this), damage)) return false;
        // The offsets run from the target toward this mob and are passed unnormalized, unlike the
        // unit vector in PillagerAvengerEntity.
        living.m_147240_(3.0, this.m_20185_() - target.m_20185_(), this.m_20189_() - target.m_20189_());
        // Added only after the damage succeeded, for 40 ticks at amplifier 0.
        living.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 40, 0));
        return true;
    }

    @Override
    public boolean m_5825_() {
        return true;
    }

    private boolean isAlly(final LivingEntity target) {
        return (target instanceof Raider) ||
                (target instanceof PillagerAvengerEntity) ||
                (target instanceof PriestessEntity) ||
                (target instanceof ValkyrieEntity) ||
                (target instanceof PriestessFollowerEntity) ||
                (target instanceof SharpshooterEntity) ||
                (target instanceof SlasherEntity) ||
                (target instanceof VaultGuardEntity);
    }

    @Override
    public boolean m_6779_(final LivingEntity target) {
        // Allies are rejected before super.m_6779_ runs.
        return !this.isAlly(target) && super.m_6779_(target);
    }

    @Override
    protected void m_7472_(final DamageSource source, final int looting, final boolean recentlyHit) {
        super.m_7472_(source, looting, recentlyHit);
        // Dropped after super.m_7472_, on top of whatever it drops.
        this.m_19983_(new ItemStack(Items.f_42749_));
    }

}
