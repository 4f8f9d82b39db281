/*
 * Turns an entity into the Velox race. It writes race, faction and resource-bar codes to the
 * entity's PLAYER_VARIABLES data and adds permanent max-health, width and height modifiers from
 * VeloxCommonConfiguration, plus a fixed -0.4 defense modifier. It also completes both the
 * played_elves and played_velox advancements for server players. While HasChoosenRace is still
 * false, it announces the change server-wide, closes an open container, sets the three cooldowns,
 * raises RaceUpdate and finally sets the flag. Unlike MakeUndeadProcedure it leaves RaceRanking,
 * dx, dy, Soul and dz untouched.
 */
package mc.sayda.creraces.procedures;

import java.util.UUID;

import mc.sayda.creraces.configuration.VeloxCommonConfiguration;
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

public class MakeVeloxProcedure {
	/**
	 * The attribute steps cast entity to LivingEntity without checking, so any other non-null
	 * entity throws ClassCastException there; world is only consulted for the announcement.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// IsRace and IsRace2 both receive the double 12.2, and each field write is followed by its
		// own sync call on the same data object.
		entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace = 12.2;
		entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace2 = 12.2;
		entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		entity.getData(CreracesModVariables.PLAYER_VARIABLES).Faction = 2;
		entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		entity.getData(CreracesModVariables.PLAYER_VARIABLES).ResourceBar = 3;
		entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		// Uses the same race_health UUID as MakeUndeadProcedure, and adds the modifier only if
		// none with that UUID exists, so an amount left by an earlier race stays in place.
		// Math.round makes the config value whole, e.g. 3.4 becomes 3.0.
		if (!((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH)
				.hasModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health",
						Math.round((double) (VeloxCommonConfiguration.VELOXHP.get())), AttributeModifier.Operation.ADDITION))) {
			((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH)
					.addPermanentModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"),
							"race_health",
							Math.round((double) (VeloxCommonConfiguration.VELOXHP.get())),
							AttributeModifier.Operation.ADDITION));
		}
		// Same one-per-UUID guard for width, with the configured amount used unrounded.
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.get())
				.hasModifier(new AttributeModifier(UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"), "race_width",
						((VeloxCommonConfiguration.VELOXWIDTH.get())), AttributeModifier.Operation.ADDITION))) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.get())
					.addPermanentModifier(new AttributeModifier(UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"),
							"race_width",
							((double) (VeloxCommonConfiguration.VELOXWIDTH.get())),
							AttributeModifier.Operation.ADDITION));
		}
		// Height follows the same pattern; the guard keeps a second call from adding the modifier
		// twice.
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.get())
				.hasModifier(new AttributeModifier(UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"), "race_height",
						((VeloxCommonConfiguration.VELOXHEIGHT.get())), AttributeModifier.Operation.ADDITION))) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.get())
					.addPermanentModifier(new AttributeModifier(UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"),
							"race_height",
							((double) (VeloxCommonConfiguration.VELOXHEIGHT.get())),
							AttributeModifier.Operation.ADDITION));
		}
		// Defense always gets -0.4, not a config value, added once per UUID; with no other
		// modifiers an attribute whose base is b ends at b - 0.4.
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.DEFENSE.get())
				.hasModifier(new AttributeModifier(UUID.fromString("36e0f034-dedc-4c12-a243-b4e66cfa5731"), "race_defense",
						-0.4, AttributeModifier.Operation.ADDITION))) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.DEFENSE.get())
					.addPermanentModifier(new AttributeModifier(UUID.fromString("36e0f034-dedc-4c12-a243-b4e66cfa5731"),
							"race_defense",
							-0.4,
							AttributeModifier.Operation.ADDITION));
		}
		// Also completes creraces:played_elves, so becoming a Velox counts for that advancement;
		// it is skipped for non-server players, unloaded advancements or ones already done.
		if (entity instanceof ServerPlayer _player) {
			AdvancementHolder _adv = _player.server.getAdvancements().get(new ResourceLocation("creraces:played_elves"));
			if (_adv != null) {
				AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
				if (!_ap.isDone()) {
					for (String criteria : _ap.getRemainingCriteria())
						_player.getAdvancements().award(_adv, criteria);
				}
			}
		}
		// Completes creraces:played_velox under the same checks as the block above.
		if (entity instanceof ServerPlayer _player) {
			AdvancementHolder _adv = _player.server.getAdvancements().get(new ResourceLocation("creraces:played_velox"));
			if (_adv != null) {
				AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
				if (!_ap.isDone()) {
					for (String criteria : _ap.getRemainingCriteria())
						_player.getAdvancements().award(_adv, criteria);
				}
			}
		}
		// First-choice block: it runs only while HasChoosenRace is false and sets the flag at its
		// end, so a repeat call doesn't reset cooldowns or re-announce.
		if (!(entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace)) {
			if (!world.isClientSide() && world.getServer() != null)
				world.getServer().getPlayerList()
						.broadcastSystemMessage(Component.literal(entity.getDisplayName().getString() + " is now a Velox"), false);
			// Unlike the Undead procedure, the container is closed only on the first choice, so
			// later calls leave an open screen alone.
			if (entity instanceof Player _player)
				_player.closeContainer();
			// The passive and two ability cooldowns start at their configured Velox values, read
			// at the moment of choosing.
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).PCD = ((VeloxCommonConfiguration.VELOXPASSIVE.get()));
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).A1CD = ((VeloxCommonConfiguration.VELOXA1.get()));
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).A2CD = ((VeloxCommonConfiguration.VELOXA2.get()));
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			// RaceUpdate is raised only inside this block, and this procedure never clears it.
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceUpdate = true;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			// Set last so every first-choice field is written before the guard closes.
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace = true;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
	}
}
