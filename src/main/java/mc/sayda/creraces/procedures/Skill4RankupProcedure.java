/*
 * Raises the skill4Level value stored on the core item in slot 0 of the player's open menu by one
 * level, and pays for it from the player's SkillPoints. The core type picks the branch: CORE_1 to
 * CORE_4 stop at levels 2, 4, 6 and 8, and CORE_5 also lets players whose isCreative is true past
 * the balance check. Each branch prices the next level as GOLEMCOST times that level. It writes
 * the new level into the stack's tag, then deducts the same amount and syncs the player variables;
 * creative players on CORE_5 are not charged. Every call that passes the null check ends by
 * running GolemAttributeUpdateProcedure, whether or not a level was bought.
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
 * Keeps no state of its own: everything read and written lives in the held core's tag and the
 * player's attached variables, so each call buys at most one level.
 */
public class Skill4RankupProcedure {
	/**
	 * Expects the open menu to be a Supplier whose value is a Map of slots keyed by index. If the
	 * entity is not a player or the menu is not shaped that way, slot 0 reads as ItemStack.EMPTY,
	 * none of the core checks match, and only the attribute update at the end runs.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity returns before the attribute update as well.
		if (entity == null)
			return;
		// the core sitting in slot 0 of the open menu decides the level cap
		if ((entity instanceof Player _plrCldGetItem1 && _plrCldGetItem1.containerMenu instanceof Supplier _slotSupItem1 && _slotSupItem1.get() instanceof Map _slotMap1
				? ((Slot) _slotMap1.get(0)).getItem()
				: ItemStack.EMPTY).getItem() == CreracesModItems.CORE_1.get()) {
			// The level lives in the stack's tag as a double; an absent key reads as 0, and
			// getOrCreateTag adds an empty tag first if there is none. Below 2 means CORE_1 can
			// reach at most level 2: a stack at 1 may go to 2, and a stack at 2 is left alone.
			if ((entity instanceof Player _plrCldGetItem2 && _plrCldGetItem2.containerMenu instanceof Supplier _slotSupItem2 && _slotSupItem2.get() instanceof Map _slotMap2
					? ((Slot) _slotMap2.get(0)).getItem()
					: ItemStack.EMPTY).getOrCreateTag().getDouble("skill4Level") < 2) {
				// The next level costs GOLEMCOST times that level. With GOLEMCOST 5 and a stack at
				// level 1, at least 10 SkillPoints are needed; with fewer, neither the tag nor the
				// points change.
				if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).SkillPoints >= GolemCommonConfiguration.GOLEMCOST
						.get()
						* ((entity instanceof Player _plrCldGetItem3 && _plrCldGetItem3.containerMenu instanceof Supplier _slotSupItem3 && _slotSupItem3.get() instanceof Map _slotMap3
								? ((Slot) _slotMap3.get(0)).getItem()
								: ItemStack.EMPTY).getOrCreateTag().getDouble("skill4Level") + 1)) {
					(entity instanceof Player _plrCldGetItem4 && _plrCldGetItem4.containerMenu instanceof Supplier _slotSupItem4 && _slotSupItem4.get() instanceof Map _slotMap4
							? ((Slot) _slotMap4.get(0)).getItem()
							: ItemStack.EMPTY).getOrCreateTag().putDouble("skill4Level",
									((entity instanceof Player _plrCldGetItem5 && _plrCldGetItem5.containerMenu instanceof Supplier _slotSupItem5 && _slotSupItem5.get() instanceof Map _slotMap5
											? ((Slot) _slotMap5.get(0)).getItem()
											: ItemStack.EMPTY)
											.getOrCreateTag().getDouble("skill4Level")
											+ 1));
					{
						CreracesModVariables.PlayerVariables _vars = (entity.getData(CreracesModVariables.PLAYER_VARIABLES));
						// The level is read again after the increment, so the charge equals the
						// amount checked above: level 1 becomes 2, and 5 * 2 = 10 points are
						// taken.
						_vars.SkillPoints = (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).SkillPoints - GolemCommonConfiguration.GOLEMCOST
								.get() * (entity instanceof Player _plrCldGetItem6 && _plrCldGetItem6.containerMenu instanceof Supplier _slotSupItem6 && _slotSupItem6.get() instanceof Map _slotMap6
										? ((Slot) _slotMap6.get(0)).getItem()
										: ItemStack.EMPTY)
										.getOrCreateTag().getDouble("skill4Level");
						// Called only after SkillPoints is written, so the variables it syncs
						// carry the new balance.
						_vars.syncPlayerVariables(entity);
					}
				}
			}
		} else if ((entity instanceof Player _plrCldGetItem2 && _plrCldGetItem2.containerMenu instanceof Supplier _slotSupItem2 && _slotSupItem2.get() instanceof Map _slotMap2
				? ((Slot) _slotMap2.get(0)).getItem()
				: ItemStack.EMPTY).getItem() == CreracesModItems.CORE_2.get()) {
			// The else-if chain means only the first core matching slot 0 is handled. CORE_2 caps
			// at 4.
			if ((entity instanceof Player _plrCldGetItem7 && _plrCldGetItem7.containerMenu instanceof Supplier _slotSupItem7 && _slotSupItem7.get() instanceof Map _slotMap7
					? ((Slot) _slotMap7.get(0)).getItem()
					: ItemStack.EMPTY).getOrCreateTag().getDouble("skill4Level") < 4) {
				// Same price rule as CORE_1: GOLEMCOST times the level about to be reached.
				if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).SkillPoints >= GolemCommonConfiguration.GOLEMCOST
						.get()
						* ((entity instanceof Player _plrCldGetItem8 && _plrCldGetItem8.containerMenu instanceof Supplier _slotSupItem8 && _slotSupItem8.get() instanceof Map _slotMap8
								? ((Slot) _slotMap8.get(0)).getItem()
								: ItemStack.EMPTY).getOrCreateTag().getDouble("skill4Level") + 1)) {
					(entity instanceof Player _plrCldGetItem9 && _plrCldGetItem9.containerMenu instanceof Supplier _slotSupItem9 && _slotSupItem9.get() instanceof Map _slotMap9
							? ((Slot) _slotMap9.get(0)).getItem()
							: ItemStack.EMPTY).getOrCreateTag().putDouble("skill4Level",
									((entity instanceof Player _plrCldGetItem10 && _plrCldGetItem10.containerMenu instanceof Supplier _slotSupItem10 && _slotSupItem10.get() instanceof Map _slotMap10
											? ((Slot) _slotMap10.get(0)).getItem()
											: ItemStack.EMPTY)
											.getOrCreateTag().getDouble("skill4Level")
											+ 1));
					{
						CreracesModVariables.PlayerVariables _vars = (entity.getData(CreracesModVariables.PLAYER_VARIABLES));
						// Charged after the level write, so it uses the new level; going from 3 to
						// 4 with GOLEMCOST 5 takes 20 points.
						_vars.SkillPoints = (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).SkillPoints - GolemCommonConfiguration.GOLEMCOST
								.get() * (entity instanceof Player _plrCldGetItem11 && _plrCldGetItem11.containerMenu instanceof Supplier _slotSupItem11 && _slotSupItem11.get() instanceof Map _slotMap11
										? ((Slot) _slotMap11.get(0)).getItem()
										: ItemStack.EMPTY)
										.getOrCreateTag().getDouble("skill4Level");
						_vars.syncPlayerVariables(entity);
					}
				}
			}
		} else if ((entity instanceof Player _plrCldGetItem3 && _plrCldGetItem3.containerMenu instanceof Supplier _slotSupItem3 && _slotSupItem3.get() instanceof Map _slotMap3
				? ((Slot) _slotMap3.get(0)).getItem()
				: ItemStack.EMPTY).getItem() == CreracesModItems.CORE_3.get()) {
			// CORE_3 caps at 6, so a stack at 5 can still go to 6.
			if ((entity instanceof Player _plrCldGetItem12 && _plrCldGetItem12.containerMenu instanceof Supplier _slotSupItem12 && _slotSupItem12.get() instanceof Map _slotMap12
					? ((Slot) _slotMap12.get(0)).getItem()
					: ItemStack.EMPTY).getOrCreateTag().getDouble("skill4Level") < 6) {
				if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).SkillPoints >= GolemCommonConfiguration.GOLEMCOST
						.get()
						* ((entity instanceof Player _plrCldGetItem13 && _plrCldGetItem13.containerMenu instanceof Supplier _slotSupItem13 && _slotSupItem13.get() instanceof Map _slotMap13
								? ((Slot) _slotMap13.get(0)).getItem()
								: ItemStack.EMPTY).getOrCreateTag().getDouble("skill4Level") + 1)) {
					(entity instanceof Player _plrCldGetItem14 && _plrCldGetItem14.containerMenu instanceof Supplier _slotSupItem14 && _slotSupItem14.get() instanceof Map _slotMap14
							? ((Slot) _slotMap14.get(0)).getItem()
							: ItemStack.EMPTY).getOrCreateTag().putDouble("skill4Level",
									((entity instanceof Player _plrCldGetItem15 && _plrCldGetItem15.containerMenu instanceof Supplier _slotSupItem15 && _slotSupItem15.get() instanceof Map _slotMap15
											? ((Slot) _slotMap15.get(0)).getItem()
											: ItemStack.EMPTY)
											.getOrCreateTag().getDouble("skill4Level")
											+ 1));
					{
						CreracesModVariables.PlayerVariables _vars = (entity.getData(CreracesModVariables.PLAYER_VARIABLES));
						_vars.SkillPoints = (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).SkillPoints - GolemCommonConfiguration.GOLEMCOST
								.get() * (entity instanceof Player _plrCldGetItem16 && _plrCldGetItem16.containerMenu instanceof Supplier _slotSupItem16 && _slotSupItem16.get() instanceof Map _slotMap16
										? ((Slot) _slotMap16.get(0)).getItem()
										: ItemStack.EMPTY)
										.getOrCreateTag().getDouble("skill4Level");
						_vars.syncPlayerVariables(entity);
					}
				}
			}
		} else if ((entity instanceof Player _plrCldGetItem4 && _plrCldGetItem4.containerMenu instanceof Supplier _slotSupItem4 && _slotSupItem4.get() instanceof Map _slotMap4
				? ((Slot) _slotMap4.get(0)).getItem()
				: ItemStack.EMPTY).getItem() == CreracesModItems.CORE_4.get()) {
			// CORE_4 caps at 8, the highest of the capped cores.
			if ((entity instanceof Player _plrCldGetItem17 && _plrCldGetItem17.containerMenu instanceof Supplier _slotSupItem17 && _slotSupItem17.get() instanceof Map _slotMap17
					? ((Slot) _slotMap17.get(0)).getItem()
					: ItemStack.EMPTY).getOrCreateTag().getDouble("skill4Level") < 8) {
				if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).SkillPoints >= GolemCommonConfiguration.GOLEMCOST
						.get()
						* ((entity instanceof Player _plrCldGetItem18 && _plrCldGetItem18.containerMenu instanceof Supplier _slotSupItem18 && _slotSupItem18.get() instanceof Map _slotMap18
								? ((Slot) _slotMap18.get(0)).getItem()
								: ItemStack.EMPTY).getOrCreateTag().getDouble("skill4Level") + 1)) {
					(entity instanceof Player _plrCldGetItem19 && _plrCldGetItem19.containerMenu instanceof Supplier _slotSupItem19 && _slotSupItem19.get() instanceof Map _slotMap19
							? ((Slot) _slotMap19.get(0)).getItem()
							: ItemStack.EMPTY).getOrCreateTag().putDouble("skill4Level",
									((entity instanceof Player _plrCldGetItem20 && _plrCldGetItem20.containerMenu instanceof Supplier _slotSupItem20 && _slotSupItem20.get() instanceof Map _slotMap20
											? ((Slot) _slotMap20.get(0)).getItem()
											: ItemStack.EMPTY)
											.getOrCreateTag().getDouble("skill4Level")
											+ 1));
					{
						CreracesModVariables.PlayerVariables _vars = (entity.getData(CreracesModVariables.PLAYER_VARIABLES));
						// Example: going from 7 to 8 with GOLEMCOST 5 takes 5 * 8 = 40 points.
						_vars.SkillPoints = (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).SkillPoints - GolemCommonConfiguration.GOLEMCOST
								.get() * (entity instanceof Player _plrCldGetItem21 && _plrCldGetItem21.containerMenu instanceof Supplier _slotSupItem21 && _slotSupItem21.get() instanceof Map _slotMap21
										? ((Slot) _slotMap21.get(0)).getItem()
										: ItemStack.EMPTY)
										.getOrCreateTag().getDouble("skill4Level");
						_vars.syncPlayerVariables(entity);
					}
				}
			}
		} else if ((entity instanceof Player _plrCldGetItem5 && _plrCldGetItem5.containerMenu instanceof Supplier _slotSupItem5 && _slotSupItem5.get() instanceof Map _slotMap5
				? ((Slot) _slotMap5.get(0)).getItem()
				: ItemStack.EMPTY).getItem() == CreracesModItems.CORE_5.get()
				&& (entity instanceof Player _plrCldGetItem25 && _plrCldGetItem25.isCreative() || (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).SkillPoints >= GolemCommonConfiguration.GOLEMCOST.get()
						* ((entity instanceof Player _plrCldGetItem26 && _plrCldGetItem26.containerMenu instanceof Supplier _slotSupItem26 && _slotSupItem26.get() instanceof Map _slotMap26
								? ((Slot) _slotMap26.get(0)).getItem()
								: ItemStack.EMPTY).getOrCreateTag().getDouble("skill4Level") + 1))) {
			(entity instanceof Player _plrCldGetItem22 && _plrCldGetItem22.containerMenu instanceof Supplier _slotSupItem22 && _slotSupItem22.get() instanceof Map _slotMap22
					? ((Slot) _slotMap22.get(0)).getItem()
					: ItemStack.EMPTY).getOrCreateTag().putDouble("skill4Level",
							((entity instanceof Player _plrCldGetItem23 && _plrCldGetItem23.containerMenu instanceof Supplier _slotSupItem23 && _slotSupItem23.get() instanceof Map _slotMap23
									? ((Slot) _slotMap23.get(0)).getItem()
									: ItemStack.EMPTY).getOrCreateTag().getDouble("skill4Level")
									+ 1));
			// creative players are not charged skill points
			if (!new Object() {
				// Decides charging by game mode. On the server it reads the ServerPlayer's game
				// mode; on the client it uses the connection's player info for this profile. Any
				// other case, including a client with no entry for the player, counts as not
				// creative, so the player is charged.
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayer _serverPlayer)
						return _serverPlayer.gameMode.getGameModeForPlayer() == GameType.CREATIVE;
					else if (_ent.level().isClientSide() && _ent instanceof Player _player)
						return Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()) != null
								&& Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()).getGameMode() == GameType.CREATIVE;
					return false;
				}
			}.checkGamemode(entity)) {
				{
					// CORE_5 has no cap; its balance is checked as for the other cores. Outside
					// creative the charge is GOLEMCOST times the new level.
					CreracesModVariables.PlayerVariables _vars = (entity.getData(CreracesModVariables.PLAYER_VARIABLES));
					// Uses the level after the increment, matching the price checked in the
					// else-if: going from 2 to 3 with GOLEMCOST 5 takes 15 points.
					_vars.SkillPoints = (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).SkillPoints - GolemCommonConfiguration.GOLEMCOST
							.get() * (entity instanceof Player _plrCldGetItem24 && _plrCldGetItem24.containerMenu instanceof Supplier _slotSupItem24 && _slotSupItem24.get() instanceof Map _slotMap24
									? ((Slot) _slotMap24.get(0)).getItem()
									: ItemStack.EMPTY)
									.getOrCreateTag().getDouble("skill4Level");
					// Sync runs only for charged players; a creative purchase changes only the
					// item tag.
					_vars.syncPlayerVariables(entity);
				}
			}
		}
		// Runs on every non-null call, so GolemAttributeUpdateProcedure is reached even when no
		// level was bought or slot 0 holds no core.
		GolemAttributeUpdateProcedure.execute(world, entity);
	}
}
