// Stand-in for the host's class DefaultAttributes: the attribute set of each entity type.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Pillager;
import net.minecraft.world.entity.monster.Vindicator;
import net.minecraft.world.entity.player.Player;

public class DefaultAttributes {
    private static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>(Map.of(
            EntityType.PLAYER, Player.createAttributes().m_22265_(),
            EntityType.f_20513_, Pillager.m_33307_().m_22265_(),
            EntityType.f_20493_, Vindicator.m_34104_().m_22265_(),
            EntityType.f_20518_, Monster.m_33035_().m_22268_(Attributes.f_22276_, 100.0).m_22268_(Attributes.f_22281_, 12.0).m_22268_(Attributes.f_22278_, 0.75).m_22265_(),
            EntityType.f_20459_, Monster.m_33035_().m_22268_(Attributes.f_22276_, 32.0).m_22268_(Attributes.f_22277_, 18.0).m_22265_(),
            EntityType.f_20568_, Monster.m_33035_().m_22268_(Attributes.f_22276_, 24.0).m_22268_(Attributes.f_22277_, 12.0).m_22265_(),
            EntityType.VILLAGER, Mob.createMobAttributes().m_22268_(Attributes.f_22279_, 0.5).m_22265_(),
            EntityType.IRON_GOLEM, Mob.createMobAttributes().m_22268_(Attributes.f_22276_, 100.0).m_22268_(Attributes.f_22281_, 15.0).m_22265_()));

    public static AttributeSupplier getSupplier(EntityType<?> type) {
        AttributeSupplier supplier = SUPPLIERS.get(type);
        if (supplier == null) throw new IllegalStateException("No attributes for " + type.getDescriptionId());
        return supplier;
    }

    public static void put(EntityType<?> type, AttributeSupplier supplier) { SUPPLIERS.put(type, supplier); }
}
