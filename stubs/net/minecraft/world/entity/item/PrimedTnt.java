// Stand-in for Minecraft's PrimedTnt.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class PrimedTnt extends Entity {
    private int fuse = 80;

    public PrimedTnt(Level level, Vec3 position) { super(level, position); }

    @Override
    public void tick() {
        // Never moves here; Minecraft's falls and slides before exploding.
        if (--fuse > 0) return;
        removed = true;
        new Explosion(level, position, 4.0f).explode();
    }
}
