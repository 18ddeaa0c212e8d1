// Stand-in for Minecraft's BlockPos.
package net.minecraft.core;

import java.util.*;

import net.minecraft.world.phys.*;

public record BlockPos(int x, int y, int z) {
    public static BlockPos m_274446_(Vec3 v) {
        return new BlockPos((int) Math.floor(v.f_82479_), (int) Math.floor(v.f_82480_), (int) Math.floor(v.f_82481_));
    }

    /**
     * Yields new positions, none if from exceeds to; Minecraft reuses a mutable position and
     * orders the corners.
     */
    public static Iterable<BlockPos> m_121940_(BlockPos from, BlockPos to) {
        List<BlockPos> box = new ArrayList<>();
        for (int x = from.x; x <= to.x; x++)
            for (int y = from.y; y <= to.y; y++)
                for (int z = from.z; z <= to.z; z++) box.add(new BlockPos(x, y, z));
        return box;
    }

    public BlockPos m_7918_(int dx, int dy, int dz) { return new BlockPos(x + dx, y + dy, z + dz); }
    public BlockPos m_7494_() { return m_7918_(0, 1, 0); }
    public BlockPos m_7495_() { return m_7918_(0, -1, 0); }
    public BlockPos m_121945_(Direction d) { return m_7918_(d.x, d.y, d.z); }

    public double m_203193_(Vec3 v) {
        double dx = x + 0.5 - v.f_82479_, dy = y + 0.5 - v.f_82480_, dz = z + 0.5 - v.f_82481_;
        return dx * dx + dy * dy + dz * dz;
    }
}
