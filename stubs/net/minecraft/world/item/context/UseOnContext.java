// Stand-in for Minecraft's UseOnContext.
package net.minecraft.world.item.context;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

/**
 * Facing is given directly; Minecraft takes it from the player.
 */
public record UseOnContext(Level m_43725_, LivingEntity m_43723_, Direction facing, InteractionHand m_43724_, ItemStack m_43722_, BlockPos m_8083_, Direction face) {}
