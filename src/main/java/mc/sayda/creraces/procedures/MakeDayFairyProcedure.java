/*
 * Turns the entity into the Light Fairy race. It writes race ids, adds health, size and speed
 * modifiers from FairyCommonConfiguration, runs MakeFairyProcedure and completes the
 * creraces:played_day_fairy advancement. On the first choice, a player in the pocket dimension is
 * set to survival and teleported to the Overworld. After that it broadcasts, closes the menu, sets
 * cooldowns from config, calls RespawnRaceProcedure and finally sets HasChoosenRace. Flight
 * permission is recomputed at the end of every call.
 */
package mc.sayda.creraces.procedures;

import java.util.UUID;

import mc.sayda.creraces.configuration.FairyCommonConfiguration;
import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundGameEventPacket;
import net.minecraft.network.protocol.game.ClientboundLevelEventPacket;
import net.minecraft.network.protocol.game.ClientboundPlayerAbilitiesPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class MakeDayFairyProcedure {
	/**
	 * x, y and z are used only as the arguments passed to RespawnRaceProcedure.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			// IsRace and IsRace2 get the same value, and each write is synced on its own.
			double _setval = 5.1;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace = _setval;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
		{
			double _setval = 5.1;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace2 = _setval;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
		// The entity is cast to LivingEntity without a check, so callers must pass a living
		// entity. The configured health is rounded to a whole number, so -2.5 becomes -2 and 3.6
		// becomes 4. The UUID check means an existing race_health modifier blocks this one
		// whatever its amount.
		if (!((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH)
				.hasModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health",
						Math.round((FairyCommonConfiguration.LIGHTFAIRYHP.get())), AttributeModifier.Operation.ADDITION)))
			((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).addPermanentModifier(
					new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health", Math.round((FairyCommonConfiguration.LIGHTFAIRYHP.get())),
							AttributeModifier.Operation.ADDITION));
		// Height and width use the configured amounts unrounded. Their UUIDs are shared with the
		// other race procedures.
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.get()).hasModifier(new AttributeModifier(UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"),
				"race_height", (FairyCommonConfiguration.LIGHTFAIRYHEIGHT.get()), AttributeModifier.Operation.ADDITION)))
			((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.get()).addPermanentModifier(new AttributeModifier(
					UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"), "race_height", (FairyCommonConfiguration.LIGHTFAIRYHEIGHT.get()), AttributeModifier.Operation.ADDITION));
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.get()).hasModifier(new AttributeModifier(UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"),
				"race_width", (FairyCommonConfiguration.LIGHTFAIRYWIDTH.get()), AttributeModifier.Operation.ADDITION)))
			((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.get()).addPermanentModifier(new AttributeModifier(UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"),
					"race_width", (FairyCommonConfiguration.LIGHTFAIRYWIDTH.get()), AttributeModifier.Operation.ADDITION));
		// Movement speed gets a flat -0.05, so a player's base speed of 0.1 drops to 0.05.
		if (!((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED).hasModifier(new AttributeModifier(UUID.fromString("cbf66cb5-1bbd-49c0-b7e5-528ea2222986"), "race_speed",
				(-0.05), AttributeModifier.Operation.ADDITION)))
			((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED).addPermanentModifier(new AttributeModifier(UUID.fromString("cbf66cb5-1bbd-49c0-b7e5-528ea2222986"),
					"race_speed", (-0.05), AttributeModifier.Operation.ADDITION));
		// MakeFairyProcedure runs on every call, after this race's own modifiers and before the
		// advancement and the first-time steps.
		MakeFairyProcedure.execute(world, entity);
		if (entity instanceof ServerPlayer _player) {
			// Nothing is awarded unless the entity is a server player and the advancement id is
			// loaded. Every remaining criterion is then awarded, which completes it.
			AdvancementHolder _adv = _player.server.getAdvancements().get(new ResourceLocation("creraces:played_day_fairy"));
			if (_adv != null) {
				AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
				if (!_ap.isDone()) {
					for (String criteria : _ap.getRemainingCriteria())
						_player.getAdvancements().award(_adv, criteria);
				}
			}
		}
		// The first-time steps below run only while HasChoosenRace is false.
		if (!(entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace)) {
			// The dimension is matched by the exact text of its ResourceKey's string form, so only
			// that exact text counts as the pocket dimension.
			if ((("" + entity.level().dimension()).equals("ResourceKey[minecraft:dimension / creraces:pocket_dimension]"))) {
				// The game mode is switched to survival before the teleport.
				if (entity instanceof ServerPlayer _player)
					_player.setGameMode(GameType.SURVIVAL);
				if (entity instanceof ServerPlayer _player && !_player.level().isClientSide()) {
					ResourceKey<Level> destinationType = Level.OVERWORLD;
					// This return leaves the whole method. If the player is already in the
					// Overworld, the message, cooldowns, respawn, HasChoosenRace and flight below
					// are skipped.
					if (_player.level().dimension() == destinationType)
						return;
					// If the Overworld level is not loaded, no teleport happens, but the rest of
					// the first-time steps still run.
					ServerLevel nextLevel = _player.server.getLevel(destinationType);
					if (nextLevel != null) {
						// The WIN_GAME event with value 0 is sent before the move. The teleport
						// keeps the same x, y, z and rotation.
						_player.connection.send(new ClientboundGameEventPacket(ClientboundGameEventPacket.WIN_GAME, 0));
						_player.teleportTo(nextLevel, _player.getX(), _player.getY(), _player.getZ(), _player.getYRot(), _player.getXRot());
						// After the cross-dimension move, the abilities and every active effect
						// are sent again so the client matches the server, followed by a level
						// event at BlockPos.ZERO.
						_player.connection.send(new ClientboundPlayerAbilitiesPacket(_player.getAbilities()));
						for (MobEffectInstance _effectinstance : _player.getActiveEffects())
							_player.connection.send(new ClientboundUpdateMobEffectPacket(_player.getId(), _effectinstance));
						_player.connection.send(new ClientboundLevelEventPacket(1032, BlockPos.ZERO, 0, false));
					}
				}
			}
			// The message goes to every online player and is sent only on the server with a
			// running server.
			if (!world.isClientSide() && world.getServer() != null)
				world.getServer().getPlayerList().broadcastSystemMessage(Component.literal((entity.getDisplayName().getString() + " is now a Light Fairy")), false);
			if (entity instanceof Player _player)
				_player.closeContainer();
			{
				// The three cooldowns are read from config at call time and stored as plain
				// doubles.
				double _setval = (FairyCommonConfiguration.LIGHTFAIRYPASSIVE.get());
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).PCD = _setval;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
			{
				double _setval = (FairyCommonConfiguration.LIGHTFAIRYA1.get());
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).A1CD = _setval;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
			{
				double _setval = (FairyCommonConfiguration.LIGHTFAIRYA2.get());
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).A2CD = _setval;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
			// The respawn step receives the x, y, z passed into this call, which the teleport
			// above does not change.
			RespawnRaceProcedure.execute(world, x, y, z, entity);
			{
				// The flag is set after the respawn call, so if any earlier step throws, the next
				// call repeats this block.
				boolean _setval = true;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace = _setval;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
		}
		// Flight is allowed only while the entity is not in water, rain or a bubble column. This
		// is checked once per call, after the first-time steps, whose switch to survival resets it.
		if (entity instanceof Player _player)
			_player.getAbilities().mayfly = !entity.isInWaterRainOrBubble();
		// onUpdateAbilities pushes the new mayfly value, so it must follow the assignment.
		if (entity instanceof Player _player)
			_player.onUpdateAbilities();
	}
}
