// Stand-in for Forge's ForgeRegistries.
package net.minecraftforge.registries;

import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;

public class ForgeRegistries {
    /**
     * Plain keys here; Forge's fields are registries.
     */
    public static final ResourceKey<Block> BLOCKS = new ResourceKey<>("block");
    public static final ResourceKey<Item> ITEMS = new ResourceKey<>("item");
    public static final ResourceKey<SoundEvent> SOUND_EVENTS = new ResourceKey<>("sound_event");
}
