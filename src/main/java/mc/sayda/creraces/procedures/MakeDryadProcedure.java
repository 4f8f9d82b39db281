/*
 * Turns a player into a Dryad by writing its race, faction, ranking and resource-bar values into
 * the PLAYER_VARIABLES attachment, adding race attribute modifiers, and completing the nymph and
 * dryad advancements. These steps run on every call, while the announcement, cooldown values,
 * effect, sapling and the chosen-race flag run only while HasChoosenRace is false. The entity must
 * be a LivingEntity, because every attribute step casts to it without a type check.
 */
package mc.sayda.creraces.procedures;

import java.util.UUID;

import mc.sayda.creraces.configuration.NymphCommonConfiguration;
import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.init.CreracesModBlocks;
import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.items.ItemHandlerHelper;

public class MakeDryadProcedure {
	/**
	 * A null entity returns before anything is written; a non-living entity gets its variables
	 * written and then fails at the first attribute cast.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double RangeCheck = 0;
		{
			// Each block fetches the attachment again, sets one field and syncs at once, so every
			// field change is synced separately.
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.IsRace = 9.30;
			_vars.syncPlayerVariables(entity);
		}
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.IsRace2 = 9.30;
			_vars.syncPlayerVariables(entity);
		}
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.Faction = 1;
			_vars.syncPlayerVariables(entity);
		}
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.RaceRanking = 1;
			_vars.syncPlayerVariables(entity);
		}
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.ResourceBar = 1;
			_vars.syncPlayerVariables(entity);
		}
		// Math.round turns the configured health into a whole number, so a DRYADHP of 4.6 adds 5
		// max health and 4.4 adds 4. The UUID guard stops a repeat call from adding a second
		// modifier with the same UUID, which the attribute rejects. MakeDwarfProcedure uses this
		// UUID for race health too, so either race's modifier counts as already present.
		if (!((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH)
				.hasModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health",
						Math.round(((NymphCommonConfiguration.DRYADHP).get()).doubleValue()), AttributeModifier.Operation.ADDITION))) {
			((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH)
					.addPermanentModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health",
							Math.round(((NymphCommonConfiguration.DRYADHP).get()).doubleValue()), AttributeModifier.Operation.ADDITION));
		}
		// Adds a flat +60 luck, and the next block adds a flat -1 attack damage, each behind the
		// same UUID guard so repeat calls add nothing.
		if (!((LivingEntity) entity).getAttribute(Attributes.LUCK).hasModifier(
				new AttributeModifier(UUID.fromString("9c028371-8336-4a10-9eff-48561a2ea1d7"), "race_luck", 60, AttributeModifier.Operation.ADDITION))) {
			((LivingEntity) entity).getAttribute(Attributes.LUCK)
					.addPermanentModifier(new AttributeModifier(UUID.fromString("9c028371-8336-4a10-9eff-48561a2ea1d7"), "race_luck", 60, AttributeModifier.Operation.ADDITION));
		}
		if (!((LivingEntity) entity).getAttribute(Attributes.ATTACK_DAMAGE).hasModifier(
				new AttributeModifier(UUID.fromString("f3e8d695-6587-412d-bf5f-8ca50030d811"), "race_attack", -1, AttributeModifier.Operation.ADDITION))) {
			((LivingEntity) entity).getAttribute(Attributes.ATTACK_DAMAGE).addPermanentModifier(
					new AttributeModifier(UUID.fromString("f3e8d695-6587-412d-bf5f-8ca50030d811"), "race_attack", -1, AttributeModifier.Operation.ADDITION));
		}
		// Width and height take their configured amounts unrounded, unlike health, and go through
		// the same UUID guard.
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.get()).hasModifier(
				new AttributeModifier(UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"), "race_width", NymphCommonConfiguration.DRYADWIDTH.get(), AttributeModifier.Operation.ADDITION))) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.get()).addPermanentModifier(new AttributeModifier(UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"), "race_width",
					NymphCommonConfiguration.DRYADWIDTH.get(), AttributeModifier.Operation.ADDITION));
		}
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.get()).hasModifier(new AttributeModifier(UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"), "race_height",
				NymphCommonConfiguration.DRYADHEIGHT.get(), AttributeModifier.Operation.ADDITION))) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.get()).addPermanentModifier(new AttributeModifier(UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"), "race_height",
					NymphCommonConfiguration.DRYADHEIGHT.get(), AttributeModifier.Operation.ADDITION));
		}
		// Completes the advancement by awarding each criterion it still lacks. Nothing happens
		// when the advancement is not registered (null) or already done, or when the entity is not
		// a server player.
		if (entity instanceof ServerPlayer _player) {
			AdvancementHolder _adv = _player.server.getAdvancements().get(new ResourceLocation("creraces:played_nymph"));
			if (_adv != null) {
				AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
				if (!_ap.isDone()) {
					for (String _criteria : _ap.getRemainingCriteria())
						_player.getAdvancements().award(_adv, _criteria);
				}
			}
		}
		// Also completes the dryad advancement by the same steps, so both the nymph and dryad
		// advancements end up done.
		if (entity instanceof ServerPlayer _player) {
			AdvancementHolder _adv = _player.server.getAdvancements().get(new ResourceLocation("creraces:played_dryad"));
			if (_adv != null) {
				AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
				if (!_ap.isDone()) {
					for (String _criteria : _ap.getRemainingCriteria())
						_player.getAdvancements().award(_adv, _criteria);
				}
			}
		}
		// Everything in this block runs only once, because HasChoosenRace is set to true at its
		// end.
		if (!(entity.getData(CreracesModVariables.PLAYER_VARIABLES)).HasChoosenRace) {
			// Sends the announcement only from the server side, and only when a server is present.
			if (!world.isClientSide() && world.getServer() != null)
				world.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("" + entity.getDisplayName().getString() + " is now a Dryad (Nymphs)")), false);
			// Closes whatever menu the player has open, such as the race selection screen.
			if (entity instanceof Player _player)
				_player.closeContainer();
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				// The passive and both ability cooldown fields take their configured Dryad values
				// at the moment the race is chosen.
				_vars.PCD = NymphCommonConfiguration.DRYADPASSIVE.get();
				_vars.syncPlayerVariables(entity);
			}
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.A1CD = NymphCommonConfiguration.DRYADA1.get();
				_vars.syncPlayerVariables(entity);
			}
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.A2CD = NymphCommonConfiguration.DRYADA2.get();
				_vars.syncPlayerVariables(entity);
			}
			// Adds CALL_DRYAD for 6000 ticks, which is five minutes at 20 ticks per second.
			// Amplifier 0 means level I, and the two false flags make the effect non-ambient and
			// hidden.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(CreracesModMobEffects.CALL_DRYAD.get(), 6000, 0, false, false));
			if ((entity instanceof Player _player)) {
				ItemStack _setstack = new ItemStack(CreracesModBlocks.DRYAD_SAPLING.get()).copy();
				_setstack.setCount(1);
				// Gives one Dryad sapling. If the inventory is full, the helper drops the stack in
				// the world instead.
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.RaceUpdate = true;
				_vars.syncPlayerVariables(entity);
			}
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				// This flag is set last, after every one-time step, so later calls skip the whole
				// block.
				_vars.HasChoosenRace = true;
				_vars.syncPlayerVariables(entity);
			}
		}
	}
}
