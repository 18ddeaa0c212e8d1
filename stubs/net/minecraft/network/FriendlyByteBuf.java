// Stand-in for Minecraft's FriendlyByteBuf.
package net.minecraft.network;

import io.netty.buffer.*;

/**
 * Wraps a Netty buffer; Minecraft's class extends ByteBuf itself.
 */
public record FriendlyByteBuf(ByteBuf buf) {
    public void writeByte(int value) { buf.writeByte(value); }
    public short readUnsignedByte() { return buf.readUnsignedByte(); }
    public void writeDouble(double value) { buf.writeDouble(value); }
    public double readDouble() { return buf.readDouble(); }
    public void writeFloat(float value) { buf.writeFloat(value); }
    public float readFloat() { return buf.readFloat(); }
}
