/*
 * Turns an entity into the Giant race. It writes fixed race, faction and resource-bar values into
 * the entity's attached player variables, syncing after each write. It then adds permanent
 * attribute modifiers for health, attack, reach, size, jump, fall speed and step height, refills
 * health and completes the played_giant advancement. The one-time setup runs only while
 * HasChoosenRace is false: a server-wide announcement, closing the open container, loading three
 * cooldowns from GiantCommonConfiguration, setting the flag, and finally calling
 * RespawnRaceProcedure.
 */
package mc.sayda.creraces.procedures;

import java.util.UUID;

import mc.sayda.creraces.configuration.GiantCommonConfiguration;
import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.fml.ModList;
import net.neoforged.neoforge.common.NeoForgeMod;

public class MakeGiantProcedure {
	/**
	 * A null entity returns before anything is written; otherwise the entity must be a
	 * LivingEntity, because the attribute steps cast it directly. The coordinates are only passed
	 * on to RespawnRaceProcedure.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			double _setval = 11;
			// Each variable is written and synced on its own, so every block sends one sync. These
			// race values are rewritten on every call, before the HasChoosenRace check.
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace = _setval;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
		{
			double _setval = 11;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace2 = _setval;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
		{
			double _setval = 2.0;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).Faction = _setval;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
		{
			double _setval = 4;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).ResourceBar = _setval;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
		// Every modifier uses the same guard: hasModifier looks the modifier up by its UUID, so on
		// a repeat call an existing one is kept and nothing stacks, even if the configured amount
		// has changed since. The health bonus is the configured value rounded to the nearest whole
		// number, for example 12.4 gives 12 and 12.5 gives 13.
		if (!(((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH)
				.hasModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health",
						Math.round(GiantCommonConfiguration.GIANTHP.get()), AttributeModifier.Operation.ADDITION)))) {
			((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH)
					.addPermanentModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health",
							Math.round(GiantCommonConfiguration.GIANTHP.get()), AttributeModifier.Operation.ADDITION));
		}
		// Fixed additive bonuses follow: +3 attack damage, +1 block reach and +0.5 entity reach.
		if (!(((LivingEntity) entity).getAttribute(Attributes.ATTACK_DAMAGE)
				.hasModifier(new AttributeModifier(UUID.fromString("f3e8d695-6587-412d-bf5f-8ca50030d811"), "race_attack", 3,
						AttributeModifier.Operation.ADDITION)))) {
			((LivingEntity) entity).getAttribute(Attributes.ATTACK_DAMAGE)
					.addPermanentModifier(new AttributeModifier(UUID.fromString("f3e8d695-6587-412d-bf5f-8ca50030d811"), "race_attack", 3,
							AttributeModifier.Operation.ADDITION));
		}
		if (!(((LivingEntity) entity).getAttribute(NeoForgeMod.BLOCK_REACH.value())
				.hasModifier(new AttributeModifier(UUID.fromString("d790d63c-7d7e-4c89-bf29-59674732d0fa"), "race_reach_block", 1,
						AttributeModifier.Operation.ADDITION)))) {
			((LivingEntity) entity).getAttribute(NeoForgeMod.BLOCK_REACH.value())
					.addPermanentModifier(new AttributeModifier(UUID.fromString("d790d63c-7d7e-4c89-bf29-59674732d0fa"), "race_reach_block", 1,
							AttributeModifier.Operation.ADDITION));
		}
		if (!(((LivingEntity) entity).getAttribute(NeoForgeMod.ENTITY_REACH.value())
				.hasModifier(new AttributeModifier(UUID.fromString("d95127ef-6034-4767-a4cd-79581f9b4adb"), "race_reach_entity", 0.50,
						AttributeModifier.Operation.ADDITION)))) {
			((LivingEntity) entity).getAttribute(NeoForgeMod.ENTITY_REACH.value())
					.addPermanentModifier(new AttributeModifier(UUID.fromString("d95127ef-6034-4767-a4cd-79581f9b4adb"), "race_reach_entity", 0.50,
							AttributeModifier.Operation.ADDITION));
		}
		// Width and height take the configured values as they are, without rounding.
		if (!(((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.get())
				.hasModifier(new AttributeModifier(UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"), "race_width",
						GiantCommonConfiguration.GIANTWIDTH.get(), AttributeModifier.Operation.ADDITION)))) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.get())
					.addPermanentModifier(new AttributeModifier(UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"), "race_width",
							GiantCommonConfiguration.GIANTWIDTH.get(), AttributeModifier.Operation.ADDITION));
		}
		if (!(((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.get())
				.hasModifier(new AttributeModifier(UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"), "race_height",
						GiantCommonConfiguration.GIANTHEIGHT.get(), AttributeModifier.Operation.ADDITION)))) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.get())
					.addPermanentModifier(new AttributeModifier(UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"), "race_height",
							GiantCommonConfiguration.GIANTHEIGHT.get(), AttributeModifier.Operation.ADDITION));
		}
		// This mod's own jump-height and fall-speed attributes get +0.4 and -0.4.
		if (!(((LivingEntity) entity).getAttribute(CreracesModAttributes.JUMPHEIGHT.get())
				.hasModifier(new AttributeModifier(UUID.fromString("f756d5a1-450a-4bc5-8699-03b3b31937d6"), "race_jump", 0.40,
						AttributeModifier.Operation.ADDITION)))) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.JUMPHEIGHT.get())
					.addPermanentModifier(new AttributeModifier(UUID.fromString("f756d5a1-450a-4bc5-8699-03b3b31937d6"), "race_jump", 0.40,
							AttributeModifier.Operation.ADDITION));
		}
		if (!(((LivingEntity) entity).getAttribute(CreracesModAttributes.FALLSPEED.get())
				.hasModifier(new AttributeModifier(UUID.fromString("e3c35a04-7781-4fca-bb41-f11d8ca7f526"), "race_fall", -0.40,
						AttributeModifier.Operation.ADDITION)))) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.FALLSPEED.get())
					.addPermanentModifier(new AttributeModifier(UUID.fromString("e3c35a04-7781-4fca-bb41-f11d8ca7f526"), "race_fall", -0.40,
							AttributeModifier.Operation.ADDITION));
		}
		// the step height attribute is registered under the loader's namespace
		if (ModList.get().isLoaded("forge")) {
			// Both branches use the same UUID and the same +0.5 amount; only the registry key
			// differs.
			if (!(((LivingEntity) entity).getAttribute(BuiltInRegistries.ATTRIBUTE.get(new ResourceLocation("forge:step_height")))
					.hasModifier(new AttributeModifier(UUID.fromString("f9245cbb-3298-471f-a08a-4a4a3650cc37"), "race_step", 0.50,
							AttributeModifier.Operation.ADDITION)))) {
				((LivingEntity) entity).getAttribute(BuiltInRegistries.ATTRIBUTE.get(new ResourceLocation("forge:step_height")))
						.addPermanentModifier(new AttributeModifier(UUID.fromString("f9245cbb-3298-471f-a08a-4a4a3650cc37"), "race_step", 0.50,
								AttributeModifier.Operation.ADDITION));
			}
		} else {
			if (!(((LivingEntity) entity).getAttribute(BuiltInRegistries.ATTRIBUTE.get(new ResourceLocation("neoforge:step_height")))
					.hasModifier(new AttributeModifier(UUID.fromString("f9245cbb-3298-471f-a08a-4a4a3650cc37"), "race_step", 0.50,
							AttributeModifier.Operation.ADDITION)))) {
				((LivingEntity) entity).getAttribute(BuiltInRegistries.ATTRIBUTE.get(new ResourceLocation("neoforge:step_height")))
						.addPermanentModifier(new AttributeModifier(UUID.fromString("f9245cbb-3298-471f-a08a-4a4a3650cc37"), "race_step", 0.50,
								AttributeModifier.Operation.ADDITION));
			}
		}
		// This runs after the health modifier, so the entity is set to its new, raised maximum.
		// For example, a base of 20 plus a configured 10 leaves it at 30 health.
		if (entity instanceof LivingEntity _entity)
			_entity.setHealth((float) (entity instanceof LivingEntity _livEnt2 ? _livEnt2.getMaxHealth() : -1));
		if (entity instanceof ServerPlayer _player) {
			// Only server players get the advancement. It is skipped if the id is not loaded, and
			// awarding every remaining criterion completes it.
			AdvancementHolder _adv = _player.server.getAdvancements().get(new ResourceLocation("creraces:played_giant"));
			if (_adv != null) {
				AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
				if (!_ap.isDone()) {
					for (String criteria : _ap.getRemainingCriteria())
						_player.getAdvancements().award(_adv, criteria);
				}
			}
		}
		// Everything below runs only on the first race choice. Later calls stop after the
		// modifiers and the advancement above.
		if (!(entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace == true)) {
			// The announcement needs a server, so on a client-side level it is skipped while the
			// rest of the block still runs.
			if (!world.isClientSide() && world.getServer() != null)
				world.getServer().getPlayerList()
						.broadcastSystemMessage(Component.literal((entity.getDisplayName().getString() + " is now a Giant")), false);
			if (entity instanceof Player _player)
				_player.closeContainer();
			{
				// The passive cooldown and both ability cooldowns start from the configured Giant
				// values, cast to double.
				double _setval = (double) (GiantCommonConfiguration.GIANTPASSIVE.get());
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).PCD = _setval;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
			{
				double _setval = (double) (GiantCommonConfiguration.GIANTA1.get());
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).A1CD = _setval;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
			{
				double _setval = (double) (GiantCommonConfiguration.GIANTA2.get());
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).A2CD = _setval;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
			{
				// The flag is stored before RespawnRaceProcedure runs, so that call sees the race
				// as already chosen, and any later call skips this block.
				boolean _setval = true;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace = _setval;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
			// This is called last, after the cooldowns and the flag are stored, with the same
			// world, position and entity.
			RespawnRaceProcedure.execute(world, x, y, z, entity);
		}
	}
}
