// Stand-in for the host's interface Position.
package net.minecraft.core;

public interface Position {
    double x();

    double y();

    double z();
}
