// Stand-in for Minecraft's Tesselator.
package com.mojang.blaze3d.vertex;

import java.util.*;

import org.joml.*;

public class Tesselator {
    private static final Tesselator INSTANCE = new Tesselator();
    private final BufferBuilder builder = new BufferBuilder();
    public List<Vector3f> lastBatch = List.of();

    public static Tesselator m_85913_() { return INSTANCE; }
    public BufferBuilder m_85915_() { return builder; }

    /**
     * Draws nothing and only copies the vertices to lastBatch; Minecraft uploads and draws them.
     */
    public void m_85914_() { lastBatch = List.copyOf(builder.vertices); }
}
