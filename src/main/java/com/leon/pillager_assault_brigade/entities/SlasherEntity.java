/*
 * Defines a fast, low-health zombie variant that holds an item, chases players through
 * CustomMeleeAttackGoal, and strikes through its own m_7327_. The hit ignores the f_22281_
 * attribute, which m_34328_ sets to 0.0. Instead it deals a fixed 8.0 with strong knockback and a
 * sound. The class shares the ally list of the other mobs here and adds an f_42749_ drop on death.
 */
package com.leon.pillager_assault_brigade.entities;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.raid.Raider;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class SlasherEntity extends Zombie {
    public SlasherEntity(final EntityType<? extends Zombie> type, final Level world) {
        super(type, world);
        this.m_21530_();
        this.m_21051_(Attributes.f_22278_).m_22100_(1.0);
        // Set to 0.0 before the item is placed in MAINHAND.
        this.m_21409_(EquipmentSlot.MAINHAND, 0.0f);
        this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42428_));
        this.m_274367_(5.0f);
    }

    public static AttributeSupplier.Builder m_34328_() {
        return Zombie.m_34328_()
                .m_22268_(Attributes.f_22276_, 14.0)
                .m_22268_(Attributes.f_22279_, 0.37)
                .m_22268_(Attributes.f_22281_, 0.0);
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        // Same setup as PriestessFollowerEntity: a reach of 2.0 squares to 4.0, and the goal keeps
        // following when m_148306_ fails.
        this.f_21345_.m_25352_(1, new CustomMeleeAttackGoal(this, 1.0, true, 2.0));
        this.f_21345_.m_25352_(2, new WaterAvoidingRandomStrollGoal(this, 1.0));
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    @Override
    public boolean m_7327_(final Entity target) {
        if (!(target instanceof LivingEntity living))
            return false;
        // A fixed 8.0 from m_269425_; a refused hit returns false before any knockback or sound.
        if (!living.m_6469_(this.m_269291_().m_269425_(), 8.0F)) return false;
        // Strength is 10.0, with unnormalized offsets from the target toward the Slasher. For
        // example, a Slasher 2 east of the target passes dx 2 and dz 0.
        living.m_147240_(10.0, this.m_20185_() - target.m_20185_(), this.m_20189_() - target.m_20189_());
        this.m_5496_(SoundEvents.f_12582_, 1.0F, 1.0F);
        return true;
    }

    @Override
    public boolean m_5825_() {
        // Answers true for every Slasher, as PillagerAvengerEntity and PriestessFollowerEntity do.
        return true;
    }

    @Override
    protected SoundEvent m_7515_() {
        // The same sound plays here and after each successful m_7327_ hit.
        return SoundEvents.f_12582_;
    }

    @Override
    protected SoundEvent m_7975_(final DamageSource src) {
        return SoundEvents.f_12587_;
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_12583_;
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
        // Allies fail before super.m_6779_ is reached.
        return !this.isAlly(target) && super.m_6779_(target);
    }

    @Override
    protected void m_7472_(final DamageSource source, final int looting, final boolean recentlyHit) {
        super.m_7472_(source, looting, recentlyHit);
        // Dropped after super.m_7472_ runs.
        this.m_19983_(new ItemStack(Items.f_42749_));
    }
}
