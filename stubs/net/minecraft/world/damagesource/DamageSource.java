// Stand-in for the host's class DamageSource: who caused it, what hit, and its tags.
package net.minecraft.world.damagesource;

import java.util.Set;

import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;

public class DamageSource {
    private final String msgId;
    private final Entity direct, causing;
    private final Set<TagKey<DamageType>> tags;

    @SafeVarargs
    public DamageSource(String msgId, Entity direct, Entity causing, TagKey<DamageType>... tags) {
        this.msgId = msgId;
        this.direct = direct;
        this.causing = causing;
        this.tags = Set.of(tags);
    }

    public String getMsgId() { return msgId; }
    public Entity getDirectEntity() { return direct; }
    public Entity m_7639_() { return causing; }
    public boolean m_269533_(TagKey<DamageType> tag) { return tags.contains(tag); }
}
