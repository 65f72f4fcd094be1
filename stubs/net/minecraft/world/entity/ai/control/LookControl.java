// Stand-in for the host's class LookControl: looking is left out.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;

public class LookControl {
    public void m_24960_(Entity entity, float maxYaw, float maxPitch) {}
}
