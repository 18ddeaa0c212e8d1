// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class Entity {
    public final Level level;
    /**
     * Never changes here; Minecraft's entities move.
     */
    public final Vec3 position;
    public Vec3 motion;
    public boolean removed;

    public Entity(Level level, Vec3 position) { this.level = level; this.position = position; }

    public void m_20256_(Vec3 motion) { this.motion = motion; }
    public void tick() {}
}
