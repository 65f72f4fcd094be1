// Stand-in for the host's class IntTag.
package net.minecraft.nbt;

public record IntTag(int value) implements Tag {
    public Tag copy() { return this; }
}
