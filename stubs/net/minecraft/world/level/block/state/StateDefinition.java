// Stand-in for Minecraft's StateDefinition.
package net.minecraft.world.level.block.state;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;

public class StateDefinition<O, S> {
    final Block owner;
    final List<DirectionProperty> properties = new ArrayList<>();

    StateDefinition(Block owner) { this.owner = owner; }

    public BlockState m_61090_() {
        Map<DirectionProperty, Direction> values = new HashMap<>();
        // Builds a new state per call; Minecraft returns a shared precomputed one.
        properties.forEach(property -> values.put(property, property.values().get(0)));
        return new BlockState(owner, values);
    }

    public static class Builder<O, S> extends StateDefinition<O, S> {
        public Builder(Block owner) { super(owner); }

        public Builder<O, S> m_61104_(DirectionProperty... added) {
            properties.addAll(List.of(added));
            return this;
        }
    }
}
