// Stand-in for Minecraft's CreativeModeTab.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;

import net.minecraft.network.chat.*;

public class CreativeModeTab {
    public Supplier<ItemStack> icon;
    public Component title;
    DisplayItemsGenerator generator;

    public static Builder builder() { return new Builder(); }

    /**
     * Runs the generator anew with null parameters on each call; Minecraft passes real display
     * parameters.
     */
    public List<Item> items() { List<Item> items = new ArrayList<>(); generator.accept(null, items::add); return items; }

    public interface DisplayItemsGenerator { void accept(Object parameters, Output output); }
    public interface Output { void m_246326_(Item item); }

    public static class Builder extends CreativeModeTab {
        public Builder m_257737_(Supplier<ItemStack> icon) { this.icon = icon; return this; }
        public Builder m_257941_(Component title) { this.title = title; return this; }
        public Builder m_257501_(DisplayItemsGenerator generator) { this.generator = generator; return this; }
        public CreativeModeTab m_257652_() { return this; }
    }
}
