/*
 * Runs a melee chase-and-strike loop for a PathfinderMob. m_8036_ captures the mob's current
 * target, and m_8056_ starts a path to it. Each tick, m_8037_ either re-paths when the target is
 * out of reach or calls the mob's own m_7327_ on a 20-tick cooldown. m_8045_ keeps the goal
 * running while the target stays valid, and m_8041_ clears the captured target.
 */
package com.leon.pillager_assault_brigade.entities;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;

public class CustomMeleeAttackGoal extends Goal {
    private final PathfinderMob mob;
    private final double speedModifier;
    private final boolean followingTargetEvenIfNotSeen;
    /**
     * Stored squared so m_8037_ can compare it with m_20280_ directly; a reach of 2.0 becomes 4.0.
     */
    private final double attackReachSqr;
    private LivingEntity target;
    /**
     * Starts at 0 and is not reset in m_8056_ or m_8041_, so the first in-reach tick strikes at
     * once and any leftover count carries into the next run.
     */
    private int ticksUntilNextAttack;
    private final int attackInterval = 20;

    public CustomMeleeAttackGoal(final PathfinderMob mob, final double speedModifier, final boolean followingTargetEvenIfNotSeen, final double attackReach) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        this.followingTargetEvenIfNotSeen = followingTargetEvenIfNotSeen;
        this.attackReachSqr = attackReach * attackReach;
        this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        final LivingEntity target = this.mob.m_5448_();
        if ((target == null) || !target.m_6084_()) {
            return false;
        } else if (!this.followingTargetEvenIfNotSeen && !this.mob.m_21574_().m_148306_(target)) {
            return false;
        } else {
            this.target = target;
            return true;
        }
    }

    @Override
    public boolean m_8045_() {
        // Checks the mob's current target but does not store it, so m_8037_ keeps acting on the
        // one captured in m_8036_.
        final LivingEntity target = this.mob.m_5448_();
        if ((target == null) || !target.m_6084_()) {
            return false;
        } else if (!this.followingTargetEvenIfNotSeen && !this.mob.m_21574_().m_148306_(target)) {
            return false;
        } else
            return true;
    }

    @Override
    public void m_8056_() {
        this.mob.m_21573_().m_5624_(this.target, this.speedModifier);
    }

    @Override
    public void m_8041_() {
        this.target = null;
    }

    @Override
    public void m_8037_() {
        if (this.target == null)
            return;
        this.mob.m_21563_().m_24960_(this.target, 30.0F, 30.0F);
        final double distanceSqr = this.mob.m_20280_(this.target);
        if (distanceSqr <= this.attackReachSqr) {
            // Counts down only on in-reach ticks: after a hit sets 20, the twentieth in-reach tick
            // reaches 0 and strikes again.
            this.ticksUntilNextAttack = Math.max(this.ticksUntilNextAttack - 1, 0);
            if (this.ticksUntilNextAttack <= 0) {
                this.mob.m_7327_(this.target);
                this.ticksUntilNextAttack = this.attackInterval;
            }
        } else {
            this.mob.m_21573_().m_5624_(this.target, this.speedModifier);
        }
    }
}
