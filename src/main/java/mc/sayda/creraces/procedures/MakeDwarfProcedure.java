/*
 * Turns a player into a Dwarf by writing its race and faction values into the PLAYER_VARIABLES
 * attachment, adding health, speed, size, knockback and mining modifiers, and completing the dwarf
 * advancement. These steps run on every call, and each modifier is guarded by its UUID so a repeat
 * call adds nothing. The announcement, cooldown values and chosen-race flag run only while
 * HasChoosenRace is false. The entity must be a LivingEntity, because the attribute steps cast to
 * it without a check.
 */
package mc.sayda.creraces.procedures;

import java.util.UUID;

import mc.sayda.creraces.configuration.DwarfCommonConfiguration;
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

public class MakeDwarfProcedure {
	/**
	 * A null entity returns at once. Unlike the Dryad procedure, this one does not set RaceRanking
	 * or ResourceBar.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			// Each variable write fetches the attachment again and syncs right away.
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.IsRace = 2.00;
			_vars.syncPlayerVariables(entity);
		}
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.IsRace2 = 2.0;
			_vars.syncPlayerVariables(entity);
		}
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.Faction = 2;
			_vars.syncPlayerVariables(entity);
		}
		// Configured health is rounded to a whole number, so 2.5 gives 3 and -2.4 gives -2. The
		// race_health UUID is the same one MakeDryadProcedure uses, so an existing modifier from
		// either race passes the guard.
		if (!((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH)
				.hasModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health",
						Math.round(((DwarfCommonConfiguration.DWARFHP).get()).doubleValue()), AttributeModifier.Operation.ADDITION))) {
			((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH)
					.addPermanentModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health",
							Math.round(((DwarfCommonConfiguration.DWARFHP).get()).doubleValue()), AttributeModifier.Operation.ADDITION));
		}
		// A flat -0.004 on movement speed. From the player base of 0.1 this gives 0.096, which is
		// 4% slower.
		if (!((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED).hasModifier(
				new AttributeModifier(UUID.fromString("cbf66cb5-1bbd-49c0-b7e5-528ea2222986"), "race_speed", -0.004, AttributeModifier.Operation.ADDITION))) {
			((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED).addPermanentModifier(
					new AttributeModifier(UUID.fromString("cbf66cb5-1bbd-49c0-b7e5-528ea2222986"), "race_speed", -0.004, AttributeModifier.Operation.ADDITION));
		}
		// Width and height use the configured values converted with doubleValue, without rounding.
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.get()).hasModifier(
				new AttributeModifier(UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"), "race_width", (DwarfCommonConfiguration.DWARFWIDTH.get()).doubleValue(), AttributeModifier.Operation.ADDITION))) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.get()).addPermanentModifier(new AttributeModifier(UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"), "race_width",
					(DwarfCommonConfiguration.DWARFWIDTH.get()).doubleValue(), AttributeModifier.Operation.ADDITION));
		}
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.get()).hasModifier(new AttributeModifier(UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"), "race_height",
				(DwarfCommonConfiguration.DWARFHEIGHT.get()).doubleValue(), AttributeModifier.Operation.ADDITION))) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.get()).addPermanentModifier(new AttributeModifier(UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"), "race_height",
					(DwarfCommonConfiguration.DWARFHEIGHT.get()).doubleValue(), AttributeModifier.Operation.ADDITION));
		}
		// Adds +1 attack knockback and, in the next block, +1 to the custom mining speed
		// attribute, each with its own fixed UUID.
		if (!((LivingEntity) entity).getAttribute(Attributes.ATTACK_KNOCKBACK).hasModifier(new AttributeModifier(UUID.fromString("7fa10916-9fa1-41a3-a181-d851426db785"), "race_knockback", 1,
				AttributeModifier.Operation.ADDITION))) {
			((LivingEntity) entity).getAttribute(Attributes.ATTACK_KNOCKBACK).addPermanentModifier(new AttributeModifier(UUID.fromString("7fa10916-9fa1-41a3-a181-d851426db785"), "race_knockback", 1,
					AttributeModifier.Operation.ADDITION));
		}
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.MININGSPEED.get()).hasModifier(new AttributeModifier(UUID.fromString("eab6e3e5-fda7-4a6d-a2b9-abc7dde7166d"), "race_mining", 1,
				AttributeModifier.Operation.ADDITION))) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.MININGSPEED.get()).addPermanentModifier(new AttributeModifier(UUID.fromString("eab6e3e5-fda7-4a6d-a2b9-abc7dde7166d"), "race_mining", 1,
					AttributeModifier.Operation.ADDITION));
		}
		// Awards every remaining criterion of the dwarf advancement. This is skipped when the
		// advancement is unregistered or already done, or when the entity is not a server player.
		if (entity instanceof ServerPlayer _player) {
			AdvancementHolder _adv = _player.server.getAdvancements().get(new ResourceLocation("creraces:played_dwarf"));
			if (_adv != null) {
				AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
				if (!_ap.isDone()) {
					for (String _criteria : _ap.getRemainingCriteria())
						_player.getAdvancements().award(_adv, _criteria);
				}
			}
		}
		// Runs only on the first call; the flag set at the end of this block stops it from running
		// again.
		if (!(entity.getData(CreracesModVariables.PLAYER_VARIABLES)).HasChoosenRace) {
			// Broadcasts only on the server side, and only when a server exists.
			if (!world.isClientSide() && world.getServer() != null)
				world.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("" + entity.getDisplayName().getString() + " is now a Dwarf")), false);
			if (entity instanceof Player _player)
				_player.closeContainer();
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				// Cooldown fields are loaded from the Dwarf config once, at the moment the race is
				// chosen.
				_vars.PCD = DwarfCommonConfiguration.DWARFPASSIVE.get();
				_vars.syncPlayerVariables(entity);
			}
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.A1CD = DwarfCommonConfiguration.DWARFA1.get();
				_vars.syncPlayerVariables(entity);
			}
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.A2CD = DwarfCommonConfiguration.DWARFA2.get();
				_vars.syncPlayerVariables(entity);
			}
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.RaceUpdate = true;
				_vars.syncPlayerVariables(entity);
			}
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				// Set last, so none of the one-time steps above run again on later calls.
				_vars.HasChoosenRace = true;
				_vars.syncPlayerVariables(entity);
			}
		}
	}
}
