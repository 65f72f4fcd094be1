// Stand-in for the host's class ForgeRegistry: one per registry key, entries by id both ways.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private static final Map<ResourceKey<?>, ForgeRegistry<?>> ALL = new HashMap<>();
    private final BiMap<ResourceLocation, V> entries = HashBiMap.create();

    @SuppressWarnings("unchecked")
    public static <V> ForgeRegistry<V> of(ResourceKey<? extends Registry<V>> key) {
        return (ForgeRegistry<V>) ALL.computeIfAbsent(key, k -> new ForgeRegistry<>());
    }

    /**
     * A reused id replaces its value here, where Forge throws; a reused value throws, via Guava's
     * BiMap.
     */
    public void register(ResourceLocation id, V value) { entries.put(id, value); }
    public V getValue(ResourceLocation id) { return entries.get(id); }
    public ResourceLocation getKey(V value) { return entries.inverse().get(value); }
    public Collection<V> getValues() { return entries.values(); }
}
