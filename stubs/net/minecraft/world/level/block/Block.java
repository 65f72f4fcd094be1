// Stand-in for the host's class Block: one state, as a block with no properties has.
package net.minecraft.world.level.block;

import com.google.common.collect.ImmutableList;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraftforge.registries.ForgeRegistries;

public class Block extends BlockBehaviour {
    private final StateDefinition<Block, BlockState> states = new StateDefinition<>(ImmutableList.of(new BlockState(this)));

    /**
     * Ignores its properties, which in Minecraft set behaviour such as hardness and sound.
     */
    public Block(BlockBehaviour.Properties properties) {}
    public StateDefinition<Block, BlockState> m_49965_() { return states; }
    public BlockState defaultBlockState() { return states.m_61056_().get(0); }

    public String getDescriptionId() {
        ResourceLocation id = ForgeRegistries.BLOCKS.getKey(this);
        return "block." + id.namespace() + "." + id.path();
    }
}
