// Stand-in for Minecraft's BlockBehaviour.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.*;

public class BlockBehaviour {
    public static class Properties {
        boolean hasCollision = true, flammable;

        public static Properties m_284310_() { return new Properties(); }
        /**
         * This and the next four setters store nothing, unlike Minecraft.
         */
        public Properties m_284180_(MapColor color) { return this; }
        public Properties m_60955_() { return this; }
        public Properties m_278166_(PushReaction reaction) { return this; }
        public Properties m_60966_() { return this; }
        public Properties m_60918_(SoundType sound) { return this; }
        public Properties m_60910_() { hasCollision = false; return this; }
        public Properties flammable() { flammable = true; return this; }
    }
}
