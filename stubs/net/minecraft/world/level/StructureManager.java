// Stand-in for the host's class StructureManager: answers for structure starts a run places.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureStart;
import net.minecraft.world.phys.AABB;

public class StructureManager {
    private final List<StructureStart> starts = new ArrayList<>();

    public void addStart(StructureStart start) { starts.add(start); }

    public StructureStart m_220488_(BlockPos pos, ResourceKey<Structure> structure) {
        return starts.stream().filter(s -> s.structure().equals(structure) && s.box().intersects(new AABB(pos))).findFirst().orElse(StructureStart.INVALID_START);
    }
}
