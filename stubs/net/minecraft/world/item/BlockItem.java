// Stand-in for Minecraft's BlockItem.
package net.minecraft.world.item;

import net.minecraft.world.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Item.Properties properties) { super(properties); this.block = block; }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        // Always targets the block beside the clicked face and never shrinks the stack, unlike
        // Minecraft.
        BlockPlaceContext place = new BlockPlaceContext(context.m_8083_().m_121945_(context.face()), context.facing());
        Level level = context.m_43725_();
        BlockState state = block.m_5573_(place);
        if (!block.m_7898_(state, level, place.m_8083_())) return InteractionResult.FAIL;
        level.m_46597_(place.m_8083_(), state);
        return InteractionResult.m_19078_(level.f_46443_);
    }
}
