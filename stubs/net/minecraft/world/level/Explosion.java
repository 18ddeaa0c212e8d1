// Stand-in for Minecraft's Explosion.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.level.*;

public record Explosion(Level level, Vec3 getPosition, float power) {
    public void explode() {
        // Unlike Minecraft, no rays or blast resistance pick the blocks.
        List<BlockPos> affected = new ArrayList<>(level.blocks.keySet().stream().filter(pos -> pos.m_203193_(getPosition) <= power * power).toList());
        MinecraftForge.EVENT_BUS.post(new ExplosionEvent.Detonate(level, this, affected));
        affected.forEach(pos -> level.m_46961_(pos, true));
    }
}
