// Stand-in for Minecraft's ClientPacketListener: the player list the client knows.
package net.minecraft.client.multiplayer;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Nullable;

import com.mojang.authlib.GameProfile;

import net.minecraft.world.level.GameType;

public class ClientPacketListener {
	private final Map<UUID, PlayerInfo> playerInfoMap = new ConcurrentHashMap<>();

	@Nullable
	public PlayerInfo getPlayerInfo(UUID id) {
		return playerInfoMap.get(id);
	}

	public void updatePlayerInfo(GameProfile profile, GameType gameMode) {
		playerInfoMap.computeIfAbsent(profile.getId(), id -> new PlayerInfo(profile, gameMode)).setGameMode(gameMode);
	}
}
