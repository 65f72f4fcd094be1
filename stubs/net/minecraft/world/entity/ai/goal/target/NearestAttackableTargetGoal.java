// Stand-in for the host's class NearestAttackableTargetGoal: the nearest attackable match in follow range.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Comparator;
import java.util.EnumSet;
import java.util.function.Predicate;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
    protected final Mob mob;
    private final Class<T> targetType;
    private final Predicate<LivingEntity> selector;
    private LivingEntity found;

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) { this(mob, targetType, 10, mustSee, false, null); }

    /**
     * Interval, sight and reach arguments are ignored, so every check searches; Minecraft searches
     * on about one check in interval and can require line of sight.
     */
    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, int interval, boolean mustSee, boolean mustReach, Predicate<LivingEntity> selector) {
        this.mob = mob;
        this.targetType = targetType;
        this.selector = selector == null ? e -> true : selector;
        m_7021_(EnumSet.of(Flag.TARGET));
    }

    private boolean valid(LivingEntity e) {
        double range = mob.m_21133_(Attributes.f_22277_);
        return mob.m_20280_(e) <= range * range && selector.test(e) && mob.m_6779_(e);
    }

    public boolean m_8036_() {
        found = mob.m_9236_().m_6443_(targetType, mob.m_20191_().m_82400_(mob.m_21133_(Attributes.f_22277_)), this::valid)
                .stream().min(Comparator.comparingDouble(mob::m_20280_)).orElse(null);
        return found != null;
    }

    public boolean m_8045_() { return mob.m_5448_() == found && found.m_6084_() && mob.m_6779_(found); }
    public void m_8056_() { mob.m_6710_(found); }
    public void m_8041_() { mob.m_6710_(null); }
}
