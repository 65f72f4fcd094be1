// Stand-in for the host's class ServerAdvancementManager: advancements read from the class path.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;

public class ServerAdvancementManager {
    private final Map<ResourceLocation, Optional<AdvancementHolder>> loaded = new HashMap<>();

    /**
     * Reads the file on first lookup and keeps only the criteria names; the host loads everything
     * at reload.
     */
    public AdvancementHolder m_294099_(ResourceLocation id) {
        return loaded.computeIfAbsent(id, i -> Optional.ofNullable(ResourceManager.json("data/" + i.namespace() + "/advancements/" + i.path() + ".json"))
                .map(json -> new AdvancementHolder(i, new Advancement(json.getAsJsonObject("criteria").keySet())))).orElse(null);
    }
}
