// Stand-in for the host's class MeleeAttackGoal: chases the target and hits it in reach every 20 ticks.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

public class MeleeAttackGoal extends Goal {
    protected final PathfinderMob mob;
    private final double speed;
    private int cooldown;

    public MeleeAttackGoal(PathfinderMob mob, double speed, boolean followingTargetEvenIfNotSeen) {
        this.mob = mob;
        this.speed = speed;
        m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    public boolean m_8036_() { return mob.m_5448_() != null && mob.m_5448_().m_6084_(); }

    public void m_8056_() {
        mob.m_21573_().m_5624_(mob.m_5448_(), speed);
        cooldown = 0;
    }

    public void m_8037_() {
        LivingEntity target = mob.m_5448_();
        if (target == null) return;
        mob.m_21563_().m_24960_(target, 30.0F, 30.0F);
        cooldown = Math.max(cooldown - 1, 0);
        double reach = mob.getBbWidth() * 2.0F * mob.getBbWidth() * 2.0F + target.getBbWidth();
        if (mob.m_20280_(target) > reach) {
            // The path is renewed on every tick out of reach; Minecraft waits a few ticks between
            // renewals.
            mob.m_21573_().m_5624_(target, speed);
        } else if (cooldown == 0) {
            cooldown = 20;
            mob.m_7327_(target);
        }
    }
}
