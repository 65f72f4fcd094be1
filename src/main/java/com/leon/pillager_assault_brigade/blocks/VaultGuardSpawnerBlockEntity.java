/*
 * Configures the shared spawner for VAULT_GUARD: while fewer than 30 are counted nearby, each
 * 100-tick check adds 3, up to 2.0 blocks off in x and z.
 */
package com.leon.pillager_assault_brigade.blocks;

import com.leon.pillager_assault_brigade.PillagerAssaultBrigade;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class VaultGuardSpawnerBlockEntity extends CustomSpawnerBlockEntity {
    public VaultGuardSpawnerBlockEntity(BlockPos pos, BlockState state) {
        super(PillagerAssaultBrigade.VAULT_GUARD_SPAWNER_BLOCK_ENTITY.get(), pos, state, PillagerAssaultBrigade.VAULT_GUARD.get(), 30, 3, 2.0D);
    }
}
