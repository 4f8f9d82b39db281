/*
 * Turns an entity into the Elf race. It writes fixed race and faction values into the entity's
 * attached player variables, adds health, width and height modifiers sized from the elf
 * configuration, and completes two advancements for server players. Only when the variables show
 * that no race was chosen yet does it announce the change server-wide, close any open container,
 * load the three cooldowns from configuration and set the flags that mark the choice done. Each
 * variable write is followed by a sync call, so the last sync carries every earlier change.
 */
package mc.sayda.creraces.procedures;

import java.util.UUID;

import mc.sayda.creraces.configuration.ElfCommonConfiguration;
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

public class MakeElfProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity is ignored. The attribute steps below cast to LivingEntity, so the entity
		// must be living or those casts fail.
		if (entity == null)
			return;
		{
			final double _setval = 12.1;
			// Both race fields and the faction are set on every call, even for an entity that
			// already chose a race, so calling this again reasserts the elf values.
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace = _setval;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
		{
			final double _setval = 12.1;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace2 = _setval;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
		{
			final double _setval = 2;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).Faction = _setval;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
		{
			final double _setval = 1;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).ResourceBar = _setval;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
		// Each modifier uses a fixed UUID, so the hasModifier check finds one added by an earlier
		// call and the bonus is added only once. Health is rounded to a whole number first: a
		// configured 3.6 becomes 4.
		if (!((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH)
				.hasModifier(new AttributeModifier(
						UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health", Math.round((double) ElfCommonConfiguration.ELFHP.get()),
						AttributeModifier.Operation.ADDITION))) {
			((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH)
					.addPermanentModifier(new AttributeModifier(
							UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"),
							"race_health", Math.round((double) ElfCommonConfiguration.ELFHP.get()), AttributeModifier.Operation.ADDITION));
		}
		// Width and height use the configured values as they are, without rounding.
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.get())
				.hasModifier(new AttributeModifier(
						UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"), "race_width", (double) ElfCommonConfiguration.ELFWIDTH.get(),
						AttributeModifier.Operation.ADDITION))) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.get())
					.addPermanentModifier(new AttributeModifier(
							UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"),
							"race_width", (double) ElfCommonConfiguration.ELFWIDTH.get(), AttributeModifier.Operation.ADDITION));
		}
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.get())
				.hasModifier(new AttributeModifier(
						UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"), "race_height", (double) ElfCommonConfiguration.ELFHEIGHT.get(),
						AttributeModifier.Operation.ADDITION))) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.get())
					.addPermanentModifier(new AttributeModifier(
							UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"),
							"race_height", (double) ElfCommonConfiguration.ELFHEIGHT.get(), AttributeModifier.Operation.ADDITION));
		}
		// For a server player, every remaining criterion of the advancement is awarded, which
		// completes it. An advancement that is not registered or is already done is left alone,
		// and the same steps follow for a second advancement.
		if (entity instanceof ServerPlayer _player) {
			AdvancementHolder _adv = _player.server.getAdvancements().get(new ResourceLocation("creraces:played_elf"));
			if (_adv != null) {
				AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
				if (!_ap.isDone()) {
					for (String criteria : _ap.getRemainingCriteria())
						_player.getAdvancements().award(_adv, criteria);
				}
			}
		}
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
		// This block runs only on the first race choice. It sets HasChoosenRace to true as its
		// last step, so a repeat call skips the announcement and the cooldown reset.
		if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace == false) {
			// The broadcast needs the server side and a running server. Closing the container
			// follows for any Player, whichever side this runs on.
			if (!world.isClientSide() && world.getServer() != null)
				world.getServer().getPlayerList()
						.broadcastSystemMessage(Component.literal((entity.getDisplayName().getString() + " is now a Elf")), false);
			if (entity instanceof Player _player) {
				_player.closeContainer();
			}
			{
				// The passive cooldown and both ability cooldowns are copied from the elf
				// configuration and widened to double.
				final double _setval = (double) ElfCommonConfiguration.ELFPASSIVE.get();
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).PCD = _setval;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
			{
				final double _setval = (double) ElfCommonConfiguration.ELFA1.get();
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).A1CD = _setval;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
			{
				final double _setval = (double) ElfCommonConfiguration.ELFA2.get();
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).A2CD = _setval;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
			{
				final boolean _setval = true;
				// RaceUpdate is raised before HasChoosenRace, so both flags are true once the
				// block ends.
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceUpdate = _setval;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
			{
				final boolean _setval = true;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace = _setval;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
		}
	}
}
