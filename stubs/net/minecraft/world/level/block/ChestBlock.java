// Stand-in for the host's class ChestBlock: places a chest block entity.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class ChestBlock extends Block implements EntityBlock {
    /**
     * Minecraft holds the chest in Blocks.CHEST, not in ChestBlock.
     */
    public static final ChestBlock CHEST = new ChestBlock();

    private ChestBlock() { super(BlockBehaviour.Properties.m_284310_()); }
    public BlockEntity m_142194_(BlockPos pos, BlockState state) { return new ChestBlockEntity(pos, state); }
}
