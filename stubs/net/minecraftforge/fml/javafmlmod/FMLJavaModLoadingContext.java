// Stand-in for Forge's FMLJavaModLoadingContext.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.*;

public record FMLJavaModLoadingContext(IEventBus getModEventBus) {
    private static FMLJavaModLoadingContext current;

    /**
     * Gives the latest context, whichever mod asks.
     */
    public static FMLJavaModLoadingContext get() { return current; }
    public static IEventBus open() { return (current = new FMLJavaModLoadingContext(new IEventBus())).getModEventBus; }
}
