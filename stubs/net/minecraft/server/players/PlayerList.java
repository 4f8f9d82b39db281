// Stand-in for Minecraft's PlayerList: players joining, leaving and respawning, operators, broadcasts.
package net.minecraft.server.players;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.annotation.Nullable;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

public class PlayerList {
	private final MinecraftServer server;
	private final List<ServerPlayer> players = new CopyOnWriteArrayList<>();
	private final Map<UUID, ServerPlayer> saved = new HashMap<>();
	private final Set<UUID> ops = new HashSet<>();

	public PlayerList(MinecraftServer server) {
		this.server = server;
	}

	public List<ServerPlayer> getPlayers() {
		return players;
	}

	@Nullable
	public ServerPlayer getPlayer(UUID uuid) {
		for (ServerPlayer player : players)
			if (player.getUUID().equals(uuid))
				return player;
		return null;
	}

	/**
	 * A player of that name logs in on this machine's client: one who played here before comes back with
	 * what was saved of them, a new one starts at the overworld's origin.
	 */
	public ServerPlayer join(String name) {
		UUID id = UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8));
		ServerPlayer[] joined = new ServerPlayer[1];
		server.executeBlocking(() -> {
			ServerPlayer player = saved.remove(id);
			if (player == null)
				player = new ServerPlayer(server, server.overworld(), new GameProfile(id, name));
			placeNewPlayer(player);
			joined[0] = player;
		});
		return joined[0];
	}

	public void placeNewPlayer(ServerPlayer player) {
		players.add(player);
		player.serverLevel().addFreshEntity(player);
		Minecraft.getInstance().connect(player);
		sendPlayerPermissionLevel(player);
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	public void remove(ServerPlayer player) {
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
		players.remove(player);
		player.serverLevel().removeEntity(player);
		saved.put(player.getUUID(), player);
	}

	/** A new player object takes the old one's place, in the overworld, as after death or leaving the End. */
	public ServerPlayer respawn(ServerPlayer old, boolean keepAllPlayerData) {
		players.remove(old);
		old.serverLevel().removeEntity(old);
		ServerLevel level = server.overworld();
		ServerPlayer player = new ServerPlayer(server, level, old.getGameProfile());
		player.connection = old.connection;
		player.connection.player = player;
		player.gameMode.changeGameModeForPlayer(old.gameMode.getGameModeForPlayer());
		player.restoreFrom(old, keepAllPlayerData);
		players.add(player);
		level.addFreshEntity(player);
		if (Minecraft.getInstance().isConnectedAs(player))
			Minecraft.getInstance().execute(() -> Minecraft.getInstance().respawnPlayer());
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
		return player;
	}

	/**
	 * The overlay flag is ignored here, so every message goes out as plain chat; vanilla passes
	 * the flag on.
	 */
	public void broadcastSystemMessage(Component message, boolean overlay) {
		for (ServerPlayer player : players)
			player.sendSystemMessage(message);
	}

	public void op(GameProfile profile) {
		// Only the UUID is kept, in memory; vanilla stores an ops list entry with a permission
		// level.
		ops.add(profile.getId());
		ServerPlayer player = getPlayer(profile.getId());
		if (player != null)
			sendPlayerPermissionLevel(player);
	}

	public boolean isOp(GameProfile profile) {
		return ops.contains(profile.getId());
	}

	public void sendPlayerPermissionLevel(ServerPlayer player) {
		int level = server.getProfilePermissions(player.getGameProfile());
		Minecraft.getInstance().execute(() -> {
			if (Minecraft.getInstance().player != null && Minecraft.getInstance().player.getUUID().equals(player.getUUID()))
				Minecraft.getInstance().player.setPermissionLevel(level);
		});
	}
}
