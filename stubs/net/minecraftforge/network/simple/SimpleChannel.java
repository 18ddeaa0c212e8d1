// Stand-in for Forge's SimpleChannel.
package net.minecraftforge.network.simple;

import java.util.*;
import java.util.function.*;

import io.netty.buffer.*;
import net.minecraft.network.*;
import net.minecraftforge.network.*;

public class SimpleChannel {
    private final Map<Object, MessageBuilder<?>> added = new HashMap<>();
    public static Object lastReceived;

    public <M> MessageBuilder<M> messageBuilder(Class<M> type, int id) { return new MessageBuilder<>(type, id); }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public <M> void send(PacketDistributor.PacketTarget target, M message) {
        MessageBuilder out = added.get(message.getClass());
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        buf.writeByte(out.id);
        out.encoder.accept(message, buf);
        // Delivery is simulated: the same buffer is decoded and handled at once on this thread
        // with an empty context, unlike Forge's network send.
        if (!target.reachesClient()) return;
        MessageBuilder in = added.get((int) buf.readUnsignedByte());
        lastReceived = in.decoder.apply(buf);
        in.consumer.accept(lastReceived, (Supplier<NetworkEvent.Context>) NetworkEvent.Context::new);
    }

    public class MessageBuilder<M> {
        private final Class<M> type;
        private final int id;
        private BiConsumer<M, FriendlyByteBuf> encoder;
        private Function<FriendlyByteBuf, M> decoder;
        private BiConsumer<M, Supplier<NetworkEvent.Context>> consumer;

        private MessageBuilder(Class<M> type, int id) { this.type = type; this.id = id; }

        public MessageBuilder<M> encoder(BiConsumer<M, FriendlyByteBuf> encoder) { this.encoder = encoder; return this; }
        public MessageBuilder<M> decoder(Function<FriendlyByteBuf, M> decoder) { this.decoder = decoder; return this; }
        public MessageBuilder<M> consumerMainThread(BiConsumer<M, Supplier<NetworkEvent.Context>> consumer) { this.consumer = consumer; return this; }

        public void add() {
            added.put(id, this);
            added.put(type, this);
        }
    }
}
