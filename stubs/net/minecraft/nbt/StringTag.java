// Stand-in for the host's class StringTag.
package net.minecraft.nbt;

public record StringTag(String getAsString) implements Tag {
    public static StringTag m_129297_(String s) { return new StringTag(s); }
    public Tag copy() { return this; }
}
