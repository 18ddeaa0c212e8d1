// Stand-in for Minecraft's GameRenderer.
package net.minecraft.client.renderer;

import net.minecraft.client.*;

public class GameRenderer {
    private final Camera camera = new Camera();

    public Camera m_109153_() { return camera; }
    /**
     * Returns null; Minecraft returns a loaded shader.
     */
    public static Object m_172811_() { return null; }
}
