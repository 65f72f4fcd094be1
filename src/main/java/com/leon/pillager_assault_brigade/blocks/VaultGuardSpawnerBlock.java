/*
 * Spawner block whose placed block entity is a VaultGuardSpawnerBlockEntity.
 */
package com.leon.pillager_assault_brigade.blocks;

public class VaultGuardSpawnerBlock extends CustomSpawnerBlock {
    public VaultGuardSpawnerBlock() {
        super(VaultGuardSpawnerBlockEntity::new);
    }
}
