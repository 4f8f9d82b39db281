/*
 * Registers eleven creature entity types in the creraces namespace and gives each its attribute
 * map. Each field holds a deferred holder whose builder is built only when REGISTRY fires, so
 * REGISTRY has to be attached to the mod event bus for the holders to resolve. Listening on the
 * mod bus, registerAttributes then resolves every holder and stores the map from that class's
 * createAttributes, since a living entity needs one before it can be created.
 */
package mc.sayda.creraces.init;

import mc.sayda.creraces.entity.AirElementalEntity;
import mc.sayda.creraces.entity.AmogusEntity;
import mc.sayda.creraces.entity.BabombEntity;
import mc.sayda.creraces.entity.EarthElementalEntity;
import mc.sayda.creraces.entity.FireElementalEntity;
import mc.sayda.creraces.entity.GhoulEntity;
import mc.sayda.creraces.entity.RangerEntity;
import mc.sayda.creraces.entity.RatkinEntity;
import mc.sayda.creraces.entity.RogueEntity;
import mc.sayda.creraces.entity.TitanEntity;
import mc.sayda.creraces.entity.WaterElementalEntity;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Bus.MOD is required because EntityAttributeCreationEvent is posted on the mod event bus; on the
 * game bus, registerAttributes would never run.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CreracesModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(Registries.ENTITY_TYPE, "creraces");
	/**
	 * Each builder uses MobCategory.CREATURE and otherwise keeps the builder defaults, since no
	 * size, tracking or fire setting is chained on; a new type follows the same one-line pattern.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<FireElementalEntity>> FIRE_ELEMENTAL = register("fire_elemental", EntityType.Builder.<FireElementalEntity>of(FireElementalEntity::new, MobCategory.CREATURE));
	public static final DeferredHolder<EntityType<?>, EntityType<WaterElementalEntity>> WATER_ELEMENTAL = register("water_elemental", EntityType.Builder.<WaterElementalEntity>of(WaterElementalEntity::new, MobCategory.CREATURE));
	public static final DeferredHolder<EntityType<?>, EntityType<EarthElementalEntity>> EARTH_ELEMENTAL = register("earth_elemental", EntityType.Builder.<EarthElementalEntity>of(EarthElementalEntity::new, MobCategory.CREATURE));
	public static final DeferredHolder<EntityType<?>, EntityType<AirElementalEntity>> AIR_ELEMENTAL = register("air_elemental", EntityType.Builder.<AirElementalEntity>of(AirElementalEntity::new, MobCategory.CREATURE));
	public static final DeferredHolder<EntityType<?>, EntityType<AmogusEntity>> AMOGUS = register("amogus", EntityType.Builder.<AmogusEntity>of(AmogusEntity::new, MobCategory.CREATURE));
	public static final DeferredHolder<EntityType<?>, EntityType<BabombEntity>> BABOMB = register("babomb", EntityType.Builder.<BabombEntity>of(BabombEntity::new, MobCategory.CREATURE));
	public static final DeferredHolder<EntityType<?>, EntityType<RatkinEntity>> RATKIN = register("ratkin", EntityType.Builder.<RatkinEntity>of(RatkinEntity::new, MobCategory.CREATURE));
	public static final DeferredHolder<EntityType<?>, EntityType<GhoulEntity>> GHOUL = register("ghoul", EntityType.Builder.<GhoulEntity>of(GhoulEntity::new, MobCategory.CREATURE));
	public static final DeferredHolder<EntityType<?>, EntityType<RangerEntity>> RANGER = register("ranger", EntityType.Builder.<RangerEntity>of(RangerEntity::new, MobCategory.CREATURE));
	public static final DeferredHolder<EntityType<?>, EntityType<RogueEntity>> ROGUE = register("rogue", EntityType.Builder.<RogueEntity>of(RogueEntity::new, MobCategory.CREATURE));
	public static final DeferredHolder<EntityType<?>, EntityType<TitanEntity>> TITAN = register("titan", EntityType.Builder.<TitanEntity>of(TitanEntity::new, MobCategory.CREATURE));

	/**
	 * The builder is captured now and built lazily inside the supplier; the plain registryname,
	 * without the namespace, is passed to build as its id.
	 */
	private static <T extends Entity> DeferredHolder<EntityType<?>, EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.build(registryname));
	}

	/**
	 * Every holder declared above needs a put here. A type left out has no attribute map, so
	 * creating that living entity fails its attribute lookup.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// get() works here because this event fires after the entity type registry has been
		// filled.
		event.put(FIRE_ELEMENTAL.get(), FireElementalEntity.createAttributes().build());
		event.put(WATER_ELEMENTAL.get(), WaterElementalEntity.createAttributes().build());
		event.put(EARTH_ELEMENTAL.get(), EarthElementalEntity.createAttributes().build());
		event.put(AIR_ELEMENTAL.get(), AirElementalEntity.createAttributes().build());
		event.put(AMOGUS.get(), AmogusEntity.createAttributes().build());
		// Tameable types receive the same base attribute set as the pathfinder mobs; none of the
		// eleven adds an attribute of its own.
		event.put(BABOMB.get(), BabombEntity.createAttributes().build());
		event.put(RATKIN.get(), RatkinEntity.createAttributes().build());
		event.put(GHOUL.get(), GhoulEntity.createAttributes().build());
		event.put(RANGER.get(), RangerEntity.createAttributes().build());
		event.put(ROGUE.get(), RogueEntity.createAttributes().build());
		event.put(TITAN.get(), TitanEntity.createAttributes().build());
	}
}
