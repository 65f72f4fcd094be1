// Stand-in for the host's class Screen: whether Shift is held is an input a run sets.
package net.minecraft.client.gui.screens;

public abstract class Screen {
    public static boolean shiftDown;

    public static boolean m_96638_() { return shiftDown; }
}
