/*
 * Defines a flying mob built on Ghast that wanders at random until it has a target, then climbs
 * above that target, closes in and fires a ValkyrieFireball every 20 in-range calls. Each
 * server-side call of m_8107_ counts scanCooldown down, and every 100 calls updateTarget picks a
 * new target. It takes the nearest player with PILLAGE_DOOM, otherwise the nearest player,
 * otherwise a random villager or iron golem. The two inner goals and the movement code in m_8107_
 * share the target read through m_5448_. Allies listed in isAlly are refused as targets, one
 * damage tag is ignored, and death adds extra drops.
 */
package com.leon.pillager_assault_brigade.entities;

import com.leon.pillager_assault_brigade.PillagerAssaultBrigade;
import com.leon.pillager_assault_brigade.sounds.ModSounds;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.Ghast;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.raid.Raider;
import net.minecraft.world.item.EnchantedBookItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentInstance;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ValkyrieEntity extends Ghast {

    /**
     * Counts down once per server-side m_8107_ call; starting at 0 makes the first call run a scan
     * at once.
     */
    private int scanCooldown = 0;
    private static final int SCAN_INTERVAL = 100;

    public ValkyrieEntity(EntityType<? extends Ghast> type, Level world) {
        super(type, world);
        this.m_21530_(); // 디스폰 방지
    }

    /**
     * Chains onto the parent's builder, so any attribute not overridden here keeps the Ghast
     * value.
     */
    public static AttributeSupplier.Builder m_32752_() {
        return Ghast.m_32752_()
                .m_22268_(Attributes.f_22276_, 50.0D) // 체력 50
                .m_22268_(Attributes.f_22279_, 0.4D) // 기본 이동 속도 0.4
                .m_22268_(Attributes.f_22277_, 150.0D); // 추적 거리 150 (멀리서부터 감지)
    }

    @Override
    protected void m_8099_() {
        // The number passed first orders the goals; the wander goal sets the MOVE flag, while the
        // fireball goal sets no flags.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new RandomFloatAroundGoal(this));
        this.f_21345_.m_25352_(2, new CustomShootFireballGoal(this));
        this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 8.0F));
    }

    // A ground navigation makes no path in the air, so the wander goal's moves need a flying one.
    @Override
    protected PathNavigation m_6037_(Level level) { return new FlyingPathNavigation(this, level); }

    // 랜덤하게 날아다니는 AI
    static class RandomFloatAroundGoal extends Goal {
        private final ValkyrieEntity valkyrie;
        public RandomFloatAroundGoal(ValkyrieEntity valkyrie) { this.valkyrie = valkyrie; this.m_7021_(EnumSet.of(Goal.Flag.MOVE)); }
        @Override
        public boolean m_8036_() { return this.valkyrie.m_5448_() == null && this.valkyrie.f_19796_.m_188503_(3) == 0; }
        @Override
        public boolean m_8045_() { return this.valkyrie.m_5448_() == null && !this.valkyrie.m_21573_().m_26571_(); }
        @Override
        public void m_8056_() {
            // Each draw is centred on zero before scaling; a draw of 0.8 gives dx = (0.3) * 20 = 6
            // blocks, and the vertical spread is half the horizontal one.
            double dx = (this.valkyrie.f_19796_.m_188500_() - 0.5D) * 20.0D;
            double dy = (this.valkyrie.f_19796_.m_188500_() - 0.5D) * 10.0D;
            double dz = (this.valkyrie.f_19796_.m_188500_() - 0.5D) * 20.0D;
            // The offsets are added to the current position, making an absolute destination, which
            // is passed with 0.25 as the last argument.
            this.valkyrie.m_21573_().m_26519_(this.valkyrie.m_20185_() + dx, this.valkyrie.m_20186_() + dy, this.valkyrie.m_20189_() + dz, 0.25D);
        }
    }

    // 사거리 50(2500) 블록 내 공격
    static class CustomShootFireballGoal extends Goal {
        private final ValkyrieEntity valkyrie;
        /**
         * Counts only calls made while the target is in range; it is not reset when the target
         * leaves range, so progress carries over.
         */
        private int attackTimer;

        CustomShootFireballGoal(ValkyrieEntity valkyrie) {
            this.valkyrie = valkyrie;
        }

        @Override
        public boolean m_8036_() { return this.valkyrie.m_5448_() != null; }

        @Override
        public void m_8037_() {
            LivingEntity target = this.valkyrie.m_5448_();
            if (target != null) {
                double dist = this.valkyrie.m_20280_(target);
                // 사거리 2500 (약 50m)
                if (dist < 2500.0D) {
                    ++this.attackTimer;
                    // With 20 calls needed, a target that stays in range is fired at once per 20
                    // calls.
                    if (this.attackTimer >= 20) { // 쿨타임 1초 (20틱)
                        this.attackTimer = 0;
                        Vec3 look = this.valkyrie.m_20252_(1.0F);
                        // dx and dz are measured from the spawn point one unit ahead along the
                        // look vector's x and z, and dy from 0.5 above m_20227_(0.5D). This way
                        // the aim starts where the fireball is placed below.
                        double dx = target.m_20185_() - (this.valkyrie.m_20185_() + look.f_82479_ * 1.0D);
                        double dy = target.m_20227_(0.5D) - (this.valkyrie.m_20227_(0.5D) + 0.5D);
                        double dz = target.m_20189_() - (this.valkyrie.m_20189_() + look.f_82481_ * 1.0D);

                        // Fireball 대신 ValkyrieFireball 소환
                        ValkyrieFireball fireball = new ValkyrieFireball(this.valkyrie.m_9236_(), this.valkyrie, dx, dy, dz, 4);
                        // Puts the fireball at the same point the offsets were taken from, so the
                        // direction passed to the constructor runs straight at the target.
                        fireball.m_6034_(this.valkyrie.m_20185_() + look.f_82479_ * 1.0D, this.valkyrie.m_20227_(0.5D) + 0.5D, this.valkyrie.m_20189_() + look.f_82481_ * 1.0D);
                        this.valkyrie.m_9236_().m_7967_(fireball);
                        // Played at the shooter's block position with volume 2.0 and pitch 1.0.
                        this.valkyrie.m_9236_().m_5594_(null, this.valkyrie.m_20183_(), ModSounds.VALKYRIE_ATTACK.get(), SoundSource.HOSTILE, 2.0F, 1.0F);
                    }
                }
            }
        }
    }

    @Override
    protected SoundEvent m_7515_() { return null; }
    @Override
    protected SoundEvent m_7975_(DamageSource damageSourceIn) { return null; }
    @Override
    protected SoundEvent m_5592_() { return null; }

    @Override
    public boolean m_5825_() { return true; }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Returning false before calling the parent leaves health untouched for any source
        // carrying DamageTypeTags.f_268415_.
        if (source.m_269533_(DamageTypeTags.f_268415_)) return false;
        return super.m_6469_(source, amount);
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        // All targeting and movement below runs only when the level's f_46443_ flag is false.
        if (!this.m_9236_().f_46443_) {
            // Pre-decrement: 0 becomes -1 on the first call, so a scan happens straight away, then
            // once per 100 calls.
            if (--scanCooldown <= 0) {
                scanCooldown = SCAN_INTERVAL;
                this.updateTarget();
            }

            LivingEntity target = this.m_5448_();
            if (target != null) {
                // 1. 상공 유지
                double targetHeight = target.m_20186_() + 7.0D;
                if (this.m_20186_() < targetHeight) {
                    double diff = targetHeight - this.m_20186_();
                    // The climb is proportional to the gap and capped. 10 blocks below gives 0.5,
                    // capped to 0.3; 4 blocks below gives 0.2. It is added to the existing
                    // velocity on every call.
                    double ySpeed = Math.min(diff * 0.05, 0.3);
                    this.m_20256_(this.m_20184_().m_82520_(0, ySpeed, 0));
                }

                double distSq = this.m_20280_(target);
                // Called before the push below, because that push takes its direction from
                // m_20154_.
                this.m_21391_(target, 30.0F, 30.0F);

                // 2. 전진 이동
                double speed = 0.0D;
                // These are squared distances. Beyond 30 blocks (900) the speed is 0.4, beyond 20
                // blocks (400) it is 0.35, and within 20 blocks it is 0.
                if (distSq > 900.0D) speed = 0.4D;
                else if (distSq > 400.0D) speed = 0.35D;

                if (speed > 0.0D) {
                    Vec3 direction = this.m_20154_();
                    Vec3 moveVec = direction.m_82490_(speed);
                    // Only the x and z parts are added, since height is handled by the climb step
                    // above.
                    this.m_20256_(this.m_20184_().m_82520_(moveVec.f_82479_, 0, moveVec.f_82481_));
                } else {
                    // 너무 가까우면 횡이동
                    double dx = (this.f_19796_.m_188500_() - 0.5D) * 0.15D;
                    double dz = (this.f_19796_.m_188500_() - 0.5D) * 0.15D;
                    this.m_20256_(this.m_20184_().m_82520_(dx, 0, dz));
                }

                // 22500 is 150 squared. A target farther away than that makes the mob jump
                // straight to 7 blocks above the target's position.
                if (distSq > 22500.0D) {
                    Vec3 targetPos = target.m_20182_().m_82520_(0, 7.0D, 0);
                    this.m_6021_(targetPos.f_82479_, targetPos.f_82480_, targetPos.f_82481_);
                }
            }
        }
    }

    /**
     * Rebuilds the target from scratch on each scan, so an existing target is kept only if it wins
     * again.
     */
    private void updateTarget() {
        Level level = this.m_9236_();
        AABB searchBox = this.m_20191_().m_82400_(150.0D); // 감지 범위 150 (멀리서부터 시야에 들어옴)
        // Only players passing all three checks in the filter are considered, within a box grown
        // by 150 on each side.
        List<Player> nearbyPlayers = level.m_6443_(Player.class, searchBox, player -> !player.m_5833_() && !player.m_7500_() && player.m_6084_());

        Player bestDoomTarget = null;
        double minDoomDist = Double.MAX_VALUE;
        Player bestNearTarget = null;
        double minNearDist = Double.MAX_VALUE;

        for (Player player : nearbyPlayers) {
            double dist = this.m_20280_(player);
            // 우선순위 1: 파멸 디버프 유저
            if (player.m_21023_(PillagerAssaultBrigade.PILLAGE_DOOM.get())) {
                // The strict comparison means that, on a tie, the player found first stays chosen.
                if (dist < minDoomDist) { minDoomDist = dist; bestDoomTarget = player; }
            }
            // 우선순위 2: 가장 가까운 유저
            if (dist < minNearDist) { minNearDist = dist; bestNearTarget = player; }
        }

        // A player with PILLAGE_DOOM wins over any nearer player without it.
        Player newTarget = (bestDoomTarget != null) ? bestDoomTarget : bestNearTarget;

        if (newTarget != null) {
            this.m_6710_(newTarget);
        } else {
            // 유저가 없으면 다른 생물(약탈자 제외, 마을주민/철골렘 등)이라도 찾음
            List<LivingEntity> pveTargets = level.m_6443_(LivingEntity.class, searchBox,
                    e -> (e instanceof Villager || e instanceof IronGolem) && e.m_6084_());
            if (!pveTargets.isEmpty()) {
                // Villagers and iron golems are picked at random from the box, not by distance.
                LivingEntity randomTarget = pveTargets.get(f_19796_.m_188503_(pveTargets.size()));
                this.m_6710_(randomTarget);
            } else {
                // Clears the target when nothing qualifies, which lets the wander goal start
                // again.
                this.m_6710_(null);
            }
        }
    }

    @Override
    protected void m_7472_(DamageSource damageSource, int looting, boolean hitRecently) {
        // After the parent's drops, adds an enchanted book carrying VALKYRIE_ENCHANT at level 1
        // and one VALKYRIE_WEAVE.
        super.m_7472_(damageSource, looting, hitRecently);
        ItemStack bookStack = new ItemStack(Items.f_42690_);
        EnchantedBookItem.m_41153_(bookStack, new EnchantmentInstance(PillagerAssaultBrigade.VALKYRIE_ENCHANT.get(), 1));
        this.m_19983_(bookStack);
        this.m_19983_(new ItemStack(PillagerAssaultBrigade.VALKYRIE_WEAVE.get(), 1));
    }

    private boolean isAlly(LivingEntity target) {
        // Counts every Raider and each listed mod type as an ally, including other ValkyrieEntity
        // instances.
        return target instanceof Raider ||
                target instanceof PillagerAvengerEntity ||
                target instanceof PriestessEntity ||
                target instanceof ValkyrieEntity ||
                target instanceof PriestessFollowerEntity ||
                target instanceof SharpshooterEntity ||
                target instanceof SlasherEntity ||
                target instanceof VaultGuardEntity;
    }
    @Override
    public boolean m_6779_(LivingEntity target) {
        // The ally check runs first and short-circuits, so the parent's check is never reached for
        // an ally.
        return !isAlly(target) && super.m_6779_(target);
    }
}
