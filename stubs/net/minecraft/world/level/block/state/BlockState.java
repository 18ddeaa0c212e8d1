// Stand-in for Minecraft's BlockState.
package net.minecraft.world.level.block.state;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;

public record BlockState(Block m_60734_, Map<DirectionProperty, Direction> values) {
    public boolean m_60713_(Block block) { return m_60734_ == block; }
    public boolean m_60795_() { return m_60734_ == Blocks.f_50016_; }

    public Direction m_61143_(DirectionProperty property) { return values.get(property); }

    public BlockState m_61124_(DirectionProperty property, Direction value) {
        Map<DirectionProperty, Direction> changed = new HashMap<>(values);
        changed.put(property, value);
        return new BlockState(m_60734_, changed);
    }

    /**
     * Ignores the face and shape, using only the collision flag, unlike Minecraft.
     */
    public boolean m_60783_(BlockGetter world, BlockPos pos, Direction face) { return m_60734_.properties.hasCollision && !m_60795_(); }
    public boolean isFlammable(BlockGetter world, BlockPos pos, Direction face) { return m_60734_.properties.flammable; }
}
