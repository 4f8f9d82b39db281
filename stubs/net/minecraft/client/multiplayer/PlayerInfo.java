// Stand-in for Minecraft's PlayerInfo: what the client knows of a player on the server.
package net.minecraft.client.multiplayer;

import com.mojang.authlib.GameProfile;

import net.minecraft.world.level.GameType;

public class PlayerInfo {
	private GameType gameMode;

	public PlayerInfo(GameProfile profile, GameType gameMode) {
		// The profile is dropped, unlike Minecraft's PlayerInfo.
		this.gameMode = gameMode;
	}

	public GameType getGameMode() {
		return gameMode;
	}

	void setGameMode(GameType gameMode) {
		this.gameMode = gameMode;
	}
}
