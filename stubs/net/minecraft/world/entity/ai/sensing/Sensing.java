// Stand-in for the host's class Sensing: line of sight is always clear.
package net.minecraft.world.entity.ai.sensing;

import net.minecraft.world.entity.Entity;

public class Sensing {
    public boolean m_148306_(Entity entity) { return true; }
}
