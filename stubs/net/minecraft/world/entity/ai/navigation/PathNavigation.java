// Stand-in for the host's class PathNavigation (with GroundPathNavigation's rule): records where the mob was sent; no path finding.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class PathNavigation {
    protected final Mob mob;
    public Object destination;
    public int requests;

    public PathNavigation(Mob mob, Level level) { this.mob = mob; }
    /** A ground navigation makes paths only for a mob on the ground. */
    protected boolean m_7632_() { return mob.m_20096_(); }
    public boolean m_5624_(Entity entity, double speed) { return sendTo(entity); }
    public boolean m_26519_(double x, double y, double z, double speed) { return sendTo(new Vec3(x, y, z)); }
    /**
     * Always true; the game reports whether the path is finished.
     */
    public boolean m_26571_() { return true; }

    private boolean sendTo(Object target) {
        if (!m_7632_()) return false;
        destination = target;
        requests++;
        return true;
    }
}
