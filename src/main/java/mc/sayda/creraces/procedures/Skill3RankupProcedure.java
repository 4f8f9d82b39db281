/*
 * Raises the skill3Level tag on the core item in slot 0 of the player's open menu and pays for it
 * from the player's SkillPoints. The item type sets the ceiling: CORE_1 to CORE_4 can only step
 * while below 2, 4, 6 and 8, and CORE_5 has no ceiling. Each step costs GOLEMCOST times the new
 * level. The cost is checked before the tag is written and deducted after it, then the points are
 * synced. GolemAttributeUpdateProcedure runs at the end of every call with a non-null entity.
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
 * Holds only the static entry point and keeps no state between calls.
 */
public class Skill3RankupProcedure {
	/**
	 * Expects a player whose open menu exposes its slots as a Map through Supplier. For any other
	 * entity the slot read gives ItemStack.EMPTY, no core matches, and only the attribute update
	 * runs.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity returns before the attribute update, so that procedure is skipped as well.
		if (entity == null)
			return;
		{
			// This snapshot only picks the branch. Every level read below fetches slot 0 again
			// instead of reusing it.
			ItemStack _setstack = (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _mi && _mi.get() instanceof Map _slots ? ((Slot) _slots.get(0)).getItem() : ItemStack.EMPTY);
			if(_setstack.getItem() == CreracesModItems.CORE_1.get()) {
				// getDouble gives 0 when the tag is missing, so a fresh core starts at level 0 and
				// its first step costs GOLEMCOST times 1. With a ceiling of 2, only levels 0 and 1
				// may step, so CORE_1 tops out at level 2.
				if (new Object() {
					public double getValue() {
						return (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _mi && _mi.get() instanceof Map _slots ? ((Slot) _slots.get(0)).getItem() : ItemStack.EMPTY).getOrCreateTag().getDouble("skill3Level");
					}
				}.getValue() < 2 && entity.getData(CreracesModVariables.PLAYER_VARIABLES).SkillPoints >= GolemCommonConfiguration.GOLEMCOST.get() * ((new Object() {
					public double getValue() {
						return (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _mi && _mi.get() instanceof Map _slots ? ((Slot) _slots.get(0)).getItem() : ItemStack.EMPTY).getOrCreateTag().getDouble("skill3Level");
					}
				}.getValue() + 1))) {
					{
						ItemStack _setstack2 = (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _mi && _mi.get() instanceof Map _slots ? ((Slot) _slots.get(0)).getItem() : ItemStack.EMPTY);
						// Writes the old level plus one into the tag of the stack in slot 0,
						// changing that item in place.
						_setstack2.getOrCreateTag().putDouble("skill3Level", (new Object() {
							public double getValue() {
								return (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _mi && _mi.get() instanceof Map _slots ? ((Slot) _slots.get(0)).getItem() : ItemStack.EMPTY).getOrCreateTag().getDouble("skill3Level");
							}
						}.getValue() + 1));
					}
					{
						// This runs after the increment, so the re-read gives the new level and
						// the charge equals the cost just checked. With GOLEMCOST 5 and level 1,
						// the check needs 5 times 2 = 10, the level becomes 2, and the charge is 5
						// times 2 = 10. Moving this block above the put would charge one step less
						// than was checked.
						double _setval = entity.getData(CreracesModVariables.PLAYER_VARIABLES).SkillPoints - GolemCommonConfiguration.GOLEMCOST
								.get() * (new Object() {
							public double getValue() {
								return (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _mi && _mi.get() instanceof Map _slots ? ((Slot) _slots.get(0)).getItem() : ItemStack.EMPTY).getOrCreateTag().getDouble("skill3Level");
							}
						}.getValue());
						entity.getData(CreracesModVariables.PLAYER_VARIABLES).SkillPoints = _setval;
						// Syncs only after the field is written, so the sync carries the reduced
						// balance. The level itself is stored in the item tag, not in these
						// variables.
						entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					}
				}
			} else if(_setstack.getItem() == CreracesModItems.CORE_2.get()) {
				if (new Object() {
					public double getValue() {
						return (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _mi && _mi.get() instanceof Map _slots ? ((Slot) _slots.get(0)).getItem() : ItemStack.EMPTY).getOrCreateTag().getDouble("skill3Level");
					}
				}.getValue() < 4 && entity.getData(CreracesModVariables.PLAYER_VARIABLES).SkillPoints >= GolemCommonConfiguration.GOLEMCOST.get() * ((new Object() {
					public double getValue() {
						return (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _mi && _mi.get() instanceof Map _slots ? ((Slot) _slots.get(0)).getItem() : ItemStack.EMPTY).getOrCreateTag().getDouble("skill3Level");
					}
				}.getValue() + 1))) {
					{
						ItemStack _setstack2 = (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _mi && _mi.get() instanceof Map _slots ? ((Slot) _slots.get(0)).getItem() : ItemStack.EMPTY);
						_setstack2.getOrCreateTag().putDouble("skill3Level", (new Object() {
							public double getValue() {
								return (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _mi && _mi.get() instanceof Map _slots ? ((Slot) _slots.get(0)).getItem() : ItemStack.EMPTY).getOrCreateTag().getDouble("skill3Level");
							}
						}.getValue() + 1));
					}
					{
						double _setval = entity.getData(CreracesModVariables.PLAYER_VARIABLES).SkillPoints - GolemCommonConfiguration.GOLEMCOST
								.get() * (new Object() {
							public double getValue() {
								return (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _mi && _mi.get() instanceof Map _slots ? ((Slot) _slots.get(0)).getItem() : ItemStack.EMPTY).getOrCreateTag().getDouble("skill3Level");
							}
						}.getValue());
						entity.getData(CreracesModVariables.PLAYER_VARIABLES).SkillPoints = _setval;
						entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					}
				}
			} else if(_setstack.getItem() == CreracesModItems.CORE_3.get()) {
				if (new Object() {
					public double getValue() {
						return (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _mi && _mi.get() instanceof Map _slots ? ((Slot) _slots.get(0)).getItem() : ItemStack.EMPTY).getOrCreateTag().getDouble("skill3Level");
					}
				}.getValue() < 6 && entity.getData(CreracesModVariables.PLAYER_VARIABLES).SkillPoints >= GolemCommonConfiguration.GOLEMCOST.get() * ((new Object() {
					public double getValue() {
						return (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _mi && _mi.get() instanceof Map _slots ? ((Slot) _slots.get(0)).getItem() : ItemStack.EMPTY).getOrCreateTag().getDouble("skill3Level");
					}
				}.getValue() + 1))) {
					{
						ItemStack _setstack2 = (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _mi && _mi.get() instanceof Map _slots ? ((Slot) _slots.get(0)).getItem() : ItemStack.EMPTY);
						_setstack2.getOrCreateTag().putDouble("skill3Level", (new Object() {
							public double getValue() {
								return (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _mi && _mi.get() instanceof Map _slots ? ((Slot) _slots.get(0)).getItem() : ItemStack.EMPTY).getOrCreateTag().getDouble("skill3Level");
							}
						}.getValue() + 1));
					}
					{
						double _setval = entity.getData(CreracesModVariables.PLAYER_VARIABLES).SkillPoints - GolemCommonConfiguration.GOLEMCOST
								.get() * (new Object() {
							public double getValue() {
								return (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _mi && _mi.get() instanceof Map _slots ? ((Slot) _slots.get(0)).getItem() : ItemStack.EMPTY).getOrCreateTag().getDouble("skill3Level");
							}
						}.getValue());
						entity.getData(CreracesModVariables.PLAYER_VARIABLES).SkillPoints = _setval;
						entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					}
				}
			} else if(_setstack.getItem() == CreracesModItems.CORE_4.get()) {
				if (new Object() {
					public double getValue() {
						return (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _mi && _mi.get() instanceof Map _slots ? ((Slot) _slots.get(0)).getItem() : ItemStack.EMPTY).getOrCreateTag().getDouble("skill3Level");
					}
				}.getValue() < 8 && entity.getData(CreracesModVariables.PLAYER_VARIABLES).SkillPoints >= GolemCommonConfiguration.GOLEMCOST.get() * ((new Object() {
					public double getValue() {
						return (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _mi && _mi.get() instanceof Map _slots ? ((Slot) _slots.get(0)).getItem() : ItemStack.EMPTY).getOrCreateTag().getDouble("skill3Level");
					}
				}.getValue() + 1))) {
					{
						ItemStack _setstack2 = (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _mi && _mi.get() instanceof Map _slots ? ((Slot) _slots.get(0)).getItem() : ItemStack.EMPTY);
						_setstack2.getOrCreateTag().putDouble("skill3Level", (new Object() {
							public double getValue() {
								return (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _mi && _mi.get() instanceof Map _slots ? ((Slot) _slots.get(0)).getItem() : ItemStack.EMPTY).getOrCreateTag().getDouble("skill3Level");
							}
						}.getValue() + 1));
					}
					{
						double _setval = entity.getData(CreracesModVariables.PLAYER_VARIABLES).SkillPoints - GolemCommonConfiguration.GOLEMCOST
								.get() * (new Object() {
							public double getValue() {
								return (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _mi && _mi.get() instanceof Map _slots ? ((Slot) _slots.get(0)).getItem() : ItemStack.EMPTY).getOrCreateTag().getDouble("skill3Level");
							}
						}.getValue());
						entity.getData(CreracesModVariables.PLAYER_VARIABLES).SkillPoints = _setval;
						entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					}
				}
			} else if(_setstack.getItem() == CreracesModItems.CORE_5.get() && (entity instanceof Player _plr && _plr.isCreative()
					|| entity.getData(CreracesModVariables.PLAYER_VARIABLES).SkillPoints >= GolemCommonConfiguration.GOLEMCOST.get() * (_setstack.getOrCreateTag().getDouble("skill3Level") + 1))) {
				{
					// CORE_5 raises the level with no limit, for the same point check as the other
					// cores, which creative players skip.
					ItemStack _setstack2 = (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _mi && _mi.get() instanceof Map _slots ? ((Slot) _slots.get(0)).getItem() : ItemStack.EMPTY);
					// The level rises in every game mode. Only the deduction below depends on the
					// mode.
					_setstack2.getOrCreateTag().putDouble("skill3Level", (new Object() {
						public double getValue() {
							return (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _mi && _mi.get() instanceof Map _slots ? ((Slot) _slots.get(0)).getItem() : ItemStack.EMPTY).getOrCreateTag()
									.getDouble("skill3Level");
						}
					}.getValue() + 1));
				}
				// Entry to this branch used isCreative, but the deduction is decided by this
				// separate game mode test.
				if (!(new Object() {
					public boolean checkGamemode(Entity _ent) {
						// On the server the mode comes from the player's game mode manager. On the
						// client it comes from the connection's player info, and a missing entry
						// counts as not creative.
						if (_ent instanceof ServerPlayer _serverPlayer)
							return _serverPlayer.gameMode.getGameModeForPlayer() == GameType.CREATIVE;
						else if (_ent.level().isClientSide() && _ent instanceof Player _player)
							return Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()) != null
									&& Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()).getGameMode() == GameType.CREATIVE;
						// Any entity that is neither a server player nor a client-side player
						// reports not creative here.
						return false;
					}
				}.checkGamemode(entity))) {
					{
						// Charges GOLEMCOST times the level just written, which matches the cost
						// checked on entry. For example, with GOLEMCOST 3 and level 10 the check
						// needs 33, the level becomes 11, and 33 is charged.
						double _setval = entity.getData(CreracesModVariables.PLAYER_VARIABLES).SkillPoints - GolemCommonConfiguration.GOLEMCOST
								.get() * (new Object() {
							public double getValue() {
								return (entity instanceof Player _plr && _plr.containerMenu instanceof Supplier _mi && _mi.get() instanceof Map _slots ? ((Slot) _slots.get(0)).getItem() : ItemStack.EMPTY).getOrCreateTag().getDouble("skill3Level");
							}
						}.getValue());
						entity.getData(CreracesModVariables.PLAYER_VARIABLES).SkillPoints = _setval;
						// As in the other branches, the sync follows the write so it sends the new
						// balance. It is skipped when the game mode test finds creative.
						entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					}
				}
			}
		}
		// Runs after all tag and point changes, whether or not a level was bought, so it always
		// sees the final state of slot 0 and the points.
		GolemAttributeUpdateProcedure.execute(world, entity);
	}
}
