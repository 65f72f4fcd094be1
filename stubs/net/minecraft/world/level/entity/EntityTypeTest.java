// Stand-in for the host's interface EntityTypeTest.
package net.minecraft.world.level.entity;

public interface EntityTypeTest<B, T extends B> {
    T tryCast(B entity);

    static <B, T extends B> EntityTypeTest<B, T> forClass(Class<T> c) { return e -> c.isInstance(e) ? c.cast(e) : null; }
}
