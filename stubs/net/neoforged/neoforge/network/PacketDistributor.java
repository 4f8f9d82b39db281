// Stand-in for NeoForge's PacketDistributor: delivers payloads between this machine's client and its server.
package net.neoforged.neoforge.network;

import java.util.function.BiConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.registration.NetworkRegistry;

public class PacketDistributor<T> {
	/**
	 * Handled on this machine's integrated server and waited for; NeoForge sends it over the
	 * connection to any server.
	 */
	public static final PacketDistributor<Void> SERVER = new PacketDistributor<>((arg, payload) -> {
		FriendlyByteBuf buf = NetworkRegistry.encode(payload);
		Minecraft minecraft = Minecraft.getInstance();
		IntegratedServer server = minecraft.getSingleplayerServer();
		server.executeBlocking(() -> NetworkRegistry.handle(payload.id(), buf, PacketFlow.SERVERBOUND, server.getPlayerList().getPlayer(minecraft.player.getUUID())));
	});
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>((player, payload) -> {
		FriendlyByteBuf buf = NetworkRegistry.encode(payload);
		Minecraft minecraft = Minecraft.getInstance();
		// Payloads for any other player are dropped; NeoForge delivers to each.
		if (minecraft.isConnectedAs(player))
			minecraft.execute(() -> NetworkRegistry.handle(payload.id(), buf, PacketFlow.CLIENTBOUND, minecraft.player));
	});
	public static final PacketDistributor<Void> ALL = new PacketDistributor<>((arg, payload) -> {
		for (ServerPlayer player : Minecraft.getInstance().getSingleplayerServer().getPlayerList().getPlayers())
			PLAYER.with(player).send(payload);
	});
	private final BiConsumer<T, CustomPacketPayload> sender;

	private PacketDistributor(BiConsumer<T, CustomPacketPayload> sender) {
		this.sender = sender;
	}

	public PacketTarget noArg() {
		return with(null);
	}

	public PacketTarget with(T arg) {
		return new PacketTarget(payload -> sender.accept(arg, payload));
	}

	public static final class PacketTarget {
		private final java.util.function.Consumer<CustomPacketPayload> sender;

		private PacketTarget(java.util.function.Consumer<CustomPacketPayload> sender) {
			this.sender = sender;
		}

		public void send(CustomPacketPayload... payloads) {
			for (CustomPacketPayload payload : payloads)
				sender.accept(payload);
		}
	}
}
