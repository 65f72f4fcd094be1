// Stand-in for the host's enum MobSpawnType.
package net.minecraft.world.entity;

public enum MobSpawnType {
    SPAWNER, TRIGGERED, COMMAND
}
