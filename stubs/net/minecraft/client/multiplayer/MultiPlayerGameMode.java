// Stand-in for Minecraft's MultiPlayerGameMode: the client asks the server to use the held item or the clicked block.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.BlockHitResult;

public class MultiPlayerGameMode {
	private final Minecraft minecraft;

	public MultiPlayerGameMode(Minecraft minecraft) {
		this.minecraft = minecraft;
	}

	private ServerPlayer serverPlayer(Player player) {
		return minecraft.getSingleplayerServer().getPlayerList().getPlayer(player.getUUID());
	}

	/**
	 * Runs the server's use directly and returns that result; Minecraft sends a packet and returns
	 * the client-side result without waiting.
	 */
	public InteractionResult useItem(Player player, InteractionHand hand) {
		IntegratedServer server = minecraft.getSingleplayerServer();
		InteractionResult[] result = new InteractionResult[1];
		server.executeBlocking(() -> {
			ServerPlayer sp = serverPlayer(player);
			result[0] = sp.gameMode.useItem(sp, sp.level(), sp.getItemInHand(hand), hand);
		});
		return result[0];
	}

	public InteractionResult useItemOn(Player player, InteractionHand hand, BlockHitResult hit) {
		IntegratedServer server = minecraft.getSingleplayerServer();
		InteractionResult[] result = new InteractionResult[1];
		server.executeBlocking(() -> {
			ServerPlayer sp = serverPlayer(player);
			result[0] = sp.gameMode.useItemOn(sp, sp.level(), sp.getItemInHand(hand), hand, hit);
		});
		return result[0];
	}
}
