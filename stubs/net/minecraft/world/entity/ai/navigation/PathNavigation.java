// Stand-in for the host's class PathNavigation: records where the mob was sent; no path finding.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class PathNavigation {
    public Object destination;
    public int requests;

    public boolean m_5624_(Entity entity, double speed) { destination = entity; requests++; return true; }
    public boolean m_26519_(double x, double y, double z, double speed) { destination = new Vec3(x, y, z); requests++; return true; }
    public boolean m_26571_() { return true; }
}
