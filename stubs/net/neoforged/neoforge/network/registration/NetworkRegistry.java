// Stand-in for NeoForge's NetworkRegistry: the registered payloads, and their delivery on the receiving side.
package net.neoforged.neoforge.network.registration;

import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import io.netty.buffer.Unpooled;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPlayPayloadHandler;
import net.neoforged.neoforge.network.handling.ISynchronizedWorkHandler;
import net.neoforged.neoforge.network.handling.PlayPayloadContext;

public class NetworkRegistry {
	private record Registration<T extends CustomPacketPayload>(FriendlyByteBuf.Reader<T> reader, IPlayPayloadHandler<T> handler) {
		void handle(FriendlyByteBuf buf, PlayPayloadContext context) {
			handler.handle(reader.apply(buf), context);
		}
	}

	private static final Map<ResourceLocation, Registration<?>> PAYLOADS = new ConcurrentHashMap<>();

	public static IPayloadRegistrar registrar(String namespace) {
		return new IPayloadRegistrar() {
			@Override
			public <T extends CustomPacketPayload> IPayloadRegistrar play(ResourceLocation id, FriendlyByteBuf.Reader<T> reader, IPlayPayloadHandler<T> handler) {
				if (!id.getNamespace().equals(namespace) || PAYLOADS.putIfAbsent(id, new Registration<>(reader, handler)) != null)
					throw new IllegalArgumentException("Payload " + id + " can't be registered by " + namespace);
				return this;
			}
		};
	}

	/** Writes the payload as it would go over the wire. */
	public static FriendlyByteBuf encode(CustomPacketPayload payload) {
		if (!PAYLOADS.containsKey(payload.id()))
			throw new IllegalStateException("Unregistered payload " + payload.id());
		FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
		payload.write(buf);
		return buf;
	}

	/** Reads the payload back on the receiving side and hands it to its handler. */
	public static void handle(ResourceLocation id, FriendlyByteBuf buf, PacketFlow flow, Player receiverOrSender) {
		// The payload is decoded and handled at once on the calling thread, with no connection in
		// between, unlike NeoForge, where it crosses the network and the handler runs on the
		// network thread.
		PAYLOADS.get(id).handle(buf, new PlayPayloadContext(ISynchronizedWorkHandler.NOW, flow, Optional.of(receiverOrSender), Optional.of(receiverOrSender.level())));
	}
}
