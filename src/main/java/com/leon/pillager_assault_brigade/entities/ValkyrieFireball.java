/*
 * A large fireball with no behaviour of its own.
 */
package com.leon.pillager_assault_brigade.entities;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.LargeFireball;
import net.minecraft.world.level.Level;

/**
 * The large fireball a valkyrie shoots.
 */
public class ValkyrieFireball extends LargeFireball {
    /**
     * Shooter, position and explosion power go straight to LargeFireball.
     */
    public ValkyrieFireball(Level level, LivingEntity shooter, double x, double y, double z, int explosionPower) {
        super(level, shooter, x, y, z, explosionPower);
    }
}
