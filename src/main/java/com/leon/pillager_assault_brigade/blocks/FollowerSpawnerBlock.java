/*
 * Spawner block whose placed block entity is a FollowerSpawnerBlockEntity.
 */
package com.leon.pillager_assault_brigade.blocks;

public class FollowerSpawnerBlock extends CustomSpawnerBlock {
    public FollowerSpawnerBlock() {
        super(FollowerSpawnerBlockEntity::new);
    }
}
