/*
 * Builds a heavy zombie-based mob that hunts players, prefers those carrying PILLAGE_DOOM, and
 * skips the mod's own raiders. m_34328_ extends the zombie attribute set, and m_8099_ wires the
 * movement and targeting goals. m_7327_ replaces the normal hit with a fixed 10-damage strike that
 * hurls the victim. On the server, each m_8107_ call also pulls it back beside a distant player
 * target, and death adds a BIG_SHOW_POTION drop.
 */
package com.leon.pillager_assault_brigade.entities;

import com.leon.pillager_assault_brigade.PillagerAssaultBrigade;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreakDoorGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.raid.Raider;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class PillagerAvengerEntity extends Zombie {
    public PillagerAvengerEntity(final EntityType<? extends Zombie> type, final Level world) {
        super(type, world);
        this.m_21530_();
        this.m_34336_(true);
        this.m_21051_(Attributes.f_22278_).m_22100_(1.0);
        this.m_21051_(Attributes.f_22281_).m_22100_(0.0);
    }

    /**
     * Starts from Zombie.m_34328_ and sets three attribute values on top of it.
     */
    public static AttributeSupplier.Builder m_34328_() {
        return Zombie.m_34328_()
                .m_22268_(Attributes.f_22276_, 120.0)
                .m_22268_(Attributes.f_22279_, 0.37)
                .m_22268_(Attributes.f_22277_, 100.0);
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new BreakDoorGoal(this, difficulty -> true));
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.0, false));
        this.f_21345_.m_25352_(3, new WaterAvoidingRandomStrollGoal(this, 1.0));
        // Priority 1 takes only players who are alive, not m_5833_, not m_7500_, not allies and
        // under PILLAGE_DOOM; priority 2 repeats the filter without the effect test, so it covers
        // the remaining players.
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, 10, false, false,
                target -> target.m_6084_() && !target.m_5833_() &&
                        (!(target instanceof Player p) || !p.m_7500_()) &&
                        (target.m_21023_(PillagerAssaultBrigade.PILLAGE_DOOM.get()) && !this.isAlly(target))));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, 10, false, false,
                target -> target.m_6084_() && !target.m_5833_() &&
                        (!(target instanceof Player p) || !p.m_7500_()) &&
                        !this.isAlly(target)));
    }

    @Override
    public boolean m_7327_(final Entity target) {
        if (target instanceof LivingEntity living) {
            // The damage is a fixed 10.0 from m_269425_, not the f_22281_ attribute, which the
            // constructor sets to 0.0. If m_6469_ refuses the hit, no knockback or sound follows.
            if (!living.m_6469_(this.m_269291_().m_269425_(), 10.0F)) return false;
            final double dx = target.m_20185_() - this.m_20185_();
            final double dz = target.m_20189_() - this.m_20189_();
            // Uses horizontal distance only. For example, a target 3 east and 4 south gives dist 5
            // and knockback arguments -0.6 and -0.8.
            final double dist = Math.sqrt((dx * dx) + (dz * dz));
            // A target straight above or below gives dist 0; this guard keeps the division from
            // producing NaN.
            if (dist > 0) {
                living.m_147240_(10.0, -dx / dist, -dz / dist);
            }
            // Adds 1.2 to the vertical part of the victim's current m_20184_ vector, after the
            // knockback.
            living.m_20256_(living.m_20184_().m_82520_(0, 1.2, 0));
            this.m_5496_(SoundEvents.f_12579_, 1.0F, 1.0F);
            return true;
        }
        return false;
    }

    @Override
    protected SoundEvent m_7515_() {
        return SoundEvents.f_12576_;
    }

    @Override
    protected SoundEvent m_7975_(final DamageSource src) {
        return SoundEvents.f_12579_;
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_12578_;
    }

    @Override
    public SoundEvent m_7660_() {
        return SoundEvents.f_12576_;
    }

    @Override
    public boolean m_5825_() {
        return true;
    }

    @Override
    public boolean m_142535_(final float fallDistance, final float multiplier, final DamageSource source) {
        return false;
    }

    @Override
    public boolean m_7301_(final MobEffectInstance effect) {
        return false;
    }

    @Override
    protected int m_5639_(final float fallDistance, final float multiplier) {
        return 0;
    }

    @Override
    protected void m_7472_(final DamageSource source, final int looting, final boolean recentlyHit) {
        super.m_7472_(source, looting, recentlyHit);
        // Runs after super.m_7472_, so the potion comes on top of whatever that drops.
        this.m_19983_(new ItemStack(PillagerAssaultBrigade.BIG_SHOW_POTION.get()));
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        // Reapplied after super.m_8107_ on every call.
        this.m_274367_(5.5f);
        // Teleports near the target player once it gets more than 30 blocks away
        if (!this.m_9236_().f_46443_ && (this.m_5448_() instanceof Player target) && (this.m_20280_(target) > 900)) {
            // Each horizontal offset is (random - 0.5) * 60, so the mob lands within 30 blocks of
            // the player on x and z, at the player's height. For example, a random value of 0.75
            // gives +15.
            final Vec3 pos = target.m_20182_().m_82520_((this.f_19796_.m_188500_() - 0.5) * 60, 0, (this.f_19796_.m_188500_() - 0.5) * 60);
            this.m_6021_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
        }
    }

    /**
     * Runs eight instanceof checks; PriestessEntity, PriestessFollowerEntity and SlasherEntity
     * carry the same list.
     */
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
        // The ally test runs first, so super.m_6779_ is never consulted for an ally.
        return !this.isAlly(target) && super.m_6779_(target);
    }

}
