// Stand-in for the host's class DifficultyInstance; only passed on.
package net.minecraft.world;

public class DifficultyInstance {
}
