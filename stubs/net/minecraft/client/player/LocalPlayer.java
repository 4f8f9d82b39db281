// Stand-in for Minecraft's LocalPlayer: the client's copy of its player.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class LocalPlayer extends Player {
	private final Minecraft minecraft;
	private int permissionLevel;

	public LocalPlayer(Minecraft minecraft, ClientLevel level, GameProfile profile) {
		super(level, BlockPos.ZERO, 0, profile);
		this.minecraft = minecraft;
	}

	private GameType gameType() {
		PlayerInfo info = minecraft.getConnection().getPlayerInfo(getUUID());
		return info == null ? GameType.SURVIVAL : info.getGameMode();
	}

	@Override
	public boolean isCreative() {
		return gameType() == GameType.CREATIVE;
	}

	@Override
	public boolean isSpectator() {
		return gameType() == GameType.SPECTATOR;
	}

	@Override
	public boolean hasPermissions(int level) {
		return permissionLevel >= level;
	}

	public int getPermissionLevel() {
		return permissionLevel;
	}

	public void setPermissionLevel(int permissionLevel) {
		this.permissionLevel = permissionLevel;
	}

	/** Tells the server the menu is closed, and closes it here. */
	@Override
	public void closeContainer() {
		// Closes the server's menu directly and waits for it, where Minecraft only sends a close
		// packet.
		IntegratedServer server = minecraft.getSingleplayerServer();
		server.executeBlocking(() -> {
			ServerPlayer serverPlayer = server.getPlayerList().getPlayer(getUUID());
			if (serverPlayer != null)
				serverPlayer.doCloseContainer();
		});
		clientSideCloseContainer();
	}

	public void clientSideCloseContainer() {
		super.closeContainer();
		minecraft.setScreen(null);
	}
}
