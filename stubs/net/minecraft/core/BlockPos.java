// Stand-in for the host's class BlockPos.
package net.minecraft.core;

public class BlockPos extends Vec3i {
    public static final BlockPos ZERO = new BlockPos(0, 0, 0);

    public BlockPos(int x, int y, int z) { super(x, y, z); }
    public static BlockPos m_274446_(Position p) { return new BlockPos((int) Math.floor(p.x()), (int) Math.floor(p.y()), (int) Math.floor(p.z())); }
    public BlockPos m_122013_(int n) { return new BlockPos(m_123341_(), m_123342_(), m_123343_() - n); }
    public BlockPos m_122020_(int n) { return new BlockPos(m_123341_(), m_123342_(), m_123343_() + n); }
    public BlockPos m_6625_(int n) { return new BlockPos(m_123341_(), m_123342_() - n, m_123343_()); }
    public BlockPos above(int n) { return m_6625_(-n); }
}
