// Stand-in for the host's class Mth.
package net.minecraft.util;

public class Mth {
    /** From 'from' toward 'to' by the share 'delta', the short way round, in degrees. */
    public static float m_14189_(float delta, float from, float to) {
        float turn = (to - from) % 360.0F;
        if (turn >= 180.0F) turn -= 360.0F;
        if (turn < -180.0F) turn += 360.0F;
        return from + delta * turn;
    }
}
