/*
 * Configures the shared spawner for SLASHER: while fewer than 5 are counted nearby, each 100-tick
 * check adds 5, so 4 present can become 9 after one wave.
 */
package com.leon.pillager_assault_brigade.blocks;

import com.leon.pillager_assault_brigade.PillagerAssaultBrigade;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class SlasherSpawnerBlockEntity extends CustomSpawnerBlockEntity {
    public SlasherSpawnerBlockEntity(BlockPos pos, BlockState state) {
        super(PillagerAssaultBrigade.SLASHER_SPAWNER_BLOCK_ENTITY.get(), pos, state, PillagerAssaultBrigade.SLASHER.get(), 5, 5, 2.0D);
    }
}
