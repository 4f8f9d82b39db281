// Stand-in for Minecraft's ClientPacketListener: the player list the client knows.
package net.minecraft.client.multiplayer;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Nullable;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.server.IntegratedServer;

import net.minecraft.world.level.GameType;

public class ClientPacketListener {
	private final Map<UUID, PlayerInfo> playerInfoMap = new ConcurrentHashMap<>();

	@Nullable
	public PlayerInfo getPlayerInfo(UUID id) {
		return playerInfoMap.get(id);
	}

	/** The player types a command in chat; the server runs it as that player. */
	public void sendCommand(String command) {
		IntegratedServer server = Minecraft.getInstance().getSingleplayerServer();
		// Runs on the server thread and waits, instead of sending a packet.
		server.executeBlocking(() -> server.getCommands().performPrefixedCommand(server.getPlayerList().getPlayer(Minecraft.getInstance().player.getUUID()).createCommandSourceStack(), command));
	}

	public void updatePlayerInfo(GameProfile profile, GameType gameMode) {
		playerInfoMap.computeIfAbsent(profile.getId(), id -> new PlayerInfo(profile, gameMode)).setGameMode(gameMode);
	}
}
