// Stand-in for Minecraft's Block.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.shapes.*;

public class Block {
    public final BlockBehaviour.Properties properties;
    protected final StateDefinition<Block, BlockState> f_49792_;
    private BlockState defaultState;

    public Block(BlockBehaviour.Properties properties) {
        this.properties = properties;
        StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
        m_7926_(builder);
        f_49792_ = builder;
        defaultState = f_49792_.m_61090_();
    }

    /**
     * Ignores the coordinates and returns an empty shape, unlike Minecraft's box, which builds
     * that cuboid.
     */
    public static VoxelShape m_49796_(double x1, double y1, double z1, double x2, double y2, double z2) { return new VoxelShape(); }
    protected final void m_49959_(BlockState state) { defaultState = state; }
    public final BlockState m_49966_() { return defaultState; }
    /**
     * Returns an empty shape; Minecraft's default is a full block.
     */
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) { return new VoxelShape(); }
    public boolean m_7898_(BlockState state, LevelReader world, BlockPos pos) { return true; }
    public BlockState m_5573_(BlockPlaceContext context) { return m_49966_(); }
    public void m_213897_(BlockState state, ServerLevel world, BlockPos pos, RandomSource random) {}
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {}
    public void onCaughtFire(BlockState state, Level level, BlockPos pos, Direction face, LivingEntity igniter) {}
}
