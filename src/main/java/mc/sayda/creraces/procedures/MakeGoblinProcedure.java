/*
 * Turns an entity into the Goblin race. It writes fixed race, faction and ranking values into the
 * entity's player variables, syncing after each write, then adds permanent modifiers for health,
 * luck, width and height and completes the played_goblin advancement. Only while HasChoosenRace is
 * false does it announce the choice, close the open container, load three cooldowns from
 * GoblinCommonConfiguration and set RaceUpdate and HasChoosenRace. Current health is not refilled,
 * and no respawn call follows.
 */
package mc.sayda.creraces.procedures;

import java.util.UUID;

import mc.sayda.creraces.configuration.GoblinCommonConfiguration;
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

public class MakeGoblinProcedure {
	/**
	 * A null entity returns at once; otherwise the entity must be a LivingEntity, because the
	 * attribute steps cast it directly.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			double _setval = 20;
			// The race, faction and ranking values are written and synced one field at a time on
			// every call, before the HasChoosenRace check.
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace = _setval;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
		{
			double _setval = 20;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace2 = _setval;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
		{
			double _setval = 2.0;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).Faction = _setval;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
		{
			double _setval = 1;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceRanking = _setval;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
		// The guard looks modifiers up by UUID, so repeat calls never stack. The health, width and
		// height UUIDs match those in MakeGiantProcedure, so whichever race added a modifier first
		// keeps its amount. Health is the configured value rounded, for example 7.5 gives 8.
		if (!(((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH)
				.hasModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health",
						Math.round(GoblinCommonConfiguration.GOBLINHP.get()), AttributeModifier.Operation.ADDITION)))) {
			((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH)
					.addPermanentModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health",
							Math.round(GoblinCommonConfiguration.GOBLINHP.get()), AttributeModifier.Operation.ADDITION));
		}
		// A fixed +10 luck, added only if no modifier with this UUID exists yet.
		if (!(((LivingEntity) entity).getAttribute(Attributes.LUCK)
				.hasModifier(new AttributeModifier(UUID.fromString("9c028371-8336-4a10-9eff-48561a2ea1d7"), "race_luck", 10,
						AttributeModifier.Operation.ADDITION)))) {
			((LivingEntity) entity).getAttribute(Attributes.LUCK)
					.addPermanentModifier(new AttributeModifier(UUID.fromString("9c028371-8336-4a10-9eff-48561a2ea1d7"), "race_luck", 10,
							AttributeModifier.Operation.ADDITION));
		}
		// Width and height take the configured values directly, without rounding.
		if (!(((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.get())
				.hasModifier(new AttributeModifier(UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"), "race_width",
						GoblinCommonConfiguration.GOBLINWIDTH.get(), AttributeModifier.Operation.ADDITION)))) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.get())
					.addPermanentModifier(new AttributeModifier(UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"), "race_width",
							GoblinCommonConfiguration.GOBLINWIDTH.get(), AttributeModifier.Operation.ADDITION));
		}
		if (!(((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.get())
				.hasModifier(new AttributeModifier(UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"), "race_height",
						GoblinCommonConfiguration.GOBLINHEIGHT.get(), AttributeModifier.Operation.ADDITION)))) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.get())
					.addPermanentModifier(new AttributeModifier(UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"), "race_height",
							GoblinCommonConfiguration.GOBLINHEIGHT.get(), AttributeModifier.Operation.ADDITION));
		}
		if (entity instanceof ServerPlayer _player) {
			// Only server players get the advancement. It is skipped if the id is not loaded or is
			// already done; otherwise every remaining criterion is awarded.
			AdvancementHolder _adv = _player.server.getAdvancements().get(new ResourceLocation("creraces:played_goblin"));
			if (_adv != null) {
				AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
				if (!_ap.isDone()) {
					for (String criteria : _ap.getRemainingCriteria())
						_player.getAdvancements().award(_adv, criteria);
				}
			}
		}
		// This block runs only on the first race choice; repeat calls end after the advancement
		// step.
		if (!(entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace == true)) {
			// The broadcast needs a server, so on a client-side level only the message is skipped.
			if (!world.isClientSide() && world.getServer() != null)
				world.getServer().getPlayerList()
						.broadcastSystemMessage(Component.literal((entity.getDisplayName().getString() + " is now a Goblin")), false);
			if (entity instanceof Player _player)
				_player.closeContainer();
			{
				// The passive cooldown and both ability cooldowns start from the configured Goblin
				// values, cast to double.
				double _setval = (double) (GoblinCommonConfiguration.GOBLINPASSIVE.get());
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).PCD = _setval;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
			{
				double _setval = (double) (GoblinCommonConfiguration.GOBLINA1.get());
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).A1CD = _setval;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
			{
				double _setval = (double) (GoblinCommonConfiguration.GOBLINA2.get());
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).A2CD = _setval;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
			{
				// RaceUpdate is set only here, inside the first-choice block, and HasChoosenRace
				// last, so a second call skips all of this setup.
				boolean _setval = true;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceUpdate = _setval;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
			{
				boolean _setval = true;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace = _setval;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
		}
	}
}
