/*
 * Turns an entity into a Winter Fairy by writing its race code to the player variables, adding
 * four attribute modifiers, running the shared fairy step and completing an advancement. The
 * remaining steps run only while HasChoosenRace is false. In that case a player in the pocket
 * dimension is switched to survival and sent to the overworld, the change is announced to all
 * players, cooldown bases are taken from the configuration, RespawnRaceProcedure runs and
 * HasChoosenRace is set. Flight is set last, on every call. The entity is cast to LivingEntity, so
 * a non-living entity is not expected.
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

/**
 * Applies the Winter Fairy race, as the other fairies are applied. x, y and z are only passed on to
 * RespawnRaceProcedure.
 */
public class MakeWinterFairyProcedure {
	/**
	 * Each call reapplies the race parts; because every modifier add is guarded by a check for the
	 * same modifier, a repeat call with unchanged configuration adds nothing new.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			// 5.6 is one of the IsRace values that RaceRefreshProcedure compares exactly and
			// routes to MakeSpecificFairyProcedure, so it must stay this literal; each write is
			// synced right away.
			double _setval = 5.6;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace = _setval;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
		{
			double _setval = 5.6;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace2 = _setval;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
		// The check and the add build the same UUID, name and amount, so a second call finds the
		// modifier and skips the add. Math.round gives whole health points, e.g. a configured 3.5
		// adds 4 and -2.5 adds -2.
		if (!((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH)
				.hasModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health",
						Math.round((FairyCommonConfiguration.WINTERFAIRYHP.get())), AttributeModifier.Operation.ADDITION)))
			((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).addPermanentModifier(
					new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health", Math.round((FairyCommonConfiguration.WINTERFAIRYHP.get())),
							AttributeModifier.Operation.ADDITION));
		// Height and width take the configured values without rounding, added to the mod's HEIGHT
		// and WIDTH attributes under fixed UUIDs.
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.get()).hasModifier(new AttributeModifier(UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"),
				"race_height", (FairyCommonConfiguration.WINTERFAIRYHEIGHT.get()), AttributeModifier.Operation.ADDITION)))
			((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.get()).addPermanentModifier(new AttributeModifier(
					UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"), "race_height", (FairyCommonConfiguration.WINTERFAIRYHEIGHT.get()), AttributeModifier.Operation.ADDITION));
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.get()).hasModifier(new AttributeModifier(UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"),
				"race_width", (FairyCommonConfiguration.WINTERFAIRYWIDTH.get()), AttributeModifier.Operation.ADDITION)))
			((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.get()).addPermanentModifier(new AttributeModifier(UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"),
					"race_width", (FairyCommonConfiguration.WINTERFAIRYWIDTH.get()), AttributeModifier.Operation.ADDITION));
		// The fixed speed change is added to the base value, so a player base of 0.1 with no other
		// modifiers drops to 0.05.
		if (!((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED).hasModifier(new AttributeModifier(UUID.fromString("cbf66cb5-1bbd-49c0-b7e5-528ea2222986"), "race_speed",
				(-0.05), AttributeModifier.Operation.ADDITION)))
			((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED).addPermanentModifier(new AttributeModifier(UUID.fromString("cbf66cb5-1bbd-49c0-b7e5-528ea2222986"),
					"race_speed", (-0.05), AttributeModifier.Operation.ADDITION));
		// The shared fairy step runs on each call, after the race-specific modifiers and before
		// the advancement and the first-time block.
		MakeFairyProcedure.execute(world, entity);
		if (entity instanceof ServerPlayer _player) {
			// An advancement that is not loaded comes back null and is skipped; otherwise each
			// remaining criterion is awarded, and a finished advancement is not touched.
			AdvancementHolder _adv = _player.server.getAdvancements().get(new ResourceLocation("creraces:played_winter_fairy"));
			if (_adv != null) {
				AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
				if (!_ap.isDone()) {
					for (String criteria : _ap.getRemainingCriteria())
						_player.getAdvancements().award(_adv, criteria);
				}
			}
		}
		// This block runs only while HasChoosenRace is false and sets it to true at its end, so
		// later calls go straight to the flight step.
		if (!(entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace)) {
			// The key is matched through its toString text, so the string must equal that form for
			// the pocket dimension exactly; players elsewhere are not moved.
			if ((("" + entity.level().dimension()).equals("ResourceKey[minecraft:dimension / creraces:pocket_dimension]"))) {
				if (entity instanceof ServerPlayer _player)
					_player.setGameMode(GameType.SURVIVAL);
				if (entity instanceof ServerPlayer _player && !_player.level().isClientSide()) {
					ResourceKey<Level> destinationType = Level.OVERWORLD;
					if (_player.level().dimension() == destinationType)
						return;
					// A null overworld level means no teleport happens, while the rest of the
					// block still runs.
					ServerLevel nextLevel = _player.server.getLevel(destinationType);
					if (nextLevel != null) {
						_player.connection.send(new ClientboundGameEventPacket(ClientboundGameEventPacket.WIN_GAME, 0));
						// Position and rotation are kept and only the dimension changes; the
						// abilities packet and one effect packet per active effect bring the
						// client back in step after the move.
						_player.teleportTo(nextLevel, _player.getX(), _player.getY(), _player.getZ(), _player.getYRot(), _player.getXRot());
						_player.connection.send(new ClientboundPlayerAbilitiesPacket(_player.getAbilities()));
						for (MobEffectInstance _effectinstance : _player.getActiveEffects())
							_player.connection.send(new ClientboundUpdateMobEffectPacket(_player.getId(), _effectinstance));
						_player.connection.send(new ClientboundLevelEventPacket(1032, BlockPos.ZERO, 0, false));
					}
				}
			}
			// The announcement reaches every player and is sent only from the server side.
			if (!world.isClientSide() && world.getServer() != null)
				world.getServer().getPlayerList().broadcastSystemMessage(Component.literal((entity.getDisplayName().getString() + " is now a Winter Fairy")), false);
			if (entity instanceof Player _player)
				_player.closeContainer();
			{
				// These cooldown bases are later scaled by AH in the ability procedures, e.g. A2CD
				// 100 with AH 10 gives 100 * (1 - 10/100) = 90, which then counts down by one each
				// tick.
				double _setval = (FairyCommonConfiguration.WINTERFAIRYPASSIVE.get());
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).PCD = _setval;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
			{
				double _setval = (FairyCommonConfiguration.WINTERFAIRYA1.get());
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).A1CD = _setval;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
			{
				double _setval = (FairyCommonConfiguration.WINTERFAIRYA2.get());
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).A2CD = _setval;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
			RespawnRaceProcedure.execute(world, x, y, z, entity);
			{
				// HasChoosenRace is set only after RespawnRaceProcedure, so the choice is marked
				// done once every first-time step has run.
				boolean _setval = true;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace = _setval;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
		}
		// Flight is granted after the first-time steps, whose switch to survival resets it.
		if (entity instanceof Player _player)
			_player.getAbilities().mayfly = !entity.isInWaterRainOrBubble();
		// onUpdateAbilities pushes the new mayfly value to the client, which otherwise keeps its
		// old flight permission.
		if (entity instanceof Player _player)
			_player.onUpdateAbilities();
	}
}
