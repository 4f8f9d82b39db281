/*
 * Turns a living entity into the Ratkin race, following the same steps as MakePixieProcedure. It
 * writes race identifiers into player variables, adds attribute modifiers only when they are
 * absent, completes an advancement, and then runs a block that happens only once because
 * HasChoosenRace guards it. Unlike the Pixie procedure it takes no coordinates, gives no wings,
 * leaves flight unchanged and adds a mining-speed bonus. The health, width, height and defense
 * modifiers reuse the same UUIDs and names as the Pixie ones.
 */
package mc.sayda.creraces.procedures;

import java.util.UUID;

import mc.sayda.creraces.configuration.RatkinCommonConfiguration;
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

public class MakeRatkinProcedure {
	/**
	 * Returns at once on null. Any other entity must be a LivingEntity, because each attribute
	 * step casts it without a check.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			// IsRace and IsRace2 get 18.0, Faction gets 3.0 and RaceRanking gets 1.0, and each
			// value is synced as soon as it is set.
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.IsRace = 18.0;
			_vars.syncPlayerVariables(entity);
		}
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.IsRace2 = 18.0;
			_vars.syncPlayerVariables(entity);
		}
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.Faction = 3.0;
			_vars.syncPlayerVariables(entity);
		}
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.RaceRanking = 1.0;
			_vars.syncPlayerVariables(entity);
		}
		// The configured health is rounded to a whole number before it is added, so 2.5 becomes 3.
		// The hasModifier check keeps repeated calls from adding it twice.
		if (!((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).hasModifier(new AttributeModifier(
				UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health", Math.round((double) RatkinCommonConfiguration.RATKINHP.get()), AttributeModifier.Operation.ADDITION))) {
			((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).addPermanentModifier(new AttributeModifier(
					UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health", Math.round((double) RatkinCommonConfiguration.RATKINHP.get()), AttributeModifier.Operation.ADDITION));
		}
		// Width and height use the Ratkin configuration values directly, without rounding.
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.get()).hasModifier(new AttributeModifier(
				UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"), "race_width", (double) RatkinCommonConfiguration.RATKINWIDTH.get(), AttributeModifier.Operation.ADDITION))) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.get()).addPermanentModifier(new AttributeModifier(
					UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"), "race_width", (double) RatkinCommonConfiguration.RATKINWIDTH.get(), AttributeModifier.Operation.ADDITION));
		}
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.get()).hasModifier(new AttributeModifier(
				UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"), "race_height", (double) RatkinCommonConfiguration.RATKINHEIGHT.get(), AttributeModifier.Operation.ADDITION))) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.get()).addPermanentModifier(new AttributeModifier(
					UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"), "race_height", (double) RatkinCommonConfiguration.RATKINHEIGHT.get(), AttributeModifier.Operation.ADDITION));
		}
		// Defense is lowered by a fixed 0.2, the same amount the Pixie procedure uses.
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.DEFENSE.get()).hasModifier(
				new AttributeModifier(UUID.fromString("36e0f034-dedc-4c12-a243-b4e66cfa5731"), "race_defense", -0.2, AttributeModifier.Operation.ADDITION))) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.DEFENSE.get())
					.addPermanentModifier(new AttributeModifier(UUID.fromString("36e0f034-dedc-4c12-a243-b4e66cfa5731"),
							"race_defense", -0.2, AttributeModifier.Operation.ADDITION));
		}
		// Mining speed on the mod's MININGSPEED attribute rises by a fixed 0.5. No Pixie step
		// touches this attribute.
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.MININGSPEED.get()).hasModifier(
				new AttributeModifier(UUID.fromString("eab6e3e5-fda7-4a6d-a2b9-abc7dde7166d"), "race_mining", 0.5, AttributeModifier.Operation.ADDITION))) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.MININGSPEED.get())
					.addPermanentModifier(new AttributeModifier(UUID.fromString("eab6e3e5-fda7-4a6d-a2b9-abc7dde7166d"),
							"race_mining", 0.5, AttributeModifier.Operation.ADDITION));
		}
		// Completes played_ratkin by awarding every criterion still open. It is skipped when the
		// advancement is missing or already done.
		if (entity instanceof ServerPlayer _player) {
			AdvancementHolder _adv = _player.server.getAdvancements().get(new ResourceLocation("creraces:played_ratkin"));
			if (_adv != null) {
				AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
				if (!_ap.isDone()) {
					for (String criteria : _ap.getRemainingCriteria())
						_player.getAdvancements().award(_adv, criteria);
				}
			}
		}
		// This runs only before a race has been chosen. The flag is set true at the end, so the
		// message and the cooldown setup happen once.
		if (!(entity.getData(CreracesModVariables.PLAYER_VARIABLES)).HasChoosenRace) {
			if (!world.isClientSide() && world.getServer() != null) {
				// The broadcast is skipped on the client side and when no server is available.
				world.getServer().getPlayerList().broadcastSystemMessage(Component.literal((entity.getDisplayName().getString() + " is now a Ratkin")), false);
			}
			if (entity instanceof Player _player)
				_player.closeContainer();
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				// Passive, first-ability and second-ability cooldowns come from the Ratkin
				// settings.
				_vars.PCD = (double) RatkinCommonConfiguration.RATKINPASSIVE.get();
				_vars.syncPlayerVariables(entity);
			}
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.A1CD = (double) RatkinCommonConfiguration.RATKINA1.get();
				_vars.syncPlayerVariables(entity);
			}
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.A2CD = (double) RatkinCommonConfiguration.RATKINA2.get();
				_vars.syncPlayerVariables(entity);
			}
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				// RaceUpdate is raised here, inside the first-choice block only, so repeated calls
				// do not set it.
				_vars.RaceUpdate = true;
				_vars.syncPlayerVariables(entity);
			}
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.HasChoosenRace = true;
				_vars.syncPlayerVariables(entity);
			}
		}
	}
}
