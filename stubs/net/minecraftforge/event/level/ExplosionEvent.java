// Stand-in for Forge's ExplosionEvent.
package net.minecraftforge.event.level;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraftforge.eventbus.api.*;

public class ExplosionEvent {
    /**
     * No affected-entities list, unlike Forge.
     */
    public record Detonate(Level getLevel, Explosion getExplosion, List<BlockPos> getAffectedBlocks) implements Event {}
}
