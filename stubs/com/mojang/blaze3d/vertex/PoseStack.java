// Stand-in for the host's class PoseStack: a stack of transforms.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class PoseStack {
    /**
     * Holds only a pose matrix per entry; the real stack also keeps a normal matrix.
     */
    private final Deque<Matrix4f> poses = new ArrayDeque<>();

    public PoseStack() { poses.add(new Matrix4f()); }
    public void m_85836_() { poses.addLast(new Matrix4f(poses.getLast())); }
    public void m_85849_() { poses.removeLast(); }
    public void m_85837_(double x, double y, double z) { poses.getLast().translate((float) x, (float) y, (float) z); }
    public void m_252781_(Quaternionf rotation) { poses.getLast().rotate(rotation); }
    public void m_85841_(float x, float y, float z) { poses.getLast().scale(x, y, z); }
    public Matrix4f current() { return new Matrix4f(poses.getLast()); }
    public boolean clear() { return poses.size() == 1; }
}
