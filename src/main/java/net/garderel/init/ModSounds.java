/*
 * Registers the "ultra_explosion" sound event in the "garderel" namespace through a Forge deferred
 * register.
 */
package net.garderel.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModSounds {
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS =
        DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "garderel");

    /**
     * The id given to the ResourceLocation matches the registry name, and the resource pack's
     * sounds.json needs an entry under that same id for the event to play.
     */
    public static final RegistryObject<SoundEvent> ULTRA_EXPLOSION = SOUND_EVENTS.register(
        "ultra_explosion",
        () -> SoundEvent.m_262824_(new ResourceLocation("garderel", "ultra_explosion"))
    );
}
