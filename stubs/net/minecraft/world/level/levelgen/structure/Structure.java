// Stand-in for the host's class Structure; only its name is used, in keys.
package net.minecraft.world.level.levelgen.structure;

public abstract class Structure {
}
