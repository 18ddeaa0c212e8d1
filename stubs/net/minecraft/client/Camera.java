// Stand-in for Minecraft's Camera.
package net.minecraft.client;

import net.minecraft.world.phys.*;

public class Camera {
    public Vec3 position = new Vec3(0, 0, 0);

    public Vec3 m_90583_() { return position; }
}
