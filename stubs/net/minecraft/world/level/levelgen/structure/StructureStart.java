// Stand-in for the host's class StructureStart: a placed structure and the box its pieces fill.
package net.minecraft.world.level.levelgen.structure;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.phys.AABB;

public record StructureStart(ResourceKey<Structure> structure, AABB box) {
    public static final StructureStart INVALID_START = new StructureStart(null, null);

    public boolean m_73603_() { return this != INVALID_START; }
}
