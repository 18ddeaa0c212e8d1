// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

public class ServerLevel extends Level {
    public ServerLevel() { super(false); }

    public void m_8767_(String type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        // Only tallies counts per type, at least one per call; Minecraft sends the particles to
        // players.
        particles.merge(type, Math.max(count, 1), Integer::sum);
    }

    public void tick() {
        time++;
        for (ScheduledTick due : List.copyOf(ticks)) {
            if (due.time() > time) continue;
            ticks.remove(due);
            BlockState state = m_8055_(due.pos());
            if (state.m_60713_(due.block())) due.block().m_213897_(state, this, due.pos(), new RandomSource());
        }
        for (Entity entity : List.copyOf(entities)) entity.tick();
        entities.removeIf(entity -> entity.removed);
    }
}
