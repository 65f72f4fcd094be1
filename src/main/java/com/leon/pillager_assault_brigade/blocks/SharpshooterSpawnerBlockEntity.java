/*
 * Configures the shared spawner for SHARPSHOOTER: while fewer than 5 are counted nearby, each
 * 100-tick check adds 1, up to 2.0 blocks off in x and z.
 */
package com.leon.pillager_assault_brigade.blocks;

import com.leon.pillager_assault_brigade.PillagerAssaultBrigade;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class SharpshooterSpawnerBlockEntity extends CustomSpawnerBlockEntity {
    public SharpshooterSpawnerBlockEntity(BlockPos pos, BlockState state) {
        super(PillagerAssaultBrigade.SHARPSHOOTER_SPAWNER_BLOCK_ENTITY.get(), pos, state, PillagerAssaultBrigade.SHARPSHOOTER.get(), 5, 1, 2.0D);
    }
}
