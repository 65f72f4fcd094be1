// Stand-in for the host's enum MobCategory.
package net.minecraft.world.entity;

public enum MobCategory {
    MONSTER, MISC
}
