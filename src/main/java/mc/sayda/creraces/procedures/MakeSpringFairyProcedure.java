/*
 * Makes the entity a Spring Fairy. It sets IsRace and IsRace2 to 5.3 and adds permanent additive
 * modifiers to max health, the mod's HEIGHT and WIDTH attributes and movement speed. It then runs
 * MakeFairyProcedure and completes the played_spring_fairy advancement. On the first choice, while
 * HasChoosenRace is false, the following happen in order: a player in creraces:pocket_dimension is
 * put in survival and moved to the overworld at the same coordinates; the choice is announced; any
 * open container is closed; cooldowns are loaded; RespawnRaceProcedure runs; and HasChoosenRace is
 * set. Flight permission is recomputed at the end of every call.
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

public class MakeSpringFairyProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			CreracesModVariables.PlayerVariables _vars = ((CreracesModVariables.PlayerVariables) entity.getData(CreracesModVariables.PLAYER_VARIABLES));
			_vars.IsRace = 5.3;
			_vars.syncPlayerVariables(entity);
		}
		{
			CreracesModVariables.PlayerVariables _vars = ((CreracesModVariables.PlayerVariables) entity.getData(CreracesModVariables.PLAYER_VARIABLES));
			_vars.IsRace2 = 5.3;
			_vars.syncPlayerVariables(entity);
		}
		// The health bonus is SPRINGFAIRYHP rounded to the nearest whole number, so 3.6 gives +4
		// and 3.4 gives +3. It is added only when hasModifier reports no match. MakeSlimeProcedure
		// uses this same race_health UUID too. The entity must be a LivingEntity, or the cast
		// throws.
		if (!((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH)
				.hasModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health",
						Math.round((double) FairyCommonConfiguration.SPRINGFAIRYHP.get()), AttributeModifier.Operation.ADDITION))) {
			((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH)
					.addPermanentModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health",
							Math.round((double) FairyCommonConfiguration.SPRINGFAIRYHP.get()), AttributeModifier.Operation.ADDITION));
		}
		// Height and width take the configured values as they are, without rounding, each under
		// its own fixed UUID.
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.get())
				.hasModifier(new AttributeModifier(UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"), "race_height",
						(double) FairyCommonConfiguration.SPRINGFAIRYHEIGHT.get(), AttributeModifier.Operation.ADDITION))) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.get())
					.addPermanentModifier(new AttributeModifier(UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"), "race_height",
							(double) FairyCommonConfiguration.SPRINGFAIRYHEIGHT.get(), AttributeModifier.Operation.ADDITION));
		}
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.get())
				.hasModifier(new AttributeModifier(UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"), "race_width",
						(double) FairyCommonConfiguration.SPRINGFAIRYWIDTH.get(), AttributeModifier.Operation.ADDITION))) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.get())
					.addPermanentModifier(new AttributeModifier(UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"), "race_width",
							(double) FairyCommonConfiguration.SPRINGFAIRYWIDTH.get(), AttributeModifier.Operation.ADDITION));
		}
		// The speed penalty is a fixed -0.05 added to base movement speed and does not come from
		// the config.
		if (!((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED).hasModifier(new AttributeModifier(UUID.fromString("cbf66cb5-1bbd-49c0-b7e5-528ea2222986"), "race_speed", -0.05, AttributeModifier.Operation.ADDITION))) {
			((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED)
					.addPermanentModifier(new AttributeModifier(UUID.fromString("cbf66cb5-1bbd-49c0-b7e5-528ea2222986"), "race_speed", -0.05, AttributeModifier.Operation.ADDITION));
		}
		// MakeFairyProcedure runs after the variant's stats are in place and IsRace is already
		// 5.3, but before HasChoosenRace is set below.
		MakeFairyProcedure.execute(world, entity);
		if (entity instanceof ServerPlayer _player) {
			AdvancementHolder _adv = _player.server.getAdvancements().get(new ResourceLocation("creraces:played_spring_fairy"));
			if (_adv != null) {
				AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
				if (!_ap.isDone()) {
					for (String criteria : _ap.getRemainingCriteria())
						_player.getAdvancements().award(_adv, criteria);
				}
			}
		}
		if (!((CreracesModVariables.PlayerVariables) entity.getData(CreracesModVariables.PLAYER_VARIABLES)).HasChoosenRace) {
			// The dimension is identified by comparing the key's string form with this exact text,
			// so any difference in that form means no match.
			if (("" + entity.level().dimension()).equals("ResourceKey[minecraft:dimension / creraces:pocket_dimension]")) {
				// The game mode is set to survival before the teleport, and only for server
				// players.
				if (entity instanceof ServerPlayer _serverPlayer)
					_serverPlayer.setGameMode(GameType.SURVIVAL);
				if (entity instanceof ServerPlayer _serverPlayer && !_serverPlayer.level().isClientSide()) {
					ResourceKey<Level> destinationType = Level.OVERWORLD;
					if (_serverPlayer.level().dimension() == destinationType)
						return;
					ServerLevel nextLevel = _serverPlayer.server.getLevel(destinationType);
					if (nextLevel != null) {
						// The win-game event is sent before teleporting to the overworld at the
						// player's current position and rotation.
						_serverPlayer.connection.send(new ClientboundGameEventPacket(ClientboundGameEventPacket.WIN_GAME, 0));
						_serverPlayer.teleportTo(nextLevel, _serverPlayer.getX(), _serverPlayer.getY(), _serverPlayer.getZ(), _serverPlayer.getYRot(), _serverPlayer.getXRot());
						// After the move, abilities and each active effect are sent to the client
						// again so that its state matches the server.
						_serverPlayer.connection.send(new ClientboundPlayerAbilitiesPacket(_serverPlayer.getAbilities()));
						for (MobEffectInstance _effectinstance : _serverPlayer.getActiveEffects())
							_serverPlayer.connection.send(new ClientboundUpdateMobEffectPacket(_serverPlayer.getId(), _effectinstance));
						_serverPlayer.connection.send(new ClientboundLevelEventPacket(1032, BlockPos.ZERO, 0, false));
					}
				}
			}
			if (!world.isClientSide() && world.getServer() != null)
				world.getServer().getPlayerList()
						.broadcastSystemMessage(Component.literal((entity.getDisplayName().getString() + " is now a Spring Fairy")), false);
			if (entity instanceof Player _player)
				_player.closeContainer();
			{
				CreracesModVariables.PlayerVariables _vars = ((CreracesModVariables.PlayerVariables) entity.getData(CreracesModVariables.PLAYER_VARIABLES));
				_vars.PCD = (double) FairyCommonConfiguration.SPRINGFAIRYPASSIVE.get();
				_vars.syncPlayerVariables(entity);
			}
			{
				CreracesModVariables.PlayerVariables _vars = ((CreracesModVariables.PlayerVariables) entity.getData(CreracesModVariables.PLAYER_VARIABLES));
				_vars.A1CD = (double) FairyCommonConfiguration.SPRINGFAIRYA1.get();
				_vars.syncPlayerVariables(entity);
			}
			{
				CreracesModVariables.PlayerVariables _vars = ((CreracesModVariables.PlayerVariables) entity.getData(CreracesModVariables.PLAYER_VARIABLES));
				_vars.A2CD = (double) FairyCommonConfiguration.SPRINGFAIRYA2.get();
				_vars.syncPlayerVariables(entity);
			}
			// RespawnRaceProcedure runs after the cooldowns are loaded and while HasChoosenRace is
			// still false.
			RespawnRaceProcedure.execute(world, x, y, z, entity);
			{
				CreracesModVariables.PlayerVariables _vars = ((CreracesModVariables.PlayerVariables) entity.getData(CreracesModVariables.PLAYER_VARIABLES));
				// Setting this last means the whole first-time block, including the
				// pocket-dimension exit, runs only once.
				_vars.HasChoosenRace = true;
				_vars.syncPlayerVariables(entity);
			}
		}
		// Flight is granted after the first-time steps, whose switch to survival resets it.
		if (entity instanceof Player _player) {
			// Flight is allowed only while the entity is not in water, rain or a bubble column,
			// and onUpdateAbilities then pushes the change to the client.
			_player.getAbilities().mayfly = !entity.isInWaterRainOrBubble();
			_player.onUpdateAbilities();
		}
	}
}
