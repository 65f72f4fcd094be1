/*
 * Spawner block whose placed block entity is a SlasherSpawnerBlockEntity.
 */
package com.leon.pillager_assault_brigade.blocks;

public class SlasherSpawnerBlock extends CustomSpawnerBlock {
    public SlasherSpawnerBlock() {
        super(SlasherSpawnerBlockEntity::new);
    }
}
