/*
 * Abstract base for the spawner blocks: each subclass passes a constructor reference for its own
 * CustomSpawnerBlockEntity subclass, the block builds one of those wherever it is placed, and
 * every such block entity ticks through the one static CustomSpawnerBlockEntity.tick.
 */
package com.leon.pillager_assault_brigade.blocks;

import java.util.function.BiFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Base of the spawner blocks: each places its own spawner block entity, which
 * CustomSpawnerBlockEntity.tick drives.
 */
public abstract class CustomSpawnerBlock extends Block implements EntityBlock {
    /**
     * Factory taking the position and state, applied once for each placed block to make its block
     * entity.
     */
    private final BiFunction<BlockPos, BlockState, CustomSpawnerBlockEntity> blockEntity;

    protected CustomSpawnerBlock(BiFunction<BlockPos, BlockState, CustomSpawnerBlockEntity> blockEntity) {
        super(BlockBehaviour.Properties.m_284310_());
        this.blockEntity = blockEntity;
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return blockEntity.apply(pos, state);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        // The same ticker is returned whatever level, state or type is asked for.
        return CustomSpawnerBlockEntity::tick;
    }
}
