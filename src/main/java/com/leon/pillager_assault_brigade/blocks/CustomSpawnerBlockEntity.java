/*
 * Runs a timed spawner for one mob type. The static tick counts calls, and on every 100th call it
 * counts the matching live mobs near the block. If that count is below maxCount, it adds
 * spawnCount new mobs scattered around the block. Subclasses only pick the block entity type, the
 * mob type and the three numbers through the protected constructor, and spawnTimer is the only
 * state that changes between ticks.
 */
package com.leon.pillager_assault_brigade.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public abstract class CustomSpawnerBlockEntity extends BlockEntity {
    /**
     * Counts tick calls since the last spawn check, running from 0 up to 100 before it resets.
     */
    private int spawnTimer = 0;

    private final EntityType<? extends Mob> entityType;
    /**
     * maxCount decides whether a wave starts, not how big it is: with maxCount 5, 4 mobs present
     * and spawnCount 5, the wave still runs and leaves 9.
     */
    private final int maxCount;
    private final int spawnCount;
    private final double spawnRange;

    protected CustomSpawnerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state, EntityType<? extends Mob> entityType, int maxCount, int spawnCount, double spawnRange) {
        super(type, pos, state);
        this.entityType = entityType;
        this.maxCount = maxCount;
        this.spawnCount = spawnCount;
        this.spawnRange = spawnRange;
    }

    public static <T extends BlockEntity> void tick(Level level, BlockPos pos, BlockState state, T blockEntity) {
        if (level.f_46443_) return;
        // The cast assumes this ticker is only attached to CustomSpawnerBlockEntity subclasses;
        // any other block entity throws ClassCastException here.
        CustomSpawnerBlockEntity self = (CustomSpawnerBlockEntity) blockEntity;

        self.spawnTimer++;
        if (self.spawnTimer >= 100) {
            self.spawnTimer = 0;
            ServerLevel serverLevel = (ServerLevel) level;

            AABB area = new AABB(pos).m_82400_(50.0D);
            // Only entities for which m_6084_() returns true count toward maxCount.
            int currentCount = serverLevel.m_142425_(self.entityType, area, e -> e.m_6084_()).size();

            if (currentCount < self.maxCount) {
                for (int i = 0; i < self.spawnCount; i++) {
                    // The offset is (r - 0.5) * 2 * spawnRange for r from m_188500_(); with
                    // spawnRange 2.0 and r = 0.75 that gives +1.0 block, and z is worked out the
                    // same way.
                    double x = pos.m_123341_() + (serverLevel.f_46441_.m_188500_() - 0.5D) * self.spawnRange * 2.0D;
                    double z = pos.m_123343_() + (serverLevel.f_46441_.m_188500_() - 0.5D) * self.spawnRange * 2.0D;
                    double y = pos.m_123342_() + 0.5D;

                    // The int casts truncate toward zero, so x = -3.7 becomes -3, and for a
                    // non-negative y the added 0.5 is dropped, leaving the spawner's own height.
                    BlockPos spawnPos = new BlockPos((int)x, (int)y, (int)z);
                    Mob entity = self.entityType.m_20615_(serverLevel);
                    // A null from m_20615_ skips only that one mob; the loop goes on with the
                    // rest.
                    if (entity != null) {
                        entity.m_20035_(spawnPos, serverLevel.f_46441_.m_188501_() * 360F, 0F);
                        entity.m_6518_(serverLevel, serverLevel.m_6436_(spawnPos), MobSpawnType.SPAWNER, null, null);
                        serverLevel.m_7967_(entity);
                    }
                }
            }
        }
    }
}
