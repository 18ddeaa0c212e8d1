// Stand-in for FML's mod loader.
package net.minecraftforge.fml;

import java.net.*;
import java.nio.file.*;
import java.util.*;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraftforge.api.distmarker.*;
import net.minecraftforge.common.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.registries.*;

public class ModLoader {
    public static final Map<ResourceKey<?>, Map<ResourceLocation, Object>> REGISTRIES = new LinkedHashMap<>();

    public static void load() throws Exception {
        if (!REGISTRIES.isEmpty()) return;
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        List<Class<?>> mods = new ArrayList<>(), subscribers = new ArrayList<>();
        for (URL toml : Collections.list(loader.getResources("META-INF/mods.toml"))) {
            Path root = Path.of(toml.toURI()).getParent().getParent();
            for (Path file : Files.walk(root).filter(f -> f.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                Class<?> type = Class.forName(name.substring(0, name.length() - 6), false, loader);
                Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                if (type.isAnnotationPresent(Mod.class)) mods.add(type);
                if (subscriber != null && List.of(subscriber.value()).contains(Dist.CLIENT)) subscribers.add(type);
            }
        }
        List<IEventBus> buses = new ArrayList<>();
        for (Class<?> mod : mods) {
            buses.add(FMLJavaModLoadingContext.open());
            mod.getDeclaredConstructor().newInstance();
        }
        subscribers.forEach(MinecraftForge.EVENT_BUS::register);
        // Only these four registries get a RegisterEvent, one after another; FML fires it for
        // every registry.
        for (ResourceKey<?> registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.SOUND_EVENTS, Registries.f_279569_)) {
            RegisterEvent event = new RegisterEvent(registry, new LinkedHashMap<>());
            buses.forEach(bus -> bus.post(event));
            REGISTRIES.put(registry, event.registered());
        }
        FMLCommonSetupEvent common = new FMLCommonSetupEvent(new ArrayList<>());
        FMLClientSetupEvent client = new FMLClientSetupEvent(new ArrayList<>());
        buses.forEach(bus -> bus.post(common));
        // Queued work runs at once on this thread after every bus sees the event, not later on the
        // main thread as in FML.
        common.work().forEach(Runnable::run);
        buses.forEach(bus -> bus.post(client));
        client.work().forEach(Runnable::run);
    }
}
