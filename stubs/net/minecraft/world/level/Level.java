// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class Level implements LevelReader {
    private static final ResourceKey<Level> OVERWORLD = new ResourceKey<>("overworld");
    public final boolean f_46443_;
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final List<Entity> entities = new ArrayList<>();
    public final List<SoundEvent> sounds = new ArrayList<>();
    public final Map<String, Integer> particles = new HashMap<>();
    protected final List<ScheduledTick> ticks = new ArrayList<>();
    protected long time;

    protected Level(boolean clientSide) { f_46443_ = clientSide; }

    @Override
    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }

    /**
     * Ignores flags, sends no updates and always returns true; Minecraft returns false for
     * unchanged or out-of-world positions.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        if (state.m_60795_()) blocks.remove(pos);
        else blocks.put(pos, state);
        return true;
    }

    public boolean m_46597_(BlockPos pos, BlockState state) { return m_7731_(pos, state, 3); }
    public boolean m_7471_(BlockPos pos, boolean moving) { return m_46597_(pos, Blocks.f_50016_.m_49966_()); }
    /**
     * Ignores drop, so nothing drops, unlike Minecraft.
     */
    public boolean m_46961_(BlockPos pos, boolean drop) { return m_7471_(pos, false); }
    public boolean m_46859_(BlockPos pos) { return m_8055_(pos).m_60795_(); }
    public void m_186460_(BlockPos pos, Block block, int delay) { ticks.add(new ScheduledTick(pos, block, time + delay)); }
    /**
     * Only records the sound; nothing plays.
     */
    public void m_5594_(Entity player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { sounds.add(sound); }
    public boolean m_7967_(Entity entity) { return entities.add(entity); }
    public ResourceKey<Level> m_46472_() { return OVERWORLD; }
    public void m_7106_(String type, double x, double y, double z, double dx, double dy, double dz) { particles.merge(type, 1, Integer::sum); }

    protected record ScheduledTick(BlockPos pos, Block block, long time) {}
}
