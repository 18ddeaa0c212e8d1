// Stand-in for Forge's RegisterEvent.
package net.minecraftforge.registries;

import java.util.*;

import net.minecraft.resources.*;
import net.minecraftforge.eventbus.api.*;

/**
 * No register helpers here.
 */
public record RegisterEvent(ResourceKey<?> registry, Map<ResourceLocation, Object> registered) implements Event {}
