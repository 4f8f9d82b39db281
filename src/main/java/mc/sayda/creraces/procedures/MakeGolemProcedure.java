/*
 * Turns an entity into the Golem race by filling its attached player variables, adding permanent
 * size and health modifiers from the Golem configuration, and granting the Golem advancement. On
 * the first race choice it also announces the change, closes the open menu and seeds the ability
 * cooldowns. Each variable change fetches the attachment, sets one field and syncs it on its own,
 * so every field goes out in a separate sync.
 */
package mc.sayda.creraces.procedures;

import java.util.UUID;

import mc.sayda.creraces.configuration.GolemCommonConfiguration;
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

public class MakeGolemProcedure {
	/**
	 * The entity must be a LivingEntity: the attribute steps cast it without a check, so any other
	 * non-null entity throws a ClassCastException.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.IsRace = 8;
			_vars.syncPlayerVariables(entity);
		}
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.IsRace2 = 8;
			_vars.syncPlayerVariables(entity);
		}
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.Faction = 2;
			_vars.syncPlayerVariables(entity);
		}
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.ResourceBar = 1;
			_vars.syncPlayerVariables(entity);
		}
		// Each modifier is added only when the attribute lacks one with the same fixed UUID, so
		// calling this again does not stack the bonus. The health amount is rounded to a whole
		// number first, so a configured 19.6 adds 20.
		if (!(((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH)
				.hasModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"),
						"race_health", Math.round(GolemCommonConfiguration.GOLEMHP.get()),
						AttributeModifier.Operation.ADDITION)))) {
			((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH)
					.addPermanentModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"),
							"race_health", Math.round(GolemCommonConfiguration.GOLEMHP.get()),
							AttributeModifier.Operation.ADDITION));
		}
		// Height and width take their configured values unrounded, each under its own fixed UUID
		// and name.
		if (!(((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.get())
				.hasModifier(new AttributeModifier(UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"),
						"race_height", GolemCommonConfiguration.GOLEMHEIGHT.get(),
						AttributeModifier.Operation.ADDITION)))) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.get())
					.addPermanentModifier(new AttributeModifier(UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"),
							"race_height", GolemCommonConfiguration.GOLEMHEIGHT.get(),
							AttributeModifier.Operation.ADDITION));
		}
		if (!(((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.get())
				.hasModifier(new AttributeModifier(UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"),
						"race_width", GolemCommonConfiguration.GOLEMWIDTH.get(), AttributeModifier.Operation.ADDITION)))) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.get())
					.addPermanentModifier(new AttributeModifier(UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"),
							"race_width", GolemCommonConfiguration.GOLEMWIDTH.get(),
							AttributeModifier.Operation.ADDITION));
		}
		// Only a server-side player can receive the advancement. It is skipped if the advancement
		// is not loaded or is already done. Otherwise every remaining criterion is awarded, which
		// completes it.
		if (entity instanceof ServerPlayer _serverPlayer) {
			AdvancementHolder _adv = _serverPlayer.server.getAdvancements()
					.get(new ResourceLocation("creraces:played_golem"));
			if (_adv != null) {
				AdvancementProgress _ap = _serverPlayer.getAdvancements().getOrStartProgress(_adv);
				if (!_ap.isDone()) {
					for (String criteria : _ap.getRemainingCriteria())
						_serverPlayer.getAdvancements().award(_adv, criteria);
				}
			}
		}
		// First-time selection: announce, close the menu and set the race cooldowns
		if (!(entity.getData(CreracesModVariables.PLAYER_VARIABLES)).HasChoosenRace) {
			// The join message goes to every player, but only on the logical server, where a
			// server instance exists.
			if (!world.isClientSide() && world.getServer() != null)
				world.getServer().getPlayerList()
						.broadcastSystemMessage(Component.literal(entity.getDisplayName().getString() + " is now a Golem"), false);
			if (entity instanceof Player _player)
				_player.closeContainer();
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				// The passive and both ability cooldowns start at their configured Golem values
				// only on first selection, so switching back later does not reset them.
				_vars.PCD = GolemCommonConfiguration.GOLEMPASSIVE.get();
				_vars.syncPlayerVariables(entity);
			}
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.A1CD = GolemCommonConfiguration.GOLEMA1.get();
				_vars.syncPlayerVariables(entity);
			}
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.A2CD = GolemCommonConfiguration.GOLEMA2.get();
				_vars.syncPlayerVariables(entity);
			}
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.RaceUpdate = true;
				_vars.syncPlayerVariables(entity);
			}
			{
				// The chosen-race flag is set last, so this block runs once per player. Later
				// calls only reapply the race fields, modifiers and advancement.
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.HasChoosenRace = true;
				_vars.syncPlayerVariables(entity);
			}
		}
	}
}
