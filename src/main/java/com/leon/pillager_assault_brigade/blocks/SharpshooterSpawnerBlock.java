/*
 * Spawner block whose placed block entity is a SharpshooterSpawnerBlockEntity.
 */
package com.leon.pillager_assault_brigade.blocks;

public class SharpshooterSpawnerBlock extends CustomSpawnerBlock {
    public SharpshooterSpawnerBlock() {
        super(SharpshooterSpawnerBlockEntity::new);
    }
}
