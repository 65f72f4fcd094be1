// Stand-in for the host's record Advancement: only its criteria are kept.
package net.minecraft.advancements;

import java.util.Set;

public record Advancement(Set<String> criteria) {
}
