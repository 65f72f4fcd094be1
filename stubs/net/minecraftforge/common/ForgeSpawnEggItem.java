// Stand-in for the host's class ForgeSpawnEggItem: its entity type is read when asked.
package net.minecraftforge.common;

import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.SpawnEggItem;

public class ForgeSpawnEggItem extends SpawnEggItem {
    private final Supplier<? extends EntityType<? extends Mob>> type;

    public ForgeSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int background, int highlight, Properties properties) {
        super(null, background, highlight, properties);
        this.type = type;
    }

    /**
     * Ignores the tag; Forge first uses any entity id stored there.
     */
    public EntityType<?> getType(CompoundTag tag) { return type.get(); }
}
