// Stand-in for the host's enum SoundSource.
package net.minecraft.sounds;

/**
 * Fewer constants than Minecraft's enum, so the ordinals differ.
 */
public enum SoundSource {
    HOSTILE, NEUTRAL, PLAYERS
}
