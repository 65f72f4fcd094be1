// Stand-in for the host's class Registries: the registry keys the mod names.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.levelgen.structure.Structure;

/**
 * Holds only five keys; the real class names every vanilla registry.
 */
public class Registries {
    public static final ResourceKey<Registry<PoiType>> f_256805_ = ResourceKey.createRegistryKey("point_of_interest_type");
    public static final ResourceKey<Registry<VillagerProfession>> f_256749_ = ResourceKey.createRegistryKey("villager_profession");
    public static final ResourceKey<Registry<CreativeModeTab>> f_279569_ = ResourceKey.createRegistryKey("creative_mode_tab");
    public static final ResourceKey<Registry<BlockEntityType<?>>> f_256922_ = ResourceKey.createRegistryKey("block_entity_type");
    public static final ResourceKey<Registry<Structure>> f_256944_ = ResourceKey.createRegistryKey("worldgen/structure");
}
