// Stand-in for Minecraft's FallingBlockEntity.
package net.minecraft.world.entity.item;

import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

public class FallingBlockEntity extends Entity {
    private FallingBlockEntity(Level level, BlockPos pos) { super(level, Vec3.m_82512_(pos)); }

    /**
     * Ignores the state; Minecraft's also spawns the entity and clears the block.
     */
    public static FallingBlockEntity m_201971_(Level level, BlockPos pos, BlockState state) { return new FallingBlockEntity(level, pos); }
}
