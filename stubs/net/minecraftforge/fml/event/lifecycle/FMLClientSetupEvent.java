// Stand-in for Forge's FMLClientSetupEvent.
package net.minecraftforge.fml.event.lifecycle;

import java.util.*;

import net.minecraftforge.eventbus.api.*;

public record FMLClientSetupEvent(List<Runnable> work) implements Event {
    /**
     * Returns nothing, unlike Forge's future.
     */
    public void enqueueWork(Runnable runnable) { work.add(runnable); }
}
