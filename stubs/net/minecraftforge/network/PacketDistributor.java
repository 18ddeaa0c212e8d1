// Stand-in for Forge's PacketDistributor.
package net.minecraftforge.network;

import java.util.function.*;

import net.minecraft.client.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class PacketDistributor<T> {
    public static final PacketDistributor<TargetPoint> NEAR = new PacketDistributor<>();

    public PacketTarget with(Supplier<TargetPoint> point) { return new PacketTarget(point); }

    public record TargetPoint(double x, double y, double z, double r, ResourceKey<Level> dimension) {}

    public record PacketTarget(Supplier<TargetPoint> point) {
        /**
         * Tests the local camera's distance, ignoring dimension; Forge sends to nearby server
         * players.
         */
        public boolean reachesClient() {
            Minecraft client = Minecraft.m_91087_();
            TargetPoint at = point.get();
            if (client.f_91073_ == null) return false;
            Vec3 camera = client.f_91063_.m_109153_().m_90583_();
            double dx = camera.f_82479_ - at.x, dy = camera.f_82480_ - at.y, dz = camera.f_82481_ - at.z;
            return dx * dx + dy * dy + dz * dz <= at.r * at.r;
        }
    }
}
