// Stand-in for Minecraft's client: the local player's copy in a client level, the open screen, and the client's task queue.
package net.minecraft.client;

import java.util.Queue;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;

import javax.annotation.Nullable;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.level.Level;
import net.neoforged.fml.util.thread.SidedThreadGroups;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
	public final Font font = new Font();
	public final GameRenderer gameRenderer = new GameRenderer();
	public final MultiPlayerGameMode gameMode = new MultiPlayerGameMode(this);
	@Nullable
	public LocalPlayer player;
	@Nullable
	public ClientLevel level;
	@Nullable
	public Screen screen;
	private ClientPacketListener connection = new ClientPacketListener();
	private IntegratedServer singleplayerServer;
	private volatile UUID connectedAs;

	public static Minecraft getInstance() {
		return INSTANCE;
	}

	public boolean isSameThread() {
		// Any non-server thread counts as the client here; Minecraft checks its one game thread.
		return Thread.currentThread().getThreadGroup() != SidedThreadGroups.SERVER;
	}

	/** Runs the task now on the client thread; from the server thread it waits in the queue for the client. */
	public void execute(Runnable task) {
		if (isSameThread())
			task.run();
		else
			tasks.add(task);
	}

	public void runAllTasks() {
		for (Runnable task = tasks.poll(); task != null; task = tasks.poll())
			task.run();
	}

	public void setScreen(@Nullable Screen screen) {
		Screen old = this.screen;
		this.screen = screen;
		if (old != null && old != screen)
			old.removed();
		// A fixed 427 by 240 size, where Minecraft passes the window's scaled size; a null screen
		// stays null, where Minecraft shows the title or death screen.
		if (screen != null)
			screen.init(this, 427, 240);
	}

	public ClientPacketListener getConnection() {
		return connection;
	}

	public IntegratedServer getSingleplayerServer() {
		return singleplayerServer;
	}

	public void setSingleplayerServer(IntegratedServer server) {
		this.singleplayerServer = server;
		this.connection = new ClientPacketListener();
	}

	/** Whether this client is the one the given server player plays on. */
	public boolean isConnectedAs(ServerPlayer player) {
		return player.getUUID().equals(connectedAs);
	}

	/** The server has placed a player who plays on this client: the client makes its own copy of them. */
	public void connect(ServerPlayer serverPlayer) {
		connectedAs = serverPlayer.getUUID();
		execute(() -> {
			connection.updatePlayerInfo(serverPlayer.getGameProfile(), serverPlayer.gameMode.getGameModeForPlayer());
			setScreen(null);
			level = new ClientLevel(serverPlayer.level().dimension());
			player = new LocalPlayer(this, level, serverPlayer.getGameProfile());
			player.moveTo(serverPlayer.getX(), serverPlayer.getY(), serverPlayer.getZ(), serverPlayer.getYRot(), serverPlayer.getXRot());
			level.addFreshEntity(player);
		});
	}

	/** After a respawn or a change of dimension the client gets a new copy of its player. */
	public void respawnPlayer() {
		changeDimension(level.dimension());
	}

	public void changeDimension(ResourceKey<Level> dimension) {
		int permission = player.getPermissionLevel();
		setScreen(null);
		level = new ClientLevel(dimension);
		player = new LocalPlayer(this, level, player.getGameProfile());
		player.setPermissionLevel(permission);
		level.addFreshEntity(player);
	}

	public <T extends AbstractContainerMenu> void openMenuFromServer(MenuType<T> type, int id, Component title, FriendlyByteBuf data) {
		MenuScreens.ScreenConstructor<T, ?> constructor = MenuScreens.getConstructor(type);
		T menu = type.create(id, player.getInventory(), data);
		player.containerMenu = menu;
		setScreen(constructor.create(menu, player.getInventory(), title));
	}
}
