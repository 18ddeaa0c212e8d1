// Stand-in for Minecraft's Blocks.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

public class Blocks {
    public static final Block f_50016_ = new Block(BlockBehaviour.Properties.m_284310_().m_60910_()), f_50083_ = new Block(BlockBehaviour.Properties.m_284310_().m_60910_());
    public static final Block f_50752_ = new Block(BlockBehaviour.Properties.m_284310_());
    public static final Block f_50077_ = new Block(BlockBehaviour.Properties.m_284310_()) {
        @Override
        public void onCaughtFire(BlockState state, Level level, BlockPos pos, Direction face, LivingEntity igniter) {
            // Spawns the entity even client-side, with no igniter or sound, unlike Minecraft's
            // block.
            level.m_7967_(new PrimedTnt(level, Vec3.m_82512_(pos)));
        }
    };
}
