// Stand-in for the host's record DamageType; only its name is used, in tags.
package net.minecraft.world.damagesource;

public record DamageType(String msgId) {
}
