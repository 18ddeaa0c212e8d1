/*
 * Handles use on a block. It acts only on a GunpowderPathBlock or on Blocks.f_50077_ and passes on
 * every other block. The block changes happen only where f_46443_ is false, while the sound, the
 * stack damage and the returned result run on both sides.
 */
package net.garderel.init;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.garderel.block.GunpowderPathBlock;

public class SmartLighterItem extends Item {
    public SmartLighterItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        BlockPos pos = context.m_8083_();
        BlockState state = level.m_8055_(pos);

        if (state.m_60734_() instanceof GunpowderPathBlock || state.m_60713_(Blocks.f_50077_)) {
            if (!level.f_46443_) {
                if (state.m_60713_(Blocks.f_50077_)) {
                    // Passes null for both the face and the igniter. The block is removed
                    // afterwards, so the hook still sees the original state at pos.
                    Blocks.f_50077_.onCaughtFire(state, level, pos, null, null);
                    level.m_7471_(pos, false);
                } else {
                    // Schedules a tick for the path block after a delay of 1, so the reaction is
                    // left to that block's scheduled tick.
                    level.m_186460_(pos, state.m_60734_(), 1);
                }
            }
            level.m_5594_(null, pos, SoundEvents.f_11942_, SoundSource.PLAYERS, 1.0F, 1.0F);
            context.m_43722_().m_41622_(1, context.m_43723_(), player -> player.m_21190_(context.m_43724_()));
            // The result depends on f_46443_, so each side returns a value that fits its role.
            return InteractionResult.m_19078_(level.f_46443_);
        }
        return InteractionResult.PASS;
    }
}
