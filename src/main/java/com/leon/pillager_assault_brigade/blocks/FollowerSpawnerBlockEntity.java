/*
 * Configures the shared spawner for PRIESTESS_FOLLOWER: while fewer than 15 are counted nearby,
 * each 100-tick check adds 3, each up to 2.0 blocks off in x and z.
 */
package com.leon.pillager_assault_brigade.blocks;

import com.leon.pillager_assault_brigade.PillagerAssaultBrigade;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FollowerSpawnerBlockEntity extends CustomSpawnerBlockEntity {
    public FollowerSpawnerBlockEntity(BlockPos pos, BlockState state) {
        super(PillagerAssaultBrigade.FOLLOWER_SPAWNER_BLOCK_ENTITY.get(), pos, state, PillagerAssaultBrigade.PRIESTESS_FOLLOWER.get(), 15, 3, 2.0D);
    }
}
