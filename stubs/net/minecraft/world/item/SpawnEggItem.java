// Stand-in for the host's class SpawnEggItem.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;

public class SpawnEggItem extends Item {
    private final EntityType<?> type;
    private final int background, highlight;

    public SpawnEggItem(EntityType<? extends Mob> type, int background, int highlight, Properties properties) {
        super(properties);
        this.type = type;
        this.background = background;
        this.highlight = highlight;
    }

    public int getColor(int layer) { return layer == 0 ? background : highlight; }
    /**
     * Ignores the tag; the real egg reads an entity id from EntityTag.
     */
    public EntityType<?> getType(CompoundTag tag) { return type; }
}
