/*
 * Boots the creraces mod and provides a queue of delayed server work. The constructor attaches the
 * sound, block, block entity, mob effect, entity and menu registries, the items and the player
 * data attachment types to the mod event bus. It also registers seventeen common config specs,
 * each under its own toml file name. Any code can call queueServerWork with an action and a tick
 * count. The tick handler, registered on the game event bus, counts each entry down once per
 * server tick and runs it when the count reaches zero.
 */
package mc.sayda.creraces;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import mc.sayda.creraces.configuration.CreracesCommonConfiguration;
import mc.sayda.creraces.configuration.DragonbornCommonConfiguration;
import mc.sayda.creraces.configuration.DwarfCommonConfiguration;
import mc.sayda.creraces.configuration.ElfCommonConfiguration;
import mc.sayda.creraces.configuration.FairyCommonConfiguration;
import mc.sayda.creraces.configuration.GiantCommonConfiguration;
import mc.sayda.creraces.configuration.GoblinCommonConfiguration;
import mc.sayda.creraces.configuration.GolemCommonConfiguration;
import mc.sayda.creraces.configuration.KitsuneCommonConfiguration;
import mc.sayda.creraces.configuration.MermaidCommonConfiguration;
import mc.sayda.creraces.configuration.NymphCommonConfiguration;
import mc.sayda.creraces.configuration.PixieCommonConfiguration;
import mc.sayda.creraces.configuration.RatkinCommonConfiguration;
import mc.sayda.creraces.configuration.SlimeCommonConfiguration;
import mc.sayda.creraces.configuration.TrollCommonConfiguration;
import mc.sayda.creraces.configuration.UndeadCommonConfiguration;
import mc.sayda.creraces.configuration.VeloxCommonConfiguration;
import mc.sayda.creraces.init.CreracesModBlockEntities;
import mc.sayda.creraces.init.CreracesModBlocks;
import mc.sayda.creraces.init.CreracesModEntities;
import mc.sayda.creraces.init.CreracesModItems;
import mc.sayda.creraces.init.CreracesModMenus;
import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.init.CreracesModSounds;
import mc.sayda.creraces.network.CreracesModVariables;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModLoadingContext;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.util.thread.SidedThreadGroups;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.TickEvent;

@Mod("creraces")
public class CreracesMod {
	/**
	 * Shared logger for the mod, named after this class.
	 */
	public static final Logger LOGGER = LogManager.getLogger(CreracesMod.class);

	/**
	 * The mod loader calls this with the mod's own event bus. Registry and config setup has to
	 * happen here, before the registration events fire, or the entries would not exist.
	 */
	public CreracesMod(IEventBus modEventBus) {
		// Subscribes this instance's @SubscribeEvent methods to the game bus. Without it the
		// server tick handler never runs, so queued work is never executed.
		NeoForge.EVENT_BUS.register(this);
		CreracesModSounds.REGISTRY.register(modEventBus);
		CreracesModBlocks.REGISTRY.register(modEventBus);
		CreracesModBlockEntities.REGISTRY.register(modEventBus);
		// Items are registered through a helper method that takes the bus, not through a REGISTRY
		// field, so whatever it registers is handled inside CreracesModItems.
		CreracesModItems.register(modEventBus);
		CreracesModMobEffects.REGISTRY.register(modEventBus);
		CreracesModEntities.REGISTRY.register(modEventBus);
		CreracesModMenus.REGISTRY.register(modEventBus);
		CreracesModVariables.ATTACHMENT_TYPES.register(modEventBus);
		// Each race spec is loaded from its own file, so its values are read and edited apart from
		// the general creraces file.
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, CreracesCommonConfiguration.SPEC, "creraces-creraces.toml");
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, DragonbornCommonConfiguration.SPEC, "creraces-dragonborn.toml");
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, DwarfCommonConfiguration.SPEC, "creraces-dwarf.toml");
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, ElfCommonConfiguration.SPEC, "creraces-elf.toml");
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, FairyCommonConfiguration.SPEC, "creraces-fairy.toml");
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, GiantCommonConfiguration.SPEC, "creraces-giant.toml");
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, GoblinCommonConfiguration.SPEC, "creraces-goblin.toml");
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, GolemCommonConfiguration.SPEC, "creraces-golem.toml");
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, KitsuneCommonConfiguration.SPEC, "creraces-kitsune.toml");
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, MermaidCommonConfiguration.SPEC, "creraces-mermaid.toml");
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, NymphCommonConfiguration.SPEC, "creraces-nymph.toml");
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, PixieCommonConfiguration.SPEC, "creraces-pixie.toml");
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, RatkinCommonConfiguration.SPEC, "creraces-ratkin.toml");
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, SlimeCommonConfiguration.SPEC, "creraces-slime.toml");
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, TrollCommonConfiguration.SPEC, "creraces-troll.toml");
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, UndeadCommonConfiguration.SPEC, "creraces-undead.toml");
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, VeloxCommonConfiguration.SPEC, "creraces-velox.toml");
	}

	/**
	 * Each entry pairs a pending action with the number of server ticks left, and its count is
	 * rewritten in place with setValue on each tick. The field is static, so every caller shares
	 * this one queue.
	 */
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	/**
	 * Runs the action on the server thread after that many server ticks. Calls from any other thread
	 * are dropped, so code that runs on both sides queues its work once.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		// Only the server thread group passes this check. A call from the client thread adds
		// nothing, so its action never runs.
		if (Thread.currentThread().getThreadGroup() == SidedThreadGroups.SERVER)
			workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	/**
	 * The game bus finds this method through the register(this) call in the constructor. The event
	 * fires for both tick phases.
	 */
	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		// Filtering to END means each entry loses exactly one count per server tick; if both
		// phases decremented, every delay would be halved.
		if (event.phase == TickEvent.Phase.END) {
			// Due entries are gathered first and run only after every counter has been lowered.
			// For example, an action queued with 3 reads 2, then 1, then 0, and runs at the end of
			// the third server tick after it was queued. An action queued with 1 runs at the end
			// of the next tick.
			List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
			workQueue.forEach(work -> {
				work.setValue(work.getValue() - 1);
				if (work.getValue() == 0)
					actions.add(work);
			});
			// Actions run in queue order on the server thread. If an action queues more work, that
			// new entry is not in this list, so it survives the removal below.
			actions.forEach(e -> e.getKey().run());
			// Only the entries that just ran are removed, matched by equality of action and count.
			// Every other entry keeps its lowered count for the next tick.
			workQueue.removeAll(actions);
		}
	}
}
