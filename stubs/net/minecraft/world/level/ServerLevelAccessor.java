// Stand-in for the host's interface ServerLevelAccessor.
package net.minecraft.world.level;

public interface ServerLevelAccessor {
}
