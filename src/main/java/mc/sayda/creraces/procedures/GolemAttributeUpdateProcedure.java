/*
 * Refreshes the player's stored stats from the item in slot 0 of whatever menu the player has
 * open, inside a task queued through CreracesMod.queueServerWork. The task first strips the five
 * attribute modifiers through GolemGUIClearAttributesProcedure. It then copies the skill1Level to
 * skill4Level numbers from that item's tag into TempValue1 to TempValue4 and sets RaceString from
 * the item's type. Each of the five writes to the player variables is followed by its own
 * syncPlayerVariables call. If the entity is not a player, or the open menu is not a Supplier of a
 * slot Map, every read falls back to ItemStack.EMPTY.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;
import java.util.function.Supplier;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.init.CreracesModItems;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class GolemAttributeUpdateProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The work runs inside the queued lambda with a delay argument of 1, so the slot contents
		// are read when the task runs, not when execute is called.
		CreracesMod.queueServerWork(1, () -> {
			// Clearing first removes the modifiers that GolemAttributesProcedure adds under the
			// same UUIDs, so they can be added again later with values from the new skill levels.
			GolemGUIClearAttributesProcedure.execute(entity);
			{
				// The lookup expects the open menu to be a Supplier whose Map holds a Slot under
				// key 0. CompoundTag.getDouble reads a missing key as 0.0, so an untagged or empty
				// slot stores 0 in TempValue1.
				double _setval = (entity instanceof Player _plrCldSkillA && _plrCldSkillA.containerMenu instanceof Supplier _mnSuppSkillA && _mnSuppSkillA.get() instanceof Map _slotsSkillA
						? ((Slot) _slotsSkillA.get(0)).getItem()
						: ItemStack.EMPTY).getOrCreateTag().getDouble("skill1Level");
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).TempValue1 = _setval;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
			{
				double _setval = (entity instanceof Player _plrCldSkillA && _plrCldSkillA.containerMenu instanceof Supplier _mnSuppSkillA && _mnSuppSkillA.get() instanceof Map _slotsSkillA
						? ((Slot) _slotsSkillA.get(0)).getItem()
						: ItemStack.EMPTY).getOrCreateTag().getDouble("skill2Level");
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).TempValue2 = _setval;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
			{
				double _setval = (entity instanceof Player _plrCldSkillA && _plrCldSkillA.containerMenu instanceof Supplier _mnSuppSkillA && _mnSuppSkillA.get() instanceof Map _slotsSkillA
						? ((Slot) _slotsSkillA.get(0)).getItem()
						: ItemStack.EMPTY).getOrCreateTag().getDouble("skill3Level");
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).TempValue3 = _setval;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
			{
				// Every value repeats the same slot lookup; for example, a tag holding skill4Level
				// 3.0 leaves TempValue4 at 3.0.
				double _setval = (entity instanceof Player _plrCldSkillA && _plrCldSkillA.containerMenu instanceof Supplier _mnSuppSkillA && _mnSuppSkillA.get() instanceof Map _slotsSkillA
						? ((Slot) _slotsSkillA.get(0)).getItem()
						: ItemStack.EMPTY).getOrCreateTag().getDouble("skill4Level");
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).TempValue4 = _setval;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
			// The chain compares the slot-0 item against CORE_1 through CORE_5 in order and stops
			// at the first match, writing core1 through core5 into RaceString.
			if ((entity instanceof Player _plrCldItem && _plrCldItem.containerMenu instanceof Supplier _mnSuppItem && _mnSuppItem.get() instanceof Map _slotsItem
					? ((Slot) _slotsItem.get(0)).getItem()
					: ItemStack.EMPTY).getItem() == CreracesModItems.CORE_1.get()) {
				{
					String _setval = "core1";
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceString = _setval;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
				}
			} else if ((entity instanceof Player _plrCldItem && _plrCldItem.containerMenu instanceof Supplier _mnSuppItem && _mnSuppItem.get() instanceof Map _slotsItem
					? ((Slot) _slotsItem.get(0)).getItem()
					: ItemStack.EMPTY).getItem() == CreracesModItems.CORE_2.get()) {
				{
					String _setval = "core2";
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceString = _setval;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
				}
			} else if ((entity instanceof Player _plrCldItem && _plrCldItem.containerMenu instanceof Supplier _mnSuppItem && _mnSuppItem.get() instanceof Map _slotsItem
					? ((Slot) _slotsItem.get(0)).getItem()
					: ItemStack.EMPTY).getItem() == CreracesModItems.CORE_3.get()) {
				{
					String _setval = "core3";
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceString = _setval;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
				}
			} else if ((entity instanceof Player _plrCldItem && _plrCldItem.containerMenu instanceof Supplier _mnSuppItem && _mnSuppItem.get() instanceof Map _slotsItem
					? ((Slot) _slotsItem.get(0)).getItem()
					: ItemStack.EMPTY).getItem() == CreracesModItems.CORE_4.get()) {
				{
					String _setval = "core4";
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceString = _setval;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
				}
			} else if ((entity instanceof Player _plrCldItem && _plrCldItem.containerMenu instanceof Supplier _mnSuppItem && _mnSuppItem.get() instanceof Map _slotsItem
					? ((Slot) _slotsItem.get(0)).getItem()
					: ItemStack.EMPTY).getItem() == CreracesModItems.CORE_5.get()) {
				{
					String _setval = "core5";
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceString = _setval;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
				}
			} else {
				{
					// Any other item, an empty slot or a non-player entity sets RaceString to an
					// empty string, so a core value from an earlier refresh is not kept.
					String _setval = "";
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceString = _setval;
					entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
				}
			}
		});
	}
}
