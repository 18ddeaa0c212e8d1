// Stand-in for Minecraft's DirectionProperty.
package net.minecraft.world.level.block.state.properties;

import java.util.*;

import net.minecraft.core.*;

public record DirectionProperty(List<Direction> values) {}
