// Stand-in for Minecraft's BlockPlaceContext.
package net.minecraft.world.item.context;

import net.minecraft.core.*;

public record BlockPlaceContext(BlockPos m_8083_, Direction m_8125_) {}
