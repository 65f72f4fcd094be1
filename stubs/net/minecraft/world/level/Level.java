// Stand-in for the host's class Level: game time, entities, blocks and block entities, sounds.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.entity.EntityTypeTest;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Level {
    public static final ResourceKey<Level> OVERWORLD = ResourceKey.m_135785_(ResourceKey.createRegistryKey("dimension"), new ResourceLocation("overworld"));
    public record PlayedSound(SoundEvent sound, Vec3 pos) {}

    public final boolean f_46443_;
    public final RandomSource f_46441_ = RandomSource.create();
    public final List<PlayedSound> sounds = new ArrayList<>();
    protected final List<Entity> entities = new ArrayList<>();
    protected final List<Player> players = new ArrayList<>();
    protected final Map<BlockPos, BlockState> blocks = new HashMap<>();
    protected final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    protected long gameTime;
    private final MinecraftServer server;
    private final ResourceKey<Level> dimension;
    private final DamageSources damageSources = new DamageSources();
    private BlockPos sharedSpawn = BlockPos.ZERO;

    protected Level(MinecraftServer server, ResourceKey<Level> dimension) { this.server = server; this.dimension = dimension; f_46443_ = false; }
    public long m_46467_() { return gameTime; }
    public void setGameTime(long time) { gameTime = time; }
    public ResourceKey<Level> m_46472_() { return dimension; }
    public MinecraftServer m_7654_() { return server; }
    public BlockPos m_220360_() { return sharedSpawn; }
    public void setDefaultSpawnPos(BlockPos pos) { sharedSpawn = pos; }
    /**
     * Ignores pos; the real level derives the instance from difficulty, day time, moon phase and
     * time spent in the chunk.
     */
    public DifficultyInstance m_6436_(BlockPos pos) { return new DifficultyInstance(); }
    public DamageSources damageSources() { return damageSources; }
    public List<? extends Player> m_6907_() { return players; }
    public List<Entity> getEntities() { return entities; }

    /**
     * Never refuses an entity; the real method can return false, such as when Forge's join event
     * is canceled.
     */
    public boolean m_7967_(Entity entity) {
        if (entity instanceof Player p) players.add(p); else entities.add(entity);
        return true;
    }

    public void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        m_6263_(except, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, sound, source, volume, pitch);
    }

    public void m_6263_(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        Vec3 pos = new Vec3(x, y, z);
        sounds.add(new PlayedSound(sound, pos));
        double range = 16.0 * Math.max(1.0F, volume);
        for (Player p : players) if (p != except && p instanceof ServerPlayer sp && p.m_20182_().distanceToSqr(pos) < range * range) sp.heard.add(sound);
    }

    public <T extends Entity> List<T> m_142425_(EntityTypeTest<Entity, T> test, AABB box, Predicate<? super T> predicate) {
        List<T> found = find(players, test, box, predicate);
        found.addAll(find(entities, test, box, predicate));
        return found;
    }

    /**
     * Keeps spectators, which the real getEntitiesOfClass drops.
     */
    public <T extends Entity> List<T> m_45976_(Class<T> c, AABB box) { return m_6443_(c, box, e -> true); }

    public <T extends Entity> List<T> m_6443_(Class<T> c, AABB box, Predicate<? super T> predicate) {
        // Only the player list can hold a Player, so a search for players skips the rest.
        return Player.class.isAssignableFrom(c) ? find(players, EntityTypeTest.forClass(c), box, predicate) : m_142425_(EntityTypeTest.forClass(c), box, predicate);
    }

    private static <T extends Entity> List<T> find(List<? extends Entity> list, EntityTypeTest<Entity, T> test, AABB box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (Entity e : list) {
            T t = test.tryCast(e);
            if (t != null && t.m_20191_().intersects(box) && predicate.test(t)) found.add(t);
        }
        return found;
    }

    /** Places a block; an EntityBlock also gets its block entity. */
    public void setBlock(BlockPos pos, BlockState state) {
        m_7471_(pos, false);
        blocks.put(pos, state);
        if (state.getBlock() instanceof EntityBlock block) {
            blockEntities.put(pos, block.m_142194_(pos, state));
        }
    }

    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }

    /**
     * Leaves no air or fluid state behind and returns whether a block was stored, where the real
     * one returns the result of setBlock.
     */
    public boolean m_7471_(BlockPos pos, boolean isMoving) {
        blockEntities.remove(pos);
        return blocks.remove(pos) != null;
    }
}
