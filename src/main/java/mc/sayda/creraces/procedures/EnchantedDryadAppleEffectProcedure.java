/*
 * Gives the eater of the apple three timed buffs on the server and, for a player whose race value
 * is 9.3, sends them to the coordinates stored in their dx, dy and dz variables. The teleport only
 * happens when the stack passed in has a count of zero or less; any other count shows a message
 * instead. A player outside the overworld is first switched to the overworld at their current
 * position and then moved to the stored point.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundGameEventPacket;
import net.minecraft.network.protocol.game.ClientboundLevelEventPacket;
import net.minecraft.network.protocol.game.ClientboundPlayerAbilitiesPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class EnchantedDryadAppleEffectProcedure {
	/**
	 * The itemstack is the stack the apple came from, and its count picks between teleporting and
	 * warning.
	 */
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// The effects are added only on the server side. The first two numbers are the duration in
		// ticks and the amplifier, so regeneration lasts 180 ticks at amplifier 1.
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 180, 1));
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 120, 0));
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, 3600, 1));
		// The dimension check compares the text form of the level's dimension key with the
		// overworld key's text. The last clause demands that dx, dy and dz are all nonzero, so a
		// stored point with any axis exactly at 0 never teleports.
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace) == 9.3
				&& ("" + entity.level().dimension()).equals("ResourceKey[minecraft:dimension / minecraft:overworld]")
				&& !((entity.getData(CreracesModVariables.PLAYER_VARIABLES).dx) == 0
						|| (entity.getData(CreracesModVariables.PLAYER_VARIABLES).dy) == 0
						|| (entity.getData(CreracesModVariables.PLAYER_VARIABLES).dz) == 0)) {
			// A count of zero or less means the apple just eaten was the only one left in the
			// stack; with apples still remaining, the branch at 51 shows the warning instead.
			if (itemstack.getCount() <= 0) {
				{
					Entity _ent = entity;
					// The target is x = dx, y = dy - 1 and z = floor(dz) - 1. For example, dx
					// 100.5, dy 64 and dz -20.3 give (100.5, 63, -22).
					_ent.teleportTo((entity.getData(CreracesModVariables.PLAYER_VARIABLES).dx) + (0.0),
							(entity.getData(CreracesModVariables.PLAYER_VARIABLES).dy) - (1.0),
							Math.floor((entity.getData(CreracesModVariables.PLAYER_VARIABLES).dz)) - (1.0));
					// For a server player the same position is also sent through the connection,
					// along with the current yaw and pitch, so the client's view matches the
					// server's.
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.connection.teleport((entity.getData(CreracesModVariables.PLAYER_VARIABLES).dx) + (0.0),
								(entity.getData(CreracesModVariables.PLAYER_VARIABLES).dy) - (1.0),
								Math.floor((entity.getData(CreracesModVariables.PLAYER_VARIABLES).dz)) - (1.0), _ent.getYRot(),
								_ent.getXRot());
				}
			} else {
				// This only repeats the negation of the check at 38, so the message shows whenever
				// apples are left.
				if (itemstack.getCount() > 0) {
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("You can only teleport if there is only 1 apple per stack!"),
								(true));
				}
			}
		} else if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace) == 9.3
				&& !("" + entity.level().dimension()).equals("ResourceKey[minecraft:dimension / minecraft:overworld]")
				&& !((entity.getData(CreracesModVariables.PLAYER_VARIABLES).dx) == 0
						|| (entity.getData(CreracesModVariables.PLAYER_VARIABLES).dy) == 0
						|| (entity.getData(CreracesModVariables.PLAYER_VARIABLES).dz) == 0)) {
			// This is the same count rule as in the overworld branch, but it comes after a change
			// of dimension.
			if (itemstack.getCount() <= 0) {
				// The dimension switch needs a server player. Other entities skip it and are only
				// moved within their current level by the block at 78.
				if (entity instanceof ServerPlayer _player && !_player.level().isClientSide()) {
					ResourceKey<Level> destinationType = Level.OVERWORLD;
					// This returns from the whole method, so the coordinate teleport below would
					// not run for a player already in the overworld.
					if (_player.level().dimension() == destinationType)
						return;
					ServerLevel nextLevel = _player.server.getLevel(destinationType);
					if (nextLevel != null) {
						// These packets are sent before and after the dimension change so the
						// client is in step with the new level.
						_player.connection.send(new ClientboundGameEventPacket(ClientboundGameEventPacket.WIN_GAME, 0));
						// The player keeps their current x, y and z in the overworld. The stored
						// point is applied afterwards by the teleport at 79.
						_player.teleportTo(nextLevel, _player.getX(), _player.getY(), _player.getZ(), _player.getYRot(), _player.getXRot());
						// After the level change, the abilities and each active effect are sent
						// again so the client shows them in the new dimension.
						_player.connection.send(new ClientboundPlayerAbilitiesPacket(_player.getAbilities()));
						for (MobEffectInstance _effectinstance : _player.getActiveEffects())
							_player.connection.send(new ClientboundUpdateMobEffectPacket(_player.getId(), _effectinstance));
						_player.connection.send(new ClientboundLevelEventPacket(1032, BlockPos.ZERO, 0, false));
					}
				}
				{
					Entity _ent = entity;
					// This uses the same offsets as at 41, applied once the player is in the
					// overworld.
					_ent.teleportTo((entity.getData(CreracesModVariables.PLAYER_VARIABLES).dx) + (0.0),
							(entity.getData(CreracesModVariables.PLAYER_VARIABLES).dy) - (1.0),
							Math.floor((entity.getData(CreracesModVariables.PLAYER_VARIABLES).dz)) - (1.0));
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.connection.teleport((entity.getData(CreracesModVariables.PLAYER_VARIABLES).dx) + (0.0),
								(entity.getData(CreracesModVariables.PLAYER_VARIABLES).dy) - (1.0),
								Math.floor((entity.getData(CreracesModVariables.PLAYER_VARIABLES).dz)) - (1.0), _ent.getYRot(),
								_ent.getXRot());
				}
			} else {
				if (itemstack.getCount() > 0) {
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("You can only teleport if there is only 1 apple per stack!"),
								(true));
				}
			}
		}
	}
}
