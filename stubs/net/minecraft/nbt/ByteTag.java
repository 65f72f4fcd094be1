// Stand-in for the host's class ByteTag.
package net.minecraft.nbt;

public record ByteTag(byte value) implements Tag {
    public Tag copy() { return this; }
}
