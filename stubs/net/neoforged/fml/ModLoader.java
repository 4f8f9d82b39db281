// Stand-in for FML's mod loading: finds this mod's classes on the classpath and loads the mod the way NeoForge does.
package net.neoforged.fml;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.client.KeyMapping;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.Bootstrap;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.EventBus;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLConstructModEvent;
import net.neoforged.fml.event.lifecycle.ParallelDispatchEvent;
import net.neoforged.fml.javafmlmod.FMLJavaModLoadingContext;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeModificationEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlerEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public class ModLoader {
	private static final String MOD_PACKAGE = "mc.sayda.creraces";
	private static final List<KeyMapping> KEY_MAPPINGS = new ArrayList<>();
	private static Object modInstance;

	/** Loads the mod once per JVM; later calls do nothing. The client's side is loaded too, as on a player's machine. */
	public static synchronized void load() {
		if (modInstance != null)
			return;
		Bootstrap.bootStrap();
		String modId = readModId();
		EventBus modBus = new EventBus();
		FMLJavaModLoadingContext.get().setModEventBus(modBus);
		Class<?> modClass = null;
		for (Class<?> type : scan()) {
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			// Subscribers are matched on Dist.CLIENT alone, and the annotation's modid is not
			// compared with the loaded mod's id, as FML does.
			if (subscriber != null && Arrays.asList(subscriber.value()).contains(Dist.CLIENT))
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(type);
			if (type.isAnnotationPresent(Mod.class) && type.getAnnotation(Mod.class).value().equals(modId))
				modClass = type;
		}
		if (modClass == null)
			throw new IllegalStateException("No @Mod(\"" + modId + "\") class in " + MOD_PACKAGE);
		modInstance = construct(modClass, modBus);
		dispatch(modBus, new FMLConstructModEvent());
		for (Registry<?> registry : BuiltInRegistries.REGISTRY)
			modBus.post(new RegisterEvent(registry.key(), registry));
		// Only the player type has attributes before these events, while in the game every vanilla
		// living entity type has them.
		Map<EntityType<? extends LivingEntity>, AttributeSupplier> created = new HashMap<>();
		created.put(EntityType.PLAYER, Player.createAttributes().build());
		modBus.post(new EntityAttributeCreationEvent(created));
		Map<EntityType<? extends LivingEntity>, AttributeSupplier.Builder> modified = new HashMap<>();
		created.forEach((type, supplier) -> modified.put(type, new AttributeSupplier.Builder(supplier)));
		modBus.post(new EntityAttributeModificationEvent(modified));
		modified.forEach((type, builder) -> DefaultAttributes.put(type, builder.build()));
		modBus.post(new RegisterCapabilitiesEvent());
		modBus.post(new RegisterPayloadHandlerEvent());
		dispatch(modBus, new FMLCommonSetupEvent());
		dispatch(modBus, new FMLClientSetupEvent());
		modBus.post(new RegisterMenuScreensEvent());
		modBus.post(new RegisterKeyMappingsEvent(KEY_MAPPINGS));
	}

	/** The key mappings registered through RegisterKeyMappingsEvent, as the options screen lists them. */
	public static List<KeyMapping> getKeyMappings() {
		return Collections.unmodifiableList(KEY_MAPPINGS);
	}

	/** The mod id that META-INF/mods.toml declares under [[mods]]. */
	private static String readModId() {
		try (InputStream in = ModLoader.class.getClassLoader().getResourceAsStream("META-INF/mods.toml")) {
			if (in == null)
				throw new IllegalStateException("No META-INF/mods.toml on the classpath");
			String toml = new String(in.readAllBytes(), StandardCharsets.UTF_8);
			Matcher modId = Pattern.compile("\\[\\[mods]]\\s*modId\\s*=\\s*\"([^\"]+)\"").matcher(toml);
			if (!modId.find())
				throw new IllegalStateException("mods.toml declares no modId");
			return modId.group(1);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Listeners run one after another on this thread, and the queued work runs right after; FML
	 * dispatches these events to mods in parallel and runs the queued work later on the main
	 * thread.
	 */
	private static void dispatch(IEventBus bus, ParallelDispatchEvent event) {
		bus.post(event);
		event.runEnqueuedWork();
	}

	private static Object construct(Class<?> modClass, IEventBus modBus) {
		try {
			for (Constructor<?> constructor : modClass.getConstructors())
				if (constructor.getParameterCount() == 1 && constructor.getParameterTypes()[0] == IEventBus.class)
					return constructor.newInstance(modBus);
			return modClass.getConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Failed to construct " + modClass, e);
		}
	}

	/**
	 * Classes are listed by walking this package's folders on the classpath and are loaded without
	 * being initialised, while FML finds them from the scan of the mod's file.
	 */
	private static List<Class<?>> scan() {
		TreeSet<String> names = new TreeSet<>();
		String folder = MOD_PACKAGE.replace('.', '/');
		try {
			Enumeration<URL> roots = ModLoader.class.getClassLoader().getResources(folder);
			while (roots.hasMoreElements()) {
				Path root = Paths.get(roots.nextElement().toURI());
				Path base = root.getParent();
				for (int i = 1; i < folder.split("/").length; i++)
					base = base.getParent();
				try (Stream<Path> files = Files.walk(root)) {
					for (Path file : (Iterable<Path>) files::iterator)
						if (file.toString().endsWith(".class"))
							names.add(base.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".").replaceAll("\\.class$", ""));
				}
			}
			List<Class<?>> classes = new ArrayList<>();
			for (String name : names)
				classes.add(Class.forName(name, false, ModLoader.class.getClassLoader()));
			return classes;
		} catch (IOException | URISyntaxException | ClassNotFoundException e) {
			throw new IllegalStateException("Couldn't scan " + MOD_PACKAGE, e);
		}
	}
}
