/*
 * Flat, horizontally facing block that burns along a line like a fuse. When its scheduled tick
 * runs, ignite swaps the block for Blocks.f_50083_. It then looks at the neighbours directly ahead
 * and behind, one level up or one level down. A path block found there is handed to m_186460_ with
 * a 2 so it ignites in turn, and a Blocks.f_50077_ is set off through onCaughtFire. Work only
 * happens when world.f_46443_ is false.
 */
package net.garderel.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class GunpowderPathBlock extends Block {
    /**
     * Reuses the horizontal-only direction property, so FACING never points up or down.
     */
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

    protected static final VoxelShape SHAPE = Block.m_49796_(0.0D, 0.0D, 0.0D, 16.0D, 1.0D, 16.0D);

    public GunpowderPathBlock(BlockBehaviour.Properties properties) {
        super(properties.m_60910_().m_60966_());
        // Every fresh state faces NORTH until m_5573_ sets the placer's direction.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader world, BlockPos pos) {
        BlockPos below = pos.m_7495_();
        // A path block cannot stack on another path block, and the block below must pass m_60783_
        // for its upward face.
        return !world.m_8055_(below).m_60713_(this) && world.m_8055_(below).m_60783_(world, below, Direction.UP);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        return this.m_49966_().m_61124_(FACING, context.m_8125_());
    }

    @Override
    public void m_213897_(BlockState state, ServerLevel world, BlockPos pos, RandomSource random) {
        ignite(world, pos, state);
    }

    public void ignite(Level world, BlockPos pos, BlockState state) {
        if (world.f_46443_) return;
        Direction facing = state.m_61143_(FACING);
        world.m_7731_(pos, Blocks.f_50083_.m_49966_(), 3);

        // Поиск соседних блоков (вперед и назад по слоям)
        BlockPos[] targets = {
            pos.m_121945_(facing),
            pos.m_121945_(facing.m_122424_())
        };

        // For each target the same level is tried first, then one up, then one down; the first
        // match stops the search, so a step up wins over a step down.
        for (BlockPos target : targets) {
            // Проверка слоя выше, ровно и ниже
            if (!checkAndIgnite(world, target)) {
                if (!checkAndIgnite(world, target.m_7494_())) {
                    checkAndIgnite(world, target.m_7495_());
                }
            }
        }
        
        world.m_186460_(pos, Blocks.f_50016_, 1);
    }

    /**
     * Returns true when pos held a path block or Blocks.f_50077_, telling ignite to skip the
     * remaining heights for that target.
     */
    private boolean checkAndIgnite(Level world, BlockPos pos) {
        BlockState state = world.m_8055_(pos);
        if (state.m_60734_() instanceof GunpowderPathBlock) {
            world.m_186460_(pos, state.m_60734_(), 2);
            return true;
        } else if (state.m_60713_(Blocks.f_50077_)) {
            // The igniting face and entity are passed as null.
            Blocks.f_50077_.onCaughtFire(state, world, pos, null, null);
            world.m_7471_(pos, false);
            return true;
        }
        return false;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // FACING must be declared here; otherwise setting it in the constructor and in m_5573_
        // would fail.
        builder.m_61104_(FACING);
    }
}
