// Stand-in for the host's class FloatGoal; the mod only adds it, so it never runs.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class FloatGoal extends Goal {
    public FloatGoal(Mob mob) {}
    public boolean m_8036_() { return false; }
}
