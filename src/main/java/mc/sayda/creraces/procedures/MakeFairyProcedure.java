/*
 * Starts an entity on the Fairy path. It sets the faction, adds fixed penalties to block reach,
 * entity reach and defense, and completes a fairy advancement for server players. When no race has
 * been chosen and the race value is 5 or lower, it announces the change, closes any open
 * container, sets both race fields to 5 and moves a server player into the pocket dimension at the
 * same coordinates and rotation. Unlike the elf path, it never sets HasChoosenRace, so a repeat
 * call with the race still at 5 passes the gate again. Only the check on the current dimension
 * stops a second move.
 */
package mc.sayda.creraces.procedures;

import java.util.UUID;

import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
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
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.common.NeoForgeMod;

public class MakeFairyProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// Null is ignored. The attribute steps below cast to LivingEntity, so a non-living entity
		// would fail there.
		if (entity == null)
			return;
		{
			final double _setval = 1;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).Faction = _setval;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
		// Fixed UUIDs let hasModifier find modifiers from an earlier call, so the reductions of 2
		// block reach, 1 entity reach and 0.2 defense are applied once and not stacked.
		if (!((LivingEntity) entity).getAttribute(NeoForgeMod.BLOCK_REACH.value())
				.hasModifier(new AttributeModifier(
						UUID.fromString("d790d63c-7d7e-4c89-bf29-59674732d0fa"), "race_reach_block", -2, AttributeModifier.Operation.ADDITION))) {
			((LivingEntity) entity).getAttribute(NeoForgeMod.BLOCK_REACH.value())
					.addPermanentModifier(new AttributeModifier(
							UUID.fromString("d790d63c-7d7e-4c89-bf29-59674732d0fa"), "race_reach_block", -2, AttributeModifier.Operation.ADDITION));
		}
		if (!((LivingEntity) entity).getAttribute(NeoForgeMod.ENTITY_REACH.value())
				.hasModifier(new AttributeModifier(
						UUID.fromString("d95127ef-6034-4767-a4cd-79581f9b4adb"), "race_reach_entity", -1, AttributeModifier.Operation.ADDITION))) {
			((LivingEntity) entity).getAttribute(NeoForgeMod.ENTITY_REACH.value())
					.addPermanentModifier(new AttributeModifier(
							UUID.fromString("d95127ef-6034-4767-a4cd-79581f9b4adb"), "race_reach_entity", -1, AttributeModifier.Operation.ADDITION));
		}
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.DEFENSE.get())
				.hasModifier(new AttributeModifier(
						UUID.fromString("36e0f034-dedc-4c12-a243-b4e66cfa5731"), "race_defense", -0.2, AttributeModifier.Operation.ADDITION))) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.DEFENSE.get())
					.addPermanentModifier(new AttributeModifier(
							UUID.fromString("36e0f034-dedc-4c12-a243-b4e66cfa5731"), "race_defense", -0.2, AttributeModifier.Operation.ADDITION));
		}
		// Awards every remaining criterion, which completes the advancement. Nothing happens if it
		// is not registered or is already done.
		if (entity instanceof ServerPlayer _player) {
			AdvancementHolder _adv = _player.server.getAdvancements().get(new ResourceLocation("creraces:played_fairy"));
			if (_adv != null) {
				AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
				if (!_ap.isDone()) {
					for (String criteria : _ap.getRemainingCriteria())
						_player.getAdvancements().award(_adv, criteria);
				}
			}
		}
		// The race test uses a strict greater-than, so a value of exactly 5, which this block
		// itself writes, lets the block run again.
		if (!(entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace) && !(entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace > 5)) {
			if (!world.isClientSide() && world.getServer() != null)
				world.getServer().getPlayerList()
						.broadcastSystemMessage(Component.literal((entity.getDisplayName().getString() + " is now entering the Fairy Tree")), false);
			if (entity instanceof Player _player) {
				_player.closeContainer();
			}
			{
				// The race fields are written before the teleport, so they hold 5 even if the move
				// below does not happen.
				final double _setval = 5;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace = _setval;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
			{
				final double _setval = 5;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace2 = _setval;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
			// The teleport runs only for a server player on the server side. The return inside
			// ends the whole method, which skips nothing because no code follows this block.
			if (entity instanceof ServerPlayer _serverPlayer && !_serverPlayer.level().isClientSide()) {
				ResourceKey<Level> destinationType = ResourceKey.create(Registries.DIMENSION,
						new ResourceLocation(("creraces:pocket_dimension")));
				if (_serverPlayer.level().dimension() == destinationType)
					return;
				// If the pocket dimension is not loaded on this server, getLevel yields null and
				// the player stays where they are.
				ServerLevel nextLevel = _serverPlayer.server.getLevel(destinationType);
				if (nextLevel != null) {
					// WIN_GAME with value 0 is sent before the move. After teleportTo, the
					// abilities and each active effect are sent again, so the client receives the
					// player's current state once the dimension has changed.
					_serverPlayer.connection.send(new ClientboundGameEventPacket(ClientboundGameEventPacket.WIN_GAME, 0));
					_serverPlayer.teleportTo(nextLevel, _serverPlayer.getX(), _serverPlayer.getY(), _serverPlayer.getZ(), _serverPlayer.getYRot(),
							_serverPlayer.getXRot());
					_serverPlayer.connection.send(new ClientboundPlayerAbilitiesPacket(_serverPlayer.getAbilities()));
					for (MobEffectInstance _effectinstance : _serverPlayer.getActiveEffects())
						_serverPlayer.connection.send(new ClientboundUpdateMobEffectPacket(_serverPlayer.getId(), _effectinstance));
					_serverPlayer.connection.send(new ClientboundLevelEventPacket(1032, BlockPos.ZERO, 0, false));
				}
			}
		}
	}
}
