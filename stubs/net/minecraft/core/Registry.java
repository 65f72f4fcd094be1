// Stand-in for the host's interface Registry; only its name is used, in registry keys.
package net.minecraft.core;

public interface Registry<T> {
}
