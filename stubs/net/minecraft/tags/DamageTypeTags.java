// Stand-in for the host's interface DamageTypeTags.
package net.minecraft.tags;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;

public interface DamageTypeTags {
    TagKey<DamageType> f_268415_ = new TagKey<>(ResourceKey.createRegistryKey("damage_type"), new ResourceLocation("is_explosion"));
}
