// Stand-in for the host's interface Tag (NBT).
package net.minecraft.nbt;

public interface Tag {
    Tag copy();
}
