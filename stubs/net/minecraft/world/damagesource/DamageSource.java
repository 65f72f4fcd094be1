// Stand-in for the host's class DamageSource: who caused it and its tags.
package net.minecraft.world.damagesource;

import java.util.Set;

import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;

public class DamageSource {
    private final Entity causing;
    private final Set<TagKey<DamageType>> tags;

    @SafeVarargs
    public DamageSource(Entity causing, TagKey<DamageType>... tags) {
        this.causing = causing;
        this.tags = Set.of(tags);
    }

    public Entity m_7639_() { return causing; }
    public boolean m_269533_(TagKey<DamageType> tag) { return tags.contains(tag); }
}
