// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import net.minecraft.world.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class LivingEntity extends Entity {
    public LivingEntity(Level level, Vec3 position) { super(level, position); }
    /**
     * Empty here; Minecraft broadcasts the break event.
     */
    public void m_21190_(InteractionHand hand) {}
}
