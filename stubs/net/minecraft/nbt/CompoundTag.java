// Stand-in for the host's class CompoundTag.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag implements Tag {
    private final Map<String, Tag> tags = new HashMap<>();

    public Tag m_128365_(String key, Tag tag) { return tags.put(key, tag); }
    public Tag get(String key) { return tags.get(key); }
    public void m_128379_(String key, boolean b) { tags.put(key, new ByteTag((byte) (b ? 1 : 0))); }
    /**
     * Only a ByteTag counts; the real method reads any numeric tag.
     */
    public boolean m_128471_(String key) { return tags.get(key) instanceof ByteTag b && b.value() != 0; }
    public void putInt(String key, int i) { tags.put(key, new IntTag(i)); }
    public int getInt(String key) { return tags.get(key) instanceof IntTag i ? i.value() : 0; }
    public String getString(String key) { return tags.get(key) instanceof StringTag s ? s.getAsString() : ""; }
    public CompoundTag m_128469_(String key) { return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }
    /**
     * Takes no element type, unlike the real getList(String, int).
     */
    public ListTag getList(String key) { return tags.get(key) instanceof ListTag l ? l : new ListTag(); }

    public CompoundTag copy() {
        CompoundTag c = new CompoundTag();
        tags.forEach((k, v) -> c.tags.put(k, v.copy()));
        return c;
    }
}
