/*
 * Turns the entity into the Dragonborn race. It writes race, faction and resource-bar values into
 * its player-variables data, adds health and size modifiers from DragonbornCommonConfiguration and
 * completes the creraces:played_dragonborn advancement. Each data write is followed by its own
 * sync call. The first-time steps run only while HasChoosenRace is false: a broadcast, closing the
 * menu, setting cooldowns from config and raising RaceUpdate. HasChoosenRace is set last, so later
 * calls skip that block.
 */
package mc.sayda.creraces.procedures;

import java.util.UUID;

import mc.sayda.creraces.configuration.DragonbornCommonConfiguration;
import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class MakeDragonbornProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity ends the call before anything is changed.
		if (entity == null)
			return;
		{
			// IsRace and IsRace2 get the same value.
			double _setval = 3.1;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace = _setval;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
		{
			double _setval = 3.1;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace2 = _setval;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
		{
			// Faction and ResourceBar are rewritten on every call, not only on the first choice.
			double _setval = 2;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).Faction = _setval;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
		{
			double _setval = 2;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).ResourceBar = _setval;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
		// The entity is cast to LivingEntity without a check, so callers must pass a living
		// entity. The configured health is rounded to a whole number, so -2.5 becomes -2. Matching
		// is by UUID, so a race_health modifier left by another race keeps its old amount and this
		// one is not added.
		if (!((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH)
				.hasModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health",
						Math.round((DragonbornCommonConfiguration.DRAGONBORNHP.get())), AttributeModifier.Operation.ADDITION)))
			((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).addPermanentModifier(
					new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health", Math.round((DragonbornCommonConfiguration.DRAGONBORNHP.get())),
							AttributeModifier.Operation.ADDITION));
		// Height and width use the configured amounts unrounded, with the same UUID guard as
		// health.
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.get()).hasModifier(new AttributeModifier(UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"),
				"race_height", (DragonbornCommonConfiguration.DRAGONBORNHEIGHT.get()), AttributeModifier.Operation.ADDITION)))
			((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.get()).addPermanentModifier(new AttributeModifier(
					UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"), "race_height", (DragonbornCommonConfiguration.DRAGONBORNHEIGHT.get()), AttributeModifier.Operation.ADDITION));
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.get()).hasModifier(new AttributeModifier(UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"),
				"race_width", (DragonbornCommonConfiguration.DRAGONBORNWIDTH.get()), AttributeModifier.Operation.ADDITION)))
			((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.get()).addPermanentModifier(new AttributeModifier(UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"),
					"race_width", (DragonbornCommonConfiguration.DRAGONBORNWIDTH.get()), AttributeModifier.Operation.ADDITION));
		// Only a server player whose advancement id is loaded is awarded. Every remaining
		// criterion is granted, which completes it, and an advancement already done is left alone.
		if (entity instanceof ServerPlayer _player) {
			AdvancementHolder _adv = _player.server.getAdvancements().get(new ResourceLocation("creraces:played_dragonborn"));
			if (_adv != null) {
				AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
				if (!_ap.isDone()) {
					for (String criteria : _ap.getRemainingCriteria())
						_player.getAdvancements().award(_adv, criteria);
				}
			}
		}
		// The first-time steps run only while HasChoosenRace is false.
		if (!(entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace)) {
			// The message goes to every online player and is sent only on the server with a
			// running server.
			if (!world.isClientSide() && world.getServer() != null)
				world.getServer().getPlayerList().broadcastSystemMessage(Component.literal((entity.getDisplayName().getString() + " is now a Dragonborn")), false);
			// Whatever menu the player has open is closed.
			if (entity instanceof Player _player)
				_player.closeContainer();
			{
				// The passive and ability cooldowns are read from config at call time.
				double _setval = (DragonbornCommonConfiguration.DRAGONBORNPASSIVE.get());
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).PCD = _setval;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
			{
				double _setval = (DragonbornCommonConfiguration.DRAGONBORNA1.get());
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).A1CD = _setval;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
			{
				double _setval = (DragonbornCommonConfiguration.DRAGONBORNA2.get());
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).A2CD = _setval;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
			{
				// RaceUpdate is raised here and is not cleared in this code.
				boolean _setval = true;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceUpdate = _setval;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
			{
				// The flag is set after the other steps, so a failure before it leaves the
				// first-time block to run again on the next call.
				boolean _setval = true;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace = _setval;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
		}
	}
}
