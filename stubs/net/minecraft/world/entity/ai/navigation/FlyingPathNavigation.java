// Stand-in for the host's class FlyingPathNavigation: makes paths in the air too.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class FlyingPathNavigation extends PathNavigation {
    public FlyingPathNavigation(Mob mob, Level level) { super(mob, level); }
    protected boolean m_7632_() { return true; }
}
