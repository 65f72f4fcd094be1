// Stand-in for the host's class ServerLevel: one tick runs block entities, mobs, then players.
package net.minecraft.server.level;

import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;

public class ServerLevel extends Level implements ServerLevelAccessor {
    private final StructureManager structureManager = new StructureManager();

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) { super(server, dimension); }
    public StructureManager m_215010_() { return structureManager; }

    public void tick() {
        gameTime++;
        // Block entities tick before entities here; the host ticks entities first and block
        // entities after them.
        for (BlockEntity be : List.copyOf(blockEntities.values())) {
            BlockEntityTicker<BlockEntity> ticker = ((EntityBlock) be.getBlockState().getBlock()).m_142354_(this, be.getBlockState(), be.getType());
            if (ticker != null && blockEntities.get(be.getBlockPos()) == be) ticker.m_155252_(this, be.getBlockPos(), be.getBlockState(), be);
        }
        for (Entity e : List.copyOf(entities)) if (e.m_6084_()) e.tick();
        entities.removeIf(e -> !e.m_6084_());
        // Each connection ticks its player, dead or alive, until respawn replaces it.
        for (Player p : List.copyOf(players)) p.tick();
    }
}
