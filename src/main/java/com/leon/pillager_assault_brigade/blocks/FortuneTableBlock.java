package com.leon.pillager_assault_brigade.blocks;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Job site of the fortune teller; its states make up the fortune table point of interest.
 */
public class FortuneTableBlock extends Block {
    /**
     * Plain block with no block entity; every one of its states counts toward the point of
     * interest.
     */
    public FortuneTableBlock() {
        super(BlockBehaviour.Properties.m_284310_());
    }
}
