// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import java.util.*;

import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;

public class Item {
    final int maxDamage;

    public Item(Properties properties) { maxDamage = properties.durability; }
    public InteractionResult m_6225_(UseOnContext context) { return InteractionResult.PASS; }
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {}

    public static class Properties {
        private int durability;

        /**
         * Ignored here; Minecraft caps the stack size.
         */
        public Properties m_41487_(int maxStackSize) { return this; }

        public Properties m_41503_(int durability) { this.durability = durability; return this; }
    }
}
