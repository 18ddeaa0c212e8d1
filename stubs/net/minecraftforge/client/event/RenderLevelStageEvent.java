// Stand-in for Forge's RenderLevelStageEvent.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.vertex.*;
import net.minecraftforge.eventbus.api.*;

public record RenderLevelStageEvent(Stage getStage, PoseStack getPoseStack, float getPartialTick) implements Event {
    /**
     * Only two stages exist here.
     */
    public enum Stage { AFTER_SOLID_BLOCKS, AFTER_TRANSLUCENT_BLOCKS }
}
