/*
 * Carries an explosion's centre and power to the client; encode and decode use three doubles then
 * a float, and handle starts a shockwave there.
 */
package net.garderel.network;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkEvent;
import net.garderel.client.ClientExplosionRenderer;

public record ExplosionPacket(double x, double y, double z, float power) {
    public void encode(FriendlyByteBuf buf) {
        buf.writeDouble(x);
        buf.writeDouble(y);
        buf.writeDouble(z);
        buf.writeFloat(power);
    }

    public static ExplosionPacket decode(FriendlyByteBuf buf) {
        // Java evaluates arguments left to right, so the reads follow the order encode wrote them.
        return new ExplosionPacket(buf.readDouble(), buf.readDouble(), buf.readDouble(), buf.readFloat());
    }

    public void handle(Supplier<NetworkEvent.Context> context) {
        ClientExplosionRenderer.addWave(new Vec3(x, y, z), power);
    }
}
