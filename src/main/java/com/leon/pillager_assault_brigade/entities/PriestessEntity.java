/*
 * Defines a 30-health caster mob that never starts its melee goal, targets only players under
 * MobEffects.f_19594_, and works mainly through an aura. On the server, each m_8107_ call applies
 * three 200-tick effects to every player in a box grown by 100 who is neither m_5833_ nor m_7500_.
 * It also shows a curse message every 20 ticks and plays PRIESTESS_AMBIENT to each player at most
 * once per AMBIENT_LENGTH_TICKS. A successful hit from a player moves it behind that player, and
 * death drops PRIESTESS_HEART.
 */
package com.leon.pillager_assault_brigade.entities;

import com.leon.pillager_assault_brigade.PillagerAssaultBrigade;
import com.leon.pillager_assault_brigade.sounds.ModSounds;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.raid.Raider;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class PriestessEntity extends Monster {
    /**
     * This map is static, so every Priestess shares it. When several run m_8107_ in the same tick,
     * the first records gameTime and the others see a gap of 0 and stay silent for that player.
     */
    private static final Map<UUID, Long> lastAmbientPlay = new HashMap<>();
    /**
     * Sets the minimum gap between plays for one player: a sound at tick 1000 allows the next at
     * tick 2420.
     */
    private static final long AMBIENT_LENGTH_TICKS = 1420L;

    public PriestessEntity(final EntityType<? extends Monster> type, final Level world) {
        super(type, world);
        this.m_21530_();
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 30.0)
                .m_22268_(Attributes.f_22279_, 0.25)
                .m_22268_(Attributes.f_22277_, 100.0);
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        // This subclass answers false from m_8036_ every time, so the goal sits in the selector
        // but never starts through that check.
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.0, false) {
            @Override
            public boolean m_8036_() {
                return false;
            }
        });
        this.f_21345_.m_25352_(2, new WaterAvoidingRandomStrollGoal(this, 1.0));
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, 10, false, false,
                target -> target.m_6084_() && target.m_21023_(MobEffects.f_19594_) && !this.isAlly(target)));
    }

    @Override
    public void m_8107_() {
        super.m_8107_();

        if (!this.m_9236_().f_46443_) {
            final List<Player> players = this.m_9236_().m_6443_(Player.class,
                    this.m_20191_().m_82400_(100.0),
                    player -> !player.m_5833_() && !player.m_7500_());

            final long gameTime = this.m_9236_().m_46467_();

            for (final Player p : players) {
                // All three effects are reapplied on every call with 200 ticks and amplifier 0, so
                // a player still in range keeps getting fresh instances.
                p.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 200, 0, false, false));
                p.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 200, 0, false, false));
                p.m_7292_(new MobEffectInstance(MobEffects.f_19612_, 200, 0, false, false));

                // Game time divisible by 20 means the message goes out at ticks 0, 20, 40 and so
                // on, to each listed player.
                if ((gameTime % 20) == 0) {
                    p.m_5661_(Component.m_237115_(
                            "msg.pillager_assault_brigade.priestess_curse").m_130940_(ChatFormatting.RED), true);
                }

                final UUID playerId = p.m_20148_();
                // A player never heard gets 0, so the sound plays at once; a time ahead of now, left
                // by a world with a later clock, lets it play too.
                final long last = lastAmbientPlay.getOrDefault(playerId, 0L);

                if (((gameTime - last) >= AMBIENT_LENGTH_TICKS) || (gameTime < last)) {
                    // The sound plays at the player's own position, in the player's m_5720_
                    // category.
                    p.m_9236_().m_6263_(null, p.m_20185_(), p.m_20186_(), p.m_20189_(), ModSounds.PRIESTESS_AMBIENT.get(), p.m_5720_(), 1.0f, 1.0f);
                    lastAmbientPlay.put(playerId, gameTime);
                }
            }

            // 900 is 30 squared, compared with the squared distance. The jump works as in
            // PillagerAvengerEntity, landing within 30 blocks on x and z at the player's height.
            if ((this.m_5448_() instanceof Player target) && (this.m_20280_(target) > 900)) {
                final Vec3 pos = target.m_20182_().m_82520_((this.f_19796_.m_188500_() - 0.5) * 60, 0, (this.f_19796_.m_188500_() - 0.5) * 60);
                this.m_6021_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
            }
        }
    }

    private void teleportBehind(final Player player) {
        // Point 15 blocks along the player's horizontal facing, rotated by up to plus or minus
        // 22.5 degrees, then subtracted to land behind.
        final double yaw = Math.toRadians(player.m_146908_());
        final Vec3 look = new Vec3(-Math.sin(yaw), 0, Math.cos(yaw)).m_82490_(15.0);
        // A random value in [0,1) gives an angle in [-PI/8, PI/8); at angle 0, dx and dz equal
        // look itself.
        final double angle = ((this.f_19796_.m_188500_() - 0.5) * Math.PI) / 4.0;
        final double sin = Math.sin(angle);
        final double cos = Math.cos(angle);
        final double dx = (look.f_82479_ * cos) - (look.f_82481_ * sin);
        final double dz = (look.f_82479_ * sin) + (look.f_82481_ * cos);
        // For example, yaw 0 gives look (0, 0, 15), so with angle 0 the Priestess lands at the
        // player's z minus 15.
        final Vec3 behind = player.m_20182_().m_82492_(dx, 0, dz);
        // Height comes from the player's m_20186_, not from behind.
        this.m_6021_(behind.f_82479_, player.m_20186_(), behind.f_82481_);
        this.m_5496_(SoundEvents.f_11852_, 1.0F, 1.0F);
    }

    @Override
    public void m_6667_(final DamageSource cause) {
        super.m_6667_(cause);
        // Added after super.m_6667_ returns.
        this.m_19983_(new ItemStack(PillagerAssaultBrigade.PRIESTESS_HEART.get()));
    }

    @Override
    public boolean m_6469_(final DamageSource source, final float amount) {
        // The move happens only when super accepts the hit and m_7639_ is a Player; other sources
        // leave it in place, and the return value mirrors super.
        if (super.m_6469_(source, amount)) {
            if (source.m_7639_() instanceof Player attacker) {
                this.teleportBehind(attacker);
            }
            return true;
        }
        return false;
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
}
