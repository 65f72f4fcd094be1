// Stand-in for the host's class BreakDoorGoal; the mod only adds it, so it never runs.
package net.minecraft.world.entity.ai.goal;

import java.util.function.Predicate;

import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Mob;

public class BreakDoorGoal extends Goal {
    public BreakDoorGoal(Mob mob, Predicate<Difficulty> difficulty) {}
    public boolean m_8036_() { return false; }
}
