/*
 * Turns an entity into a Summer Fairy. It writes the race codes into the synced player variables,
 * adds health, height, width and speed modifiers, runs the shared fairy setup and completes the
 * summer fairy advancement. On a player's first pick it also moves them out of the pocket
 * dimension into the overworld in survival, announces the choice, closes any open container, seeds
 * the three cooldowns from config and runs the respawn step, in that order. Flight is set at the
 * end of every call that reaches it, so a later call only adds missing modifiers and refreshes
 * flight.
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

public class MakeSummerFairyProcedure {
	/**
	 * The entity must be a LivingEntity, since every attribute step casts to it. The x, y and z
	 * values are only passed on to RespawnRaceProcedure.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			// Each variable write is followed by its own syncPlayerVariables call, so the client
			// copy is updated after every field.
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.IsRace = 5.4;
			_vars.syncPlayerVariables(entity);
		}
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.IsRace2 = 5.4;
			_vars.syncPlayerVariables(entity);
		}
		// The modifier is added only when the attribute does not already report it, so repeated
		// calls do not stack it. The UUID is the same one that MakeTrollProcedure uses for
		// race_health, so both races write the same modifier slot on MAX_HEALTH.
		if (!((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).hasModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health",
				Math.round((double) FairyCommonConfiguration.SUMMERFAIRYHP.get()), AttributeModifier.Operation.ADDITION))) {
			((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH)
					.addPermanentModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health",
							Math.round((double) FairyCommonConfiguration.SUMMERFAIRYHP.get()), AttributeModifier.Operation.ADDITION));
		}
		// Height and width come from config as plain ADDITION amounts, added straight onto the
		// attribute's base value.
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.get()).hasModifier(
				new AttributeModifier(UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"), "race_height", (double) FairyCommonConfiguration.SUMMERFAIRYHEIGHT.get(), AttributeModifier.Operation.ADDITION))) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.get()).addPermanentModifier(new AttributeModifier(UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"), "race_height", (double) FairyCommonConfiguration.SUMMERFAIRYHEIGHT.get(), AttributeModifier.Operation.ADDITION));
		}
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.get()).hasModifier(
				new AttributeModifier(UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"), "race_width", (double) FairyCommonConfiguration.SUMMERFAIRYWIDTH.get(), AttributeModifier.Operation.ADDITION))) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.get()).addPermanentModifier(new AttributeModifier(UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"), "race_width", (double) FairyCommonConfiguration.SUMMERFAIRYWIDTH.get(), AttributeModifier.Operation.ADDITION));
		}
		// The speed penalty is fixed at -0.05 rather than read from config, and it shares its UUID
		// with the troll's -0.01 speed modifier.
		if (!((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED).hasModifier(new AttributeModifier(UUID.fromString("cbf66cb5-1bbd-49c0-b7e5-528ea2222986"), "race_speed", -0.05, AttributeModifier.Operation.ADDITION))) {
			((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED)
					.addPermanentModifier(new AttributeModifier(UUID.fromString("cbf66cb5-1bbd-49c0-b7e5-528ea2222986"), "race_speed", -0.05, AttributeModifier.Operation.ADDITION));
		}
		// The shared fairy setup runs after the summer-specific modifiers and before the
		// first-pick block.
		MakeFairyProcedure.execute(world, entity);
		if (entity instanceof ServerPlayer _player) {
			// The lookup yields null when no advancement with that id is loaded, and the award
			// step is then skipped.
			AdvancementHolder _adv = _player.server.getAdvancements().get(new ResourceLocation("creraces:played_summer_fairy"));
			if (_adv != null) {
				AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
				if (!_ap.isDone()) {
					// Awarding each remaining criterion completes the advancement, and an
					// advancement that is already done is left alone.
					for (String criteria : _ap.getRemainingCriteria())
						_player.getAdvancements().award(_adv, criteria);
				}
			}
		}
		// Everything below runs once per pick; HasChoosenRace is set last, so a repeat call only
		// reapplies the modifiers above and the flight after this block.
		if (!entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace) {
			// The dimension is matched by comparing the ResourceKey's string form with the pocket
			// dimension's text, so only that exact key passes.
			if (("" + (entity.level().dimension()) + "").equals("ResourceKey[minecraft:dimension / creraces:pocket_dimension]")) {
				if (entity instanceof ServerPlayer _player) {
					// Survival is set before the teleport, so the player arrives in the overworld
					// already in that mode.
					_player.setGameMode(GameType.SURVIVAL);
				}
				if (entity instanceof ServerPlayer _ent && !_ent.level().isClientSide()) {
					ResourceKey<Level> destinationType = Level.OVERWORLD;
					// Already in the overworld, so the whole method returns here, and the message,
					// cooldowns, HasChoosenRace flag and flight are skipped too.
					if (_ent.level().dimension() == destinationType)
						return;
					// A null level skips the teleport, but the message, cooldowns and flag steps
					// below still run.
					ServerLevel nextLevel = _ent.server.getLevel(destinationType);
					if (nextLevel != null) {
						_ent.connection.send(new ClientboundGameEventPacket(ClientboundGameEventPacket.WIN_GAME, 0));
						// The player keeps the same coordinates and rotation, only in the
						// overworld level.
						_ent.teleportTo(nextLevel, _ent.getX(), _ent.getY(), _ent.getZ(), _ent.getYRot(), _ent.getXRot());
						// Abilities and every active effect are sent again after the level switch,
						// so the client's view matches the server.
						_ent.connection.send(new ClientboundPlayerAbilitiesPacket(_ent.getAbilities()));
						for (MobEffectInstance _effectinstance : _ent.getActiveEffects())
							_ent.connection.send(new ClientboundUpdateMobEffectPacket(_ent.getId(), _effectinstance));
						_ent.connection.send(new ClientboundLevelEventPacket(1032, BlockPos.ZERO, 0, false));
					}
				}
			}
			// The broadcast runs only on the server side, and only when a server is present.
			if (!world.isClientSide() && world.getServer() != null)
				world.getServer().getPlayerList().broadcastSystemMessage(Component.literal((entity.getDisplayName().getString() + " is now a Summer Fairy")), false);
			if (entity instanceof Player player)
				player.closeContainer();
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				// The three cooldown fields are seeded from config only on the first pick, so a
				// repeat call does not reset them.
				_vars.PCD = (double) FairyCommonConfiguration.SUMMERFAIRYPASSIVE.get();
				_vars.syncPlayerVariables(entity);
			}
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.A1CD = (double) FairyCommonConfiguration.SUMMERFAIRYA1.get();
				_vars.syncPlayerVariables(entity);
			}
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.A2CD = (double) FairyCommonConfiguration.SUMMERFAIRYA2.get();
				_vars.syncPlayerVariables(entity);
			}
			// The respawn step runs before HasChoosenRace is set, so it still sees the player as
			// not having chosen a race.
			RespawnRaceProcedure.execute(world, x, y, z, entity);
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.HasChoosenRace = true;
				_vars.syncPlayerVariables(entity);
			}
		}
		// Flight is granted after the first-time steps, whose switch to survival resets it.
		if (entity instanceof Player _player) {
			// Flight is allowed only when the entity is dry: in rain or a bubble column mayfly
			// becomes false, and onUpdateAbilities sends the new value to the client.
			_player.getAbilities().mayfly = !entity.isInWaterRainOrBubble();
			_player.onUpdateAbilities();
		}
	}
}
