// Stand-in for the host's class StateDefinition.
package net.minecraft.world.level.block.state;

import com.google.common.collect.ImmutableList;

public class StateDefinition<O, S> {
    private final ImmutableList<S> states;

    public StateDefinition(ImmutableList<S> states) { this.states = states; }
    public ImmutableList<S> m_61056_() { return states; }
}
