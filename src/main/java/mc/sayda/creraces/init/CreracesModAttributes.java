/*
 * Declares eleven custom, client-synced attributes under the "creraces" namespace, attaches every
 * player to them, and keeps their base values across player cloning. The deferred register is
 * bound to the mod event bus during mod construction, so the attributes exist when the registry is
 * built. The attribute-modification event then adds each attribute to the player entity type. The
 * nested subscriber on the game bus copies each base value from the old player to the new one
 * whenever a player is cloned.
 */
package mc.sayda.creraces.init;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLConstructModEvent;
import net.neoforged.fml.javafmlmod.FMLJavaModLoadingContext;
import net.neoforged.neoforge.event.entity.EntityAttributeModificationEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CreracesModAttributes {

	/**
	 * The holders below stay empty until this register is attached to the mod event bus in
	 * register(), so calling get() on them before registry creation fails.
	 */
	public static final DeferredRegister<Attribute> ATTRIBUTES = DeferredRegister.create(BuiltInRegistries.ATTRIBUTE,
			"creraces");
	
	/**
	 * Arguments are translation key, default, minimum and maximum; base values outside the range
	 * are clamped, so setting height to 2000 yields 1024 and -1 yields 0.
	 */
	public static final DeferredHolder<Attribute, Attribute> HEIGHT = ATTRIBUTES.register("height", () -> new RangedAttribute("attribute.creraces.height", 1, 0, 1024).setSyncable(true));
	/**
	 * AP and AD start at 0 and share the wide range 0 to 3600000.
	 */
	public static final DeferredHolder<Attribute, Attribute> AP = ATTRIBUTES.register("ap", () -> new RangedAttribute("attribute.creraces.ap", 0, 0, 3600000).setSyncable(true));
	public static final DeferredHolder<Attribute, Attribute> AD = ATTRIBUTES.register("ad", () -> new RangedAttribute("attribute.creraces.ad", 0, 0, 3600000).setSyncable(true));
	/**
	 * AH and CR start at 0 and are capped at 100.
	 */
	public static final DeferredHolder<Attribute, Attribute> AH = ATTRIBUTES.register("ah", () -> new RangedAttribute("attribute.creraces.ah", 0, 0, 100).setSyncable(true));
	public static final DeferredHolder<Attribute, Attribute> CR = ATTRIBUTES.register("cr", () -> new RangedAttribute("attribute.creraces.cr", 0, 0, 100).setSyncable(true));
	
	/**
	 * These six start at 1.0 instead of 0 and share the range 0 to 1024.
	 */
	public static final DeferredHolder<Attribute, Attribute> WIDTH = ATTRIBUTES.register("width",() -> new RangedAttribute("attribute.creraces.width", 1.0, 0.0, 1024.0).setSyncable(true));
	public static final DeferredHolder<Attribute, Attribute> DEFENSE = ATTRIBUTES.register("defense", () -> new RangedAttribute("attribute.creraces.defense", 1.0, 0.0, 1024.0).setSyncable(true));
	public static final DeferredHolder<Attribute, Attribute> MININGSPEED = ATTRIBUTES.register("mining_speed", () -> new RangedAttribute("attribute.creraces.mining_speed", 1.0, 0.0, 1024.0).setSyncable(true));
	public static final DeferredHolder<Attribute, Attribute> FALLSPEED = ATTRIBUTES.register("fall_speed", () -> new RangedAttribute("attribute.creraces.fall_speed", 1.0, 0.0, 1024.0).setSyncable(true));
	public static final DeferredHolder<Attribute, Attribute> JUMPHEIGHT = ATTRIBUTES.register("jump_height", () -> new RangedAttribute("attribute.creraces.jump_height", 1.0, 0.0, 1024.0).setSyncable(true));
	public static final DeferredHolder<Attribute, Attribute> MOTION = ATTRIBUTES.register("motion", () -> new RangedAttribute("attribute.creraces.motion", 1.0, 0.0, 1024.0).setSyncable(true));

	@SubscribeEvent
	public static void register(FMLConstructModEvent event) {
		// Attaching the register to the mod bus lets it create all eleven entries when the
		// attribute registry is filled.
		event.enqueueWork(() -> ATTRIBUTES.register(FMLJavaModLoadingContext.get().getModEventBus()));
	}

	@SubscribeEvent
	public static void addAttributes(EntityAttributeModificationEvent event) {
		// Without these additions a player's getAttribute would return null for the custom
		// attributes, and persistAttributes would throw on its first call.
		event.add(EntityType.PLAYER, HEIGHT.get());
		event.add(EntityType.PLAYER, AP.get());
		event.add(EntityType.PLAYER, AD.get());
		event.add(EntityType.PLAYER, AH.get());
		event.add(EntityType.PLAYER, CR.get());
		
		event.add(EntityType.PLAYER, WIDTH.get());
		event.add(EntityType.PLAYER, DEFENSE.get());
		event.add(EntityType.PLAYER, MININGSPEED.get());
		event.add(EntityType.PLAYER, FALLSPEED.get());
		event.add(EntityType.PLAYER, JUMPHEIGHT.get());
		event.add(EntityType.PLAYER, MOTION.get());
	}
	
	/**
	 * With no bus given, this subscriber listens on the game event bus, which is where
	 * PlayerEvent.Clone is posted.
	 */
	@Mod.EventBusSubscriber
	private class Utils{
		// Carries the base values of the custom attributes over to the cloned player
		@SubscribeEvent
		public static void persistAttributes(PlayerEvent.Clone event) {
			Player oldP = event.getOriginal();
			Player newP = event.getEntity();
			
			// Only base values are copied; modifiers on the old player are not carried over. If
			// the old player's height base was 1.5, the new player gets 1.5 instead of the default
			// 1.
			newP.getAttribute(CreracesModAttributes.HEIGHT.get()).setBaseValue(oldP.getAttribute(CreracesModAttributes.HEIGHT.get()).getBaseValue());
			newP.getAttribute(CreracesModAttributes.AP.get()).setBaseValue(oldP.getAttribute(CreracesModAttributes.AP.get()).getBaseValue());
			newP.getAttribute(CreracesModAttributes.AD.get()).setBaseValue(oldP.getAttribute(CreracesModAttributes.AD.get()).getBaseValue());
			newP.getAttribute(CreracesModAttributes.AH.get()).setBaseValue(oldP.getAttribute(CreracesModAttributes.AH.get()).getBaseValue());
			newP.getAttribute(CreracesModAttributes.CR.get()).setBaseValue(oldP.getAttribute(CreracesModAttributes.CR.get()).getBaseValue());
			
			newP.getAttribute(CreracesModAttributes.WIDTH.get()).setBaseValue(oldP.getAttribute(CreracesModAttributes.WIDTH.get()).getBaseValue());
			newP.getAttribute(CreracesModAttributes.DEFENSE.get()).setBaseValue(oldP.getAttribute(CreracesModAttributes.DEFENSE.get()).getBaseValue());
			newP.getAttribute(CreracesModAttributes.MININGSPEED.get()).setBaseValue(oldP.getAttribute(CreracesModAttributes.MININGSPEED.get()).getBaseValue());
			newP.getAttribute(CreracesModAttributes.FALLSPEED.get()).setBaseValue(oldP.getAttribute(CreracesModAttributes.FALLSPEED.get()).getBaseValue());
			newP.getAttribute(CreracesModAttributes.JUMPHEIGHT.get()).setBaseValue(oldP.getAttribute(CreracesModAttributes.JUMPHEIGHT.get()).getBaseValue());
			// Copies the last of the eleven attributes, so the new player keeps every custom base
			// value the old player had.
			newP.getAttribute(CreracesModAttributes.MOTION.get()).setBaseValue(oldP.getAttribute(CreracesModAttributes.MOTION.get()).getBaseValue());
		}
	}
}
