// Stand-in for the host's class PlayerAdvancements: one player's progress per advancement.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;

public class PlayerAdvancements {
    private final Map<ResourceLocation, AdvancementProgress> progress = new HashMap<>();

    public AdvancementProgress m_135996_(AdvancementHolder holder) {
        return progress.computeIfAbsent(holder.id(), id -> new AdvancementProgress(holder.value().criteria()));
    }

    /**
     * Only marks the criterion here; the host also grants rewards and announces completion.
     */
    public boolean m_135988_(AdvancementHolder holder, String criterion) { return m_135996_(holder).grant(criterion); }
}
