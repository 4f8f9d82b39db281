/*
 * Buys one rank of a core's first skill. It reads the item in slot 0 of the player's open menu and
 * checks the level stored in that item's skill1Level tag against a cap set by which core it is. It
 * then spends the player's SkillPoints. The level lives on the item stack while the points live in
 * the player's attached variables, so each successful branch writes both. CORE_1 to CORE_4 cap the
 * level at 2, 4, 6 and 8, and CORE_5 has its own rules. After the core checks,
 * GolemAttributeUpdateProcedure runs with the same world and entity.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;
import java.util.function.Supplier;

import mc.sayda.creraces.configuration.GolemCommonConfiguration;
import mc.sayda.creraces.init.CreracesModItems;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;

/**
 * Has no fields. Every value is re-read from the menu slot, the item tag and the player variables
 * each time it is used, so later reads see the writes made earlier in the same call.
 */
public class Skill1RankupProcedure {
	// The core in slot 0 of the open menu caps the skill level; each rank costs GOLEMCOST times the new level
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity returns before anything else, including the attribute update at the end.
		if (entity == null)
			return;
		// The slot item is reached only when the entity is a Player whose containerMenu is a
		// Supplier that yields a Map, and key 0 of that map must hold a Slot. In any other case
		// the code uses ItemStack.EMPTY, which matches no core, so no branch runs and only the
		// final attribute update happens.
		if (((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier && ((Supplier) _plr.containerMenu).get() instanceof Map)
				? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get(0)).getItem()
				: ItemStack.EMPTY).getItem() == CreracesModItems.CORE_1.get()) {
			// getOrCreateTag gives the stack a tag if it has none, and getDouble reads a missing
			// skill1Level as 0, so a fresh core starts at level 0. A purchase needs the level to
			// be below the cap and the points to be at least GOLEMCOST times the next level. With
			// GOLEMCOST 10 and level 1, that is 20 points.
			if (((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier && ((Supplier) _plr.containerMenu).get() instanceof Map)
					? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get(0)).getItem()
					: ItemStack.EMPTY).getOrCreateTag().getDouble("skill1Level") < 2 && (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).SkillPoints >= GolemCommonConfiguration.GOLEMCOST
							.get()
							* (((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier && ((Supplier) _plr.containerMenu).get() instanceof Map)
									? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get(0)).getItem()
									: ItemStack.EMPTY).getOrCreateTag().getDouble("skill1Level")
									+ 1)) {
				(((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier && ((Supplier) _plr.containerMenu).get() instanceof Map)
						? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get(0)).getItem()
						: ItemStack.EMPTY).getOrCreateTag()).putDouble("skill1Level",
								(((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier && ((Supplier) _plr.containerMenu).get() instanceof Map)
										? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get(0)).getItem()
										: ItemStack.EMPTY).getOrCreateTag().getDouble("skill1Level") + 1));
				{
					// The level on the item is raised before this point, so the skill1Level read
					// in the deduction below is already the new level. The charge therefore equals
					// the cost that was checked.
					CreracesModVariables.PlayerVariables _vars = (CreracesModVariables.PlayerVariables) entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					// Example: with GOLEMCOST 10, level 1 and 25 points, the tag becomes 2 and the
					// points drop to 25 - 10 * 2 = 5. Reaching level 2 from a fresh CORE_1 costs
					// 10 + 20 = 30 points in total.
					_vars.SkillPoints = (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).SkillPoints - GolemCommonConfiguration.GOLEMCOST.get()
							* (((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier && ((Supplier) _plr.containerMenu).get() instanceof Map)
									? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get(0)).getItem()
									: ItemStack.EMPTY).getOrCreateTag().getDouble("skill1Level"));
					// The sync comes only after the deduction, so the player's variables are
					// synced once, with the lowered points.
					_vars.syncPlayerVariables(entity);
				}
			}
		} else if (((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier && ((Supplier) _plr.containerMenu).get() instanceof Map)
				? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get(0)).getItem()
				: ItemStack.EMPTY).getItem() == CreracesModItems.CORE_2.get()) {
			// Same steps as CORE_1 but with a cap of 4: levels 0 to 3 can still be raised, so the
			// highest reachable level is 4.
			if (((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier && ((Supplier) _plr.containerMenu).get() instanceof Map)
					? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get(0)).getItem()
					: ItemStack.EMPTY).getOrCreateTag().getDouble("skill1Level") < 4 && (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).SkillPoints >= GolemCommonConfiguration.GOLEMCOST
							.get()
							* (((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier && ((Supplier) _plr.containerMenu).get() instanceof Map)
									? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get(0)).getItem()
									: ItemStack.EMPTY).getOrCreateTag().getDouble("skill1Level")
									+ 1)) {
				(((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier && ((Supplier) _plr.containerMenu).get() instanceof Map)
						? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get(0)).getItem()
						: ItemStack.EMPTY).getOrCreateTag()).putDouble("skill1Level",
								(((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier && ((Supplier) _plr.containerMenu).get() instanceof Map)
										? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get(0)).getItem()
										: ItemStack.EMPTY).getOrCreateTag().getDouble("skill1Level") + 1));
				{
					CreracesModVariables.PlayerVariables _vars = (CreracesModVariables.PlayerVariables) entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.SkillPoints = (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).SkillPoints - GolemCommonConfiguration.GOLEMCOST.get()
							* (((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier && ((Supplier) _plr.containerMenu).get() instanceof Map)
									? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get(0)).getItem()
									: ItemStack.EMPTY).getOrCreateTag().getDouble("skill1Level"));
					_vars.syncPlayerVariables(entity);
				}
			}
		} else if (((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier && ((Supplier) _plr.containerMenu).get() instanceof Map)
				? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get(0)).getItem()
				: ItemStack.EMPTY).getItem() == CreracesModItems.CORE_3.get()) {
			// Cap of 6; going from level 5 to 6 alone costs GOLEMCOST * 6.
			if (((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier && ((Supplier) _plr.containerMenu).get() instanceof Map)
					? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get(0)).getItem()
					: ItemStack.EMPTY).getOrCreateTag().getDouble("skill1Level") < 6 && (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).SkillPoints >= GolemCommonConfiguration.GOLEMCOST
							.get()
							* (((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier && ((Supplier) _plr.containerMenu).get() instanceof Map)
									? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get(0)).getItem()
									: ItemStack.EMPTY).getOrCreateTag().getDouble("skill1Level")
									+ 1)) {
				(((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier && ((Supplier) _plr.containerMenu).get() instanceof Map)
						? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get(0)).getItem()
						: ItemStack.EMPTY).getOrCreateTag()).putDouble("skill1Level",
								(((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier && ((Supplier) _plr.containerMenu).get() instanceof Map)
										? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get(0)).getItem()
										: ItemStack.EMPTY).getOrCreateTag().getDouble("skill1Level") + 1));
				{
					CreracesModVariables.PlayerVariables _vars = (CreracesModVariables.PlayerVariables) entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.SkillPoints = (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).SkillPoints - GolemCommonConfiguration.GOLEMCOST.get()
							* (((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier && ((Supplier) _plr.containerMenu).get() instanceof Map)
									? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get(0)).getItem()
									: ItemStack.EMPTY).getOrCreateTag().getDouble("skill1Level"));
					_vars.syncPlayerVariables(entity);
				}
			}
		} else if (((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier && ((Supplier) _plr.containerMenu).get() instanceof Map)
				? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get(0)).getItem()
				: ItemStack.EMPTY).getItem() == CreracesModItems.CORE_4.get()) {
			// Cap of 8; the full climb from 0 to 8 costs GOLEMCOST * 36 points, the sum 1 + 2 +
			// ... + 8.
			if (((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier && ((Supplier) _plr.containerMenu).get() instanceof Map)
					? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get(0)).getItem()
					: ItemStack.EMPTY).getOrCreateTag().getDouble("skill1Level") < 8 && (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).SkillPoints >= GolemCommonConfiguration.GOLEMCOST
							.get()
							* (((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier && ((Supplier) _plr.containerMenu).get() instanceof Map)
									? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get(0)).getItem()
									: ItemStack.EMPTY).getOrCreateTag().getDouble("skill1Level")
									+ 1)) {
				(((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier && ((Supplier) _plr.containerMenu).get() instanceof Map)
						? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get(0)).getItem()
						: ItemStack.EMPTY).getOrCreateTag()).putDouble("skill1Level",
								(((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier && ((Supplier) _plr.containerMenu).get() instanceof Map)
										? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get(0)).getItem()
										: ItemStack.EMPTY).getOrCreateTag().getDouble("skill1Level") + 1));
				{
					CreracesModVariables.PlayerVariables _vars = (CreracesModVariables.PlayerVariables) entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.SkillPoints = (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).SkillPoints - GolemCommonConfiguration.GOLEMCOST.get()
							* (((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier && ((Supplier) _plr.containerMenu).get() instanceof Map)
									? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get(0)).getItem()
									: ItemStack.EMPTY).getOrCreateTag().getDouble("skill1Level"));
					_vars.syncPlayerVariables(entity);
				}
			}
		} else if (((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier && ((Supplier) _plr.containerMenu).get() instanceof Map)
				? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get(0)).getItem()
				: ItemStack.EMPTY).getItem() == CreracesModItems.CORE_5.get()
				&& (entity instanceof Player _plr && _plr.isCreative() || (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).SkillPoints >= GolemCommonConfiguration.GOLEMCOST.get()
						* (((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier && ((Supplier) _plr.containerMenu).get() instanceof Map)
								? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get(0)).getItem()
								: ItemStack.EMPTY).getOrCreateTag().getDouble("skill1Level") + 1))) {
			(((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier && ((Supplier) _plr.containerMenu).get() instanceof Map)
					? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get(0)).getItem()
					: ItemStack.EMPTY).getOrCreateTag()).putDouble("skill1Level",
							(((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier && ((Supplier) _plr.containerMenu).get() instanceof Map)
									? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get(0)).getItem()
									: ItemStack.EMPTY).getOrCreateTag().getDouble("skill1Level") + 1));
			// CORE_5 raises the level with no cap, for the same point check as the other cores.
			// Players in creative mode need no points and are not charged at all.
			if (!new Object() {
				// Decides whether the charge is skipped. On a ServerPlayer it asks the server-side
				// game mode, and on a client-side Player it looks up the player's entry in the
				// client connection's player list. In all other cases it returns false, so the
				// player is charged.
				public boolean checkGamemode(Entity _ent) {
					// On the server, the game mode comes straight from the ServerPlayer's own game
					// mode manager.
					if (_ent instanceof ServerPlayer _serverPlayer)
						return _serverPlayer.gameMode.getGameModeForPlayer() == GameType.CREATIVE;
					else if (_ent.level().isClientSide() && _ent instanceof Player _player)
						return Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()) != null
								&& Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()).getGameMode() == GameType.CREATIVE;
					// Reached for a Player that is neither a ServerPlayer nor on the client side;
					// such a player pays the full cost.
					return false;
				}
			}.checkGamemode(entity)) {
				{
					// Reads the already-raised level, so going from 9 to 10 with GOLEMCOST 10
					// costs 100 points, matching the check in the branch condition.
					CreracesModVariables.PlayerVariables _vars = (CreracesModVariables.PlayerVariables) entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.SkillPoints = (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).SkillPoints - GolemCommonConfiguration.GOLEMCOST.get()
							* (((entity instanceof Player _plr && _plr.containerMenu instanceof Supplier && ((Supplier) _plr.containerMenu).get() instanceof Map)
									? ((Slot) ((Map) ((Supplier) _plr.containerMenu).get()).get(0)).getItem()
									: ItemStack.EMPTY).getOrCreateTag().getDouble("skill1Level"));
					// Runs only when checkGamemode returns false, so a rank-up that checkGamemode
					// counts as creative changes the item tag but syncs no variables here.
					_vars.syncPlayerVariables(entity);
				}
			}
		}
		// Runs after every call that passed the null check, whether or not a rank was bought, and
		// receives the same world and entity that were passed in.
		GolemAttributeUpdateProcedure.execute(world, entity);
	}
}
