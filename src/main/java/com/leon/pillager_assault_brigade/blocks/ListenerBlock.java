/*
 * Block whose ticking ListenerBlockEntity does the work; the tests place it four blocks above a
 * chest and expect it to summon a priestess and an evoker once fewer items are counted than at its
 * last check, after which its block entity is gone.
 */
package com.leon.pillager_assault_brigade.blocks;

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
 * Placed above a container; its block entity watches the container.
 */
public class ListenerBlock extends Block implements EntityBlock {
    public ListenerBlock() {
        super(BlockBehaviour.Properties.m_284310_());
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new ListenerBlockEntity(pos, state);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        // The static tick is returned for every level, state and type.
        return ListenerBlockEntity::tick;
    }
}
