// Stand-in for Minecraft's ServerPlayer: game mode, advancements, the menus it opens, and the messages shown to it.
package net.minecraft.server.level;

import java.util.List;
import java.util.OptionalInt;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import com.mojang.authlib.GameProfile;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundPlayerAbilitiesPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.GameType;
import net.minecraft.world.phys.Vec2;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

public class ServerPlayer extends Player {
	public final MinecraftServer server;
	public final ServerPlayerGameMode gameMode;
	public ServerGamePacketListenerImpl connection;
	private final PlayerAdvancements advancements = new PlayerAdvancements();
	private final List<Component> shownMessages = new CopyOnWriteArrayList<>();
	private int containerCounter;

	public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) {
		super(level, BlockPos.ZERO, 0, profile);
		this.server = server;
		this.gameMode = new ServerPlayerGameMode(this);
		this.connection = new ServerGamePacketListenerImpl(this);
	}

	/** After its tick, the player's syncable attributes that changed go to its copy on the client, as the game sends them. */
	@Override
	public void tick() {
		super.tick();
		List<AttributeInstance> changed = getAttributes().getDirtyAttributes().stream().map(instance -> {
			AttributeInstance copy = new AttributeInstance(instance.getAttribute());
			copy.replaceFrom(instance);
			return copy;
		}).toList();
		if (!changed.isEmpty() && Minecraft.getInstance().isConnectedAs(this))
			Minecraft.getInstance().execute(() -> changed.forEach(copy -> Minecraft.getInstance().player.getAttribute(copy.getAttribute()).replaceFrom(copy)));
	}

	public ServerLevel serverLevel() {
		return (ServerLevel) level();
	}

	public PlayerAdvancements getAdvancements() {
		return advancements;
	}

	public boolean setGameMode(GameType type) {
		if (!gameMode.changeGameModeForPlayer(type))
			return false;
		onUpdateAbilities();
		Minecraft.getInstance().execute(() -> Minecraft.getInstance().getConnection().updatePlayerInfo(getGameProfile(), type));
		return true;
	}

	@Override
	public boolean isCreative() {
		return gameMode.getGameModeForPlayer() == GameType.CREATIVE;
	}

	@Override
	public boolean isSpectator() {
		return gameMode.getGameModeForPlayer() == GameType.SPECTATOR;
	}

	@Override
	public boolean hasPermissions(int level) {
		return server.getProfilePermissions(getGameProfile()) >= level;
	}

	@Override
	public void onUpdateAbilities() {
		connection.send(new ClientboundPlayerAbilitiesPacket(getAbilities()));
	}

	@Override
	public void displayClientMessage(Component message, boolean actionBar) {
		// The actionBar flag is dropped, so chat and action bar messages share one list with
		// nothing to tell them apart.
		shownMessages.add(message);
	}

	@Override
	public void sendSystemMessage(Component message) {
		shownMessages.add(message);
	}

	/** The player as the source of a command it types. */
	public CommandSourceStack createCommandSourceStack() {
		return new CommandSourceStack(this::sendSystemMessage, position(), new Vec2(getXRot(), getYRot()), serverLevel(), server.getProfilePermissions(getGameProfile()),
				getName().getString(), getDisplayName(), server, this);
	}

	/** What the player has been shown, in order (chat and action bar). */
	public List<Component> getShownMessages() {
		return shownMessages;
	}

	@Override
	public void teleportTo(double x, double y, double z) {
		connection.teleport(x, y, z, getYRot(), getXRot());
	}

	public void teleportTo(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
		ServerLevel from = serverLevel();
		if (level != from) {
			from.removeEntity(this);
			setLevel(level);
			level.addFreshEntity(this);
			if (Minecraft.getInstance().isConnectedAs(this))
				Minecraft.getInstance().execute(() -> Minecraft.getInstance().changeDimension(level.dimension()));
			NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(this));
		}
		moveTo(x, y, z, yRot, xRot);
	}

	public OptionalInt openMenu(MenuProvider provider, BlockPos pos) {
		return openMenu(provider, buf -> buf.writeBlockPos(pos));
	}

	/** Opens the server's menu, then the client builds its own copy from the menu type and the buffer, and opens its screen. */
	public OptionalInt openMenu(MenuProvider provider, Consumer<FriendlyByteBuf> extraDataWriter) {
		if (containerMenu != inventoryMenu)
			closeContainer();
		// Ids keep rising here; the game cycles them with containerCounter % 100 + 1, from 1 to
		// 100.
		int id = ++containerCounter;
		AbstractContainerMenu menu = provider.createMenu(id, getInventory(), this);
		if (menu == null)
			return OptionalInt.empty();
		FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
		extraDataWriter.accept(buf);
		containerMenu = menu;
		Component title = provider.getDisplayName();
		if (Minecraft.getInstance().isConnectedAs(this))
			Minecraft.getInstance().execute(() -> Minecraft.getInstance().openMenuFromServer(menu.getType(), id, title, buf));
		return OptionalInt.of(id);
	}

	@Override
	public void closeContainer() {
		if (Minecraft.getInstance().isConnectedAs(this))
			Minecraft.getInstance().execute(() -> Minecraft.getInstance().player.clientSideCloseContainer());
		doCloseContainer();
	}

	public void doCloseContainer() {
		containerMenu.removed(this);
		containerMenu = inventoryMenu;
	}

	/** Takes over from the player before a respawn: the mods carry their own data over through PlayerEvent.Clone. */
	public void restoreFrom(ServerPlayer that, boolean keepEverything) {
		// keepEverything is ignored and no vanilla state is copied; the game's restoreFrom copies
		// inventory, experience and more, depending on that flag.
		NeoForge.EVENT_BUS.post(new PlayerEvent.Clone(this, that));
	}
}
