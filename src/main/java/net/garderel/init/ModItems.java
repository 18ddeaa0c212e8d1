package net.garderel.init;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS =
        DeferredRegister.create(ForgeRegistries.ITEMS, "garderel");

    /**
     * Calls ModBlocks.GUNPOWDER_PATH.get() inside the supplier, so block registration must run
     * before item registration resolves this entry.
     */
    public static final RegistryObject<Item> GUNPOWDER_PATH_ITEM = ITEMS.register(
        "gunpowder_path",
        () -> new BlockItem(ModBlocks.GUNPOWDER_PATH.get(), new Item.Properties()) {
            @Override
            public void m_7373_(@NotNull ItemStack stack, @Nullable Level level, @NotNull List<Component> tooltip, @NotNull TooltipFlag flag) {
                // Only adds a translation key, so each language file needs an entry for
                // "tooltip.garderel.gunpowder_path", or the raw key shows.
                tooltip.add(Component.m_237115_("tooltip.garderel.gunpowder_path").m_130940_(ChatFormatting.GRAY));
            }
        }
    );

    /**
     * This anonymous subclass only adds a gold tooltip; all use behaviour lives in
     * SmartLighterItem, so changes to lighting go there.
     */
    public static final RegistryObject<Item> SMART_LIGHTER = ITEMS.register(
        "smart_lighter",
        () -> new SmartLighterItem(new Item.Properties().m_41487_(1).m_41503_(64)) {
            @Override
            public void m_7373_(@NotNull ItemStack stack, @Nullable Level level, @NotNull List<Component> tooltip, @NotNull TooltipFlag flag) {
                tooltip.add(Component.m_237115_("tooltip.garderel.smart_lighter").m_130940_(ChatFormatting.GOLD));
            }
        }
    );
}
