// Stand-in for Minecraft's RenderSystem.
package com.mojang.blaze3d.systems;

import java.util.function.*;

/**
 * All calls are empty; Minecraft changes render state.
 */
public class RenderSystem {
    public static void enableBlend() {}
    public static void defaultBlendFunc() {}
    public static void disableCull() {}
    public static void setShader(Supplier<?> shader) {}
    public static void enableCull() {}
    public static void disableBlend() {}
}
