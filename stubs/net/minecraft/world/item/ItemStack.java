// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import java.util.function.*;

import net.minecraft.world.entity.*;

public class ItemStack {
    public final Item item;
    public int damage;

    public ItemStack(Item item) { this.item = item; }

    public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
        damage += amount;
        // Undamageable items break too here; Minecraft skips them.
        if (damage < item.maxDamage) return;
        onBroken.accept(entity);
    }
}
