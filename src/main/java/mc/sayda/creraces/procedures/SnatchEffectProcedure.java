/*
 * Lets an attacker whose IsRace is 14.1 take the single item from a victim's main hand or off hand
 * when the attack lands, dropping it as an item entity at the victim's position. onEntityAttacked
 * relays each LivingAttackEvent to execute with the attacked entity and the damage source's
 * entity; the public overload does the same with no event. RaceAbilityToggle picks the hand: 1 for
 * the main hand, 2 for the off hand. A snatch sets A1CD from PixieCommonConfiguration, clears the
 * hand to air, and derives UltimateCooldown from A1CD and AH, all in the attacker's player
 * variables.
 */
package mc.sayda.creraces.procedures;

import javax.annotation.Nullable;

import mc.sayda.creraces.configuration.PixieCommonConfiguration;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.event.entity.living.LivingAttackEvent;

@Mod.EventBusSubscriber
public class SnatchEffectProcedure {
	/**
	 * Runs for every attacked living entity, and the position passed is the victim's, so the
	 * dropped item spawns there. The source entity is null for damage with no causing entity, such
	 * as a fall, and execute then returns.
	 */
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(),
					event.getEntity(), event.getSource().getEntity());
		}
	}

	/**
	 * Entry point for callers with no event; it behaves exactly like the event path.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		execute(null, world, x, y, z, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Only attackers whose IsRace equals exactly 14.1 can snatch. A toggle value other than 1
		// or 2 does nothing.
		if ((sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 14.1) {
			if ((sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).RaceAbilityToggle == 1) {
				// Requires a stack of exactly one. An empty hand, or a non-living victim read as
				// ItemStack.EMPTY, has count 0 and gets the refusal message below, as does a stack
				// of two or more.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getCount() == 1) {
					{
						CreracesModVariables.PlayerVariables _vars = (sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES));
						// A1CD is written first because the UltimateCooldown computed at the end
						// of this branch reads it back.
						_vars.A1CD = PixieCommonConfiguration.PIXIEA3.get();
						_vars.syncPlayerVariables(sourceentity);
					}
					if (world instanceof ServerLevel _level) {
						// Built from the stack still in the hand, before the hand is cleared
						// below. It is only spawned on a ServerLevel, so on the client nothing is
						// dropped.
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
								(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY));
						// 20 ticks, one second at the normal tick rate, before the item can be
						// picked up.
						entityToSpawn.setPickUpDelay(20);
						_level.addFreshEntity(entityToSpawn);
					}
					// Both messages are sent before the hand is cleared, so the item name in them
					// is still the snatched one.
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal((sourceentity.getDisplayName().getString() + " snatched your "
								+ (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getDisplayName().getString()
								+ " from your main-hand!")), false);
					if (sourceentity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal(
								("You snatched " + (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)
										.getDisplayName().getString()
										+ " from "
										+ entity.getDisplayName().getString() + "(s) main-hand!")),
								false);
					if (entity instanceof LivingEntity _entity) {
						// An air stack counts as empty whatever count is set on it, so this leaves
						// the main hand empty.
						ItemStack _setstack = new ItemStack(Blocks.AIR).copy();
						_setstack.setCount(1);
						_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
						// Marks the player's inventory changed after the direct hand write.
						if (_entity instanceof Player _player)
							_player.getInventory().setChanged();
					}
					{
						CreracesModVariables.PlayerVariables _vars = (sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES));
						// With A1CD just set to PIXIEA3, an AH of 0 keeps the full value and an AH
						// of 100 gives 0.
						_vars.UltimateCooldown = (sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).A1CD
								* (1 - (sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).AH / 100);
						_vars.syncPlayerVariables(sourceentity);
					}
				} else {
					// On refusal only the attacker is told; no cooldown or hand changes.
					if (sourceentity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal(entity.getDisplayName().getString() + " can only have 1 of what you're trying to snatch!"),
								false);
				}
			} else if ((sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).RaceAbilityToggle == 2) {
				// Off-hand mirror of the main-hand branch, with the same one-item rule, order of
				// steps and cooldown formula.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getCount() == 1) {
					{
						CreracesModVariables.PlayerVariables _vars = (sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES));
						_vars.A1CD = PixieCommonConfiguration.PIXIEA3.get();
						_vars.syncPlayerVariables(sourceentity);
					}
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
								(entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY));
						entityToSpawn.setPickUpDelay(20);
						_level.addFreshEntity(entityToSpawn);
					}
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal((sourceentity.getDisplayName().getString() + " snatched your "
								+ (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getDisplayName().getString()
								+ " from your off-hand!")), false);
					if (sourceentity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal(
								("You snatched " + (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY)
										.getDisplayName().getString()
										+ " from "
										+ entity.getDisplayName().getString() + "(s) off-hand!")),
								false);
					if (entity instanceof LivingEntity _entity) {
						ItemStack _setstack = new ItemStack(Blocks.AIR).copy();
						_setstack.setCount(1);
						// Clears the off hand, not the main hand, after the item entity and
						// messages have used its stack.
						_entity.setItemInHand(InteractionHand.OFF_HAND, _setstack);
						if (_entity instanceof Player _player)
							_player.getInventory().setChanged();
					}
					{
						CreracesModVariables.PlayerVariables _vars = (sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES));
						_vars.UltimateCooldown = (sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).A1CD
								* (1 - (sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).AH / 100);
						_vars.syncPlayerVariables(sourceentity);
					}
				} else {
					// Same refusal as for the main hand: a missing or stacked off-hand item leaves
					// everything unchanged.
					if (sourceentity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal(entity.getDisplayName().getString() + " can only have 1 of what you're trying to snatch!"),
								false);
				}
			}
		}
	}
}
