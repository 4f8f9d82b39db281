// Stand-in for Minecraft's MinecraftServer: levels, players and ticks, run on a server thread of its own.
package net.minecraft.server;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import javax.annotation.Nullable;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.Commands;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.neoforged.fml.util.thread.SidedThreadGroups;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.TickEvent;

public abstract class MinecraftServer {
	private final ExecutorService executor = Executors.newSingleThreadExecutor(task -> {
		Thread thread = new Thread(SidedThreadGroups.SERVER, task, "Server thread");
		thread.setDaemon(true);
		return thread;
	});
	private volatile Thread serverThread;
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	/**
	 * Damage types are the only data-driven registry here; any other key falls through to the
	 * built-in registries.
	 */
	private final RegistryAccess registryAccess = RegistryAccess.of(Map.of(Registries.DAMAGE_TYPE, loadDamageTypes()));
	private final GameRules gameRules = new GameRules();
	private final ServerAdvancementManager advancements = new ServerAdvancementManager();
	private final PlayerList playerList;
	private final Commands commands;

	protected MinecraftServer() {
		executeBlocking(() -> serverThread = Thread.currentThread());
		levels.put(Level.OVERWORLD, new ServerLevel(this, Level.OVERWORLD));
		playerList = new PlayerList(this);
		Commands[] built = new Commands[1];
		executeBlocking(() -> built[0] = new Commands());
		commands = built[0];
	}

	/** Damage types: the vanilla ones this mod uses and every data/<ns>/damage_type/<name>.json on the classpath. */
	private static Registry<DamageType> loadDamageTypes() {
		MappedRegistry<DamageType> registry = new MappedRegistry<>(Registries.DAMAGE_TYPE);
		for (ResourceKey<DamageType> key : DamageTypes.VANILLA)
			registry.register(key, new DamageType(key.location().getPath(), 0.1F));
		try {
			Enumeration<URL> roots = MinecraftServer.class.getClassLoader().getResources("data");
			while (roots.hasMoreElements()) {
				URL root = roots.nextElement();
				// Only folders on the classpath are scanned; data inside jars is skipped.
				if (!root.getProtocol().equals("file"))
					continue;
				Path data = Paths.get(root.toURI());
				try (Stream<Path> files = Files.walk(data)) {
					for (Path file : (Iterable<Path>) files::iterator) {
						Path rel = data.relativize(file);
						if (rel.getNameCount() != 3 || !rel.getName(1).toString().equals("damage_type") || !rel.toString().endsWith(".json"))
							continue;
						String name = rel.getName(2).toString().replace(".json", "");
						try (InputStream in = Files.newInputStream(file)) {
							JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
							// Only message_id and exhaustion are read; scaling, effects and
							// death_message_type are ignored.
							registry.register(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation(rel.getName(0).toString(), name)),
									new DamageType(json.get("message_id").getAsString(), json.has("exhaustion") ? json.get("exhaustion").getAsFloat() : 0));
						}
					}
				}
			}
		} catch (IOException | URISyntaxException e) {
			throw new IllegalStateException("Couldn't read damage types", e);
		}
		return registry;
	}

	public boolean isSameThread() {
		return Thread.currentThread() == serverThread;
	}

	/** Runs the task on the server thread and waits for it; then the client handles what the server sent it. */
	public void executeBlocking(Runnable task) {
		if (isSameThread()) {
			task.run();
			return;
		}
		try {
			executor.submit(task).get();
		} catch (ExecutionException e) {
			if (e.getCause() instanceof RuntimeException runtime)
				throw runtime;
			if (e.getCause() instanceof Error error)
				throw error;
			throw new IllegalStateException(e.getCause());
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			throw new IllegalStateException(e);
		} finally {
			Minecraft.getInstance().runAllTasks();
		}
	}

	public void tickServer(BooleanSupplier hasTimeLeft) {
		NeoForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(hasTimeLeft, this, TickEvent.Phase.START));
		for (ServerLevel level : levels.values())
			level.tick();
		NeoForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(hasTimeLeft, this, TickEvent.Phase.END));
	}

	/** Runs that many server ticks, one after another, on the server thread. */
	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			executeBlocking(() -> tickServer(() -> true));
	}

	/** Stops the server thread. */
	public void halt(boolean waitForShutdown) {
		// waitForShutdown is ignored; the game's halt joins the server thread when it is true.
		executor.shutdown();
	}

	public ServerLevel overworld() {
		return levels.get(Level.OVERWORLD);
	}

	@Nullable
	public ServerLevel getLevel(ResourceKey<Level> dimension) {
		return levels.get(dimension);
	}

	public PlayerList getPlayerList() {
		return playerList;
	}

	public Commands getCommands() {
		return commands;
	}

	public ServerAdvancementManager getAdvancements() {
		return advancements;
	}

	public RegistryAccess registryAccess() {
		return registryAccess;
	}

	public GameRules getGameRules() {
		return gameRules;
	}

	public int getProfilePermissions(GameProfile profile) {
		// Ops get 4 here; the game uses each op entry's own level.
		return playerList.isOp(profile) ? 4 : 0;
	}
}
