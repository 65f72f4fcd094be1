// Stand-in for the host's class AdvancementProgress: done once every criterion is awarded.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class AdvancementProgress {
    private final Set<String> remaining;

    public AdvancementProgress(Set<String> criteria) { remaining = new HashSet<>(criteria); }
    public boolean m_8193_() { return remaining.isEmpty(); }
    public Iterable<String> m_8219_() { return new ArrayList<>(remaining); }
    public boolean grant(String criterion) { return remaining.remove(criterion); }
}
