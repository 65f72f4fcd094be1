package com.leon.pillager_assault_brigade.entities;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Pillager;
import net.minecraft.world.level.Level;

/**
 * Pillager-based mob of the sharpshooter spawner, with the pillager's attributes.
 */
public class SharpshooterEntity extends Pillager {
    /**
     * Adds nothing to Pillager, so its max health equals a plain pillager's, as LoadingTest
     * checks.
     */
    public SharpshooterEntity(EntityType<? extends Pillager> type, Level world) {
        super(type, world);
    }
}
