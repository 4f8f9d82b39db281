/*
 * Recomputes a player's item-derived stats from six slots of whatever container menu they have
 * open, and turns those stats into attribute modifiers. Each call queues one task through
 * CreracesMod.queueServerWork. The task reads slots 0 to 5 through the menu's Supplier-of-Map. If
 * any non-empty item appears twice, it zeroes the AP, AD, AH and CR player variables; otherwise it
 * sums each stack's apValue, adValue, ahValue and crValue tags into them and caps AH at the AHCAP
 * config value. It then removes six fixed-UUID modifiers and adds them back with the new totals:
 * four amounts come from the stored variables, while max health and attack damage come straight
 * from the hpValue and atValue tags.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;
import java.util.UUID;
import java.util.function.Supplier;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.configuration.CreracesCommonConfiguration;
import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.network.CreracesModVariables;
import mc.sayda.creraces.network.CreracesModVariables.PlayerVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

/**
 * Holds a single static entry point and no fields. Each call therefore works only from the entity
 * passed in, its attached player variables and the common configuration.
 */
public class CheckItemsProcedure {
	/**
	 * The entity is expected to be living, because the queued task casts it to LivingEntity for
	 * every attribute lookup. Slot reads produce real stacks only when it is a Player with a
	 * suitable menu open.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity returns before anything is queued, so no variables or attributes change.
		if (entity == null)
			return;
		// The whole update runs inside the task handed to queueServerWork with a delay argument of
		// 1, so every slot read sees the contents at the time the task runs, not at the time
		// execute was called. Each slot read in the task repeats one pattern. If the entity is a
		// Player whose containerMenu implements Supplier and supplies a Map, the read takes the
		// Slot stored under the index key 0 to 5 and returns its stack; in every other case it
		// yields ItemStack.EMPTY, whose item is air.
		CreracesMod.queueServerWork(1, () -> {
			// Stats are reset when the same non-empty item sits in more than one of the six slots
			if (((entity instanceof Player playerEntity
					&& playerEntity.containerMenu instanceof Supplier supplier
					&& supplier.get() instanceof Map slots ? ((Slot) slots.get(0)).getItem()
							: ItemStack.EMPTY).getItem() == (entity instanceof Player playerEntity2
									&& playerEntity2.containerMenu instanceof Supplier supplier2
									&& supplier2.get() instanceof Map slots2 ? ((Slot) slots2.get(1)).getItem()
											: ItemStack.EMPTY)
											.getItem()
					|| (entity instanceof Player playerEntity3
							&& playerEntity3.containerMenu instanceof Supplier supplier3
							&& supplier3.get() instanceof Map slots3 ? ((Slot) slots3.get(0)).getItem()
									: ItemStack.EMPTY).getItem() == (entity instanceof Player playerEntity4
											&& playerEntity4.containerMenu instanceof Supplier supplier4
											&& supplier4.get() instanceof Map slots4 ? ((Slot) slots4.get(2)).getItem()
													: ItemStack.EMPTY)
													.getItem()
					|| (entity instanceof Player playerEntity5
							&& playerEntity5.containerMenu instanceof Supplier supplier5
							&& supplier5.get() instanceof Map slots5 ? ((Slot) slots5.get(0)).getItem()
									: ItemStack.EMPTY).getItem() == (entity instanceof Player playerEntity6
											&& playerEntity6.containerMenu instanceof Supplier supplier6
											&& supplier6.get() instanceof Map slots6 ? ((Slot) slots6.get(3)).getItem()
													: ItemStack.EMPTY)
													.getItem()
					|| (entity instanceof Player playerEntity7
							&& playerEntity7.containerMenu instanceof Supplier supplier7
							&& supplier7.get() instanceof Map slots7 ? ((Slot) slots7.get(0)).getItem()
									: ItemStack.EMPTY).getItem() == (entity instanceof Player playerEntity8
											&& playerEntity8.containerMenu instanceof Supplier supplier8
											&& supplier8.get() instanceof Map slots8 ? ((Slot) slots8.get(4)).getItem()
													: ItemStack.EMPTY)
													.getItem()
					|| (entity instanceof Player playerEntity9
							&& playerEntity9.containerMenu instanceof Supplier supplier9
							&& supplier9.get() instanceof Map slots9 ? ((Slot) slots9.get(0)).getItem()
									: ItemStack.EMPTY).getItem() == (entity instanceof Player playerEntity10
											&& playerEntity10.containerMenu instanceof Supplier supplier10
											&& supplier10.get() instanceof Map slots10 ? ((Slot) slots10.get(5)).getItem()
													: ItemStack.EMPTY)
													.getItem())
					&& (entity instanceof Player playerEntity11
							&& playerEntity11.containerMenu instanceof Supplier supplier11
							&& supplier11.get() instanceof Map slots11 ? ((Slot) slots11.get(0)).getItem()
									: ItemStack.EMPTY).getItem() != Blocks.AIR.asItem()
					|| ((entity instanceof Player playerEntity12
							&& playerEntity12.containerMenu instanceof Supplier supplier12
							&& supplier12.get() instanceof Map slots12 ? ((Slot) slots12.get(1)).getItem()
									: ItemStack.EMPTY).getItem() == (entity instanceof Player playerEntity13
											&& playerEntity13.containerMenu instanceof Supplier supplier13
											&& supplier13.get() instanceof Map slots13 ? ((Slot) slots13.get(0)).getItem()
													: ItemStack.EMPTY)
													.getItem()
					|| (entity instanceof Player playerEntity14
							&& playerEntity14.containerMenu instanceof Supplier supplier14
							&& supplier14.get() instanceof Map slots14 ? ((Slot) slots14.get(1)).getItem()
									: ItemStack.EMPTY).getItem() == (entity instanceof Player playerEntity15
											&& playerEntity15.containerMenu instanceof Supplier supplier15
											&& supplier15.get() instanceof Map slots15 ? ((Slot) slots15.get(2)).getItem()
													: ItemStack.EMPTY)
													.getItem()
					|| (entity instanceof Player playerEntity16
							&& playerEntity16.containerMenu instanceof Supplier supplier16
							&& supplier16.get() instanceof Map slots16 ? ((Slot) slots16.get(1)).getItem()
									: ItemStack.EMPTY).getItem() == (entity instanceof Player playerEntity17
											&& playerEntity17.containerMenu instanceof Supplier supplier17
											&& supplier17.get() instanceof Map slots17 ? ((Slot) slots17.get(3)).getItem()
													: ItemStack.EMPTY)
													.getItem()
					|| (entity instanceof Player playerEntity18
							&& playerEntity18.containerMenu instanceof Supplier supplier18
							&& supplier18.get() instanceof Map slots18 ? ((Slot) slots18.get(1)).getItem()
									: ItemStack.EMPTY).getItem() == (entity instanceof Player playerEntity19
											&& playerEntity19.containerMenu instanceof Supplier supplier19
											&& supplier19.get() instanceof Map slots19 ? ((Slot) slots19.get(4)).getItem()
													: ItemStack.EMPTY)
													.getItem()
					|| (entity instanceof Player playerEntity20
							&& playerEntity20.containerMenu instanceof Supplier supplier20
							&& supplier20.get() instanceof Map slots20 ? ((Slot) slots20.get(1)).getItem()
									: ItemStack.EMPTY).getItem() == (entity instanceof Player playerEntity21
											&& playerEntity21.containerMenu instanceof Supplier supplier21
											&& supplier21.get() instanceof Map slots21 ? ((Slot) slots21.get(5)).getItem()
													: ItemStack.EMPTY)
													.getItem())
					&& (entity instanceof Player playerEntity22
							&& playerEntity22.containerMenu instanceof Supplier supplier22
							&& supplier22.get() instanceof Map slots22 ? ((Slot) slots22.get(1)).getItem()
									: ItemStack.EMPTY).getItem() != Blocks.AIR.asItem()
					|| ((entity instanceof Player playerEntity23
							&& playerEntity23.containerMenu instanceof Supplier supplier23
							&& supplier23.get() instanceof Map slots23 ? ((Slot) slots23.get(2)).getItem()
									: ItemStack.EMPTY).getItem() == (entity instanceof Player playerEntity24
											&& playerEntity24.containerMenu instanceof Supplier supplier24
											&& supplier24.get() instanceof Map slots24 ? ((Slot) slots24.get(0)).getItem()
													: ItemStack.EMPTY)
													.getItem()
					|| (entity instanceof Player playerEntity25
							&& playerEntity25.containerMenu instanceof Supplier supplier25
							&& supplier25.get() instanceof Map slots25 ? ((Slot) slots25.get(2)).getItem()
									: ItemStack.EMPTY).getItem() == (entity instanceof Player playerEntity26
											&& playerEntity26.containerMenu instanceof Supplier supplier26
											&& supplier26.get() instanceof Map slots26 ? ((Slot) slots26.get(1)).getItem()
													: ItemStack.EMPTY)
													.getItem()
					|| (entity instanceof Player playerEntity27
							&& playerEntity27.containerMenu instanceof Supplier supplier27
							&& supplier27.get() instanceof Map slots27 ? ((Slot) slots27.get(2)).getItem()
									: ItemStack.EMPTY).getItem() == (entity instanceof Player playerEntity28
											&& playerEntity28.containerMenu instanceof Supplier supplier28
											&& supplier28.get() instanceof Map slots28 ? ((Slot) slots28.get(3)).getItem()
													: ItemStack.EMPTY)
													.getItem()
					|| (entity instanceof Player playerEntity29
							&& playerEntity29.containerMenu instanceof Supplier supplier29
							&& supplier29.get() instanceof Map slots29 ? ((Slot) slots29.get(2)).getItem()
									: ItemStack.EMPTY).getItem() == (entity instanceof Player playerEntity30
											&& playerEntity30.containerMenu instanceof Supplier supplier30
											&& supplier30.get() instanceof Map slots30 ? ((Slot) slots30.get(4)).getItem()
													: ItemStack.EMPTY)
													.getItem()
					|| (entity instanceof Player playerEntity31
							&& playerEntity31.containerMenu instanceof Supplier supplier31
							&& supplier31.get() instanceof Map slots31 ? ((Slot) slots31.get(2)).getItem()
									: ItemStack.EMPTY).getItem() == (entity instanceof Player playerEntity32
											&& playerEntity32.containerMenu instanceof Supplier supplier32
											&& supplier32.get() instanceof Map slots32 ? ((Slot) slots32.get(5)).getItem()
													: ItemStack.EMPTY)
													.getItem())
					&& (entity instanceof Player playerEntity33
							&& playerEntity33.containerMenu instanceof Supplier supplier33
							&& supplier33.get() instanceof Map slots33 ? ((Slot) slots33.get(2)).getItem()
									: ItemStack.EMPTY).getItem() != Blocks.AIR.asItem()
					|| ((entity instanceof Player playerEntity34
							&& playerEntity34.containerMenu instanceof Supplier supplier34
							&& supplier34.get() instanceof Map slots34 ? ((Slot) slots34.get(3)).getItem()
									: ItemStack.EMPTY).getItem() == (entity instanceof Player playerEntity35
											&& playerEntity35.containerMenu instanceof Supplier supplier35
											&& supplier35.get() instanceof Map slots35 ? ((Slot) slots35.get(0)).getItem()
													: ItemStack.EMPTY)
													.getItem()
					|| (entity instanceof Player playerEntity36
							&& playerEntity36.containerMenu instanceof Supplier supplier36
							&& supplier36.get() instanceof Map slots36 ? ((Slot) slots36.get(3)).getItem()
									: ItemStack.EMPTY).getItem() == (entity instanceof Player playerEntity37
											&& playerEntity37.containerMenu instanceof Supplier supplier37
											&& supplier37.get() instanceof Map slots37 ? ((Slot) slots37.get(1)).getItem()
													: ItemStack.EMPTY)
													.getItem()
					|| (entity instanceof Player playerEntity38
							&& playerEntity38.containerMenu instanceof Supplier supplier38
							&& supplier38.get() instanceof Map slots38 ? ((Slot) slots38.get(3)).getItem()
									: ItemStack.EMPTY).getItem() == (entity instanceof Player playerEntity39
											&& playerEntity39.containerMenu instanceof Supplier supplier39
											&& supplier39.get() instanceof Map slots39 ? ((Slot) slots39.get(2)).getItem()
													: ItemStack.EMPTY)
													.getItem()
					|| (entity instanceof Player playerEntity40
							&& playerEntity40.containerMenu instanceof Supplier supplier40
							&& supplier40.get() instanceof Map slots40 ? ((Slot) slots40.get(3)).getItem()
									: ItemStack.EMPTY).getItem() == (entity instanceof Player playerEntity41
											&& playerEntity41.containerMenu instanceof Supplier supplier41
											&& supplier41.get() instanceof Map slots41 ? ((Slot) slots41.get(4)).getItem()
													: ItemStack.EMPTY)
													.getItem()
					|| (entity instanceof Player playerEntity42
							&& playerEntity42.containerMenu instanceof Supplier supplier42
							&& supplier42.get() instanceof Map slots42 ? ((Slot) slots42.get(3)).getItem()
									: ItemStack.EMPTY).getItem() == (entity instanceof Player playerEntity43
											&& playerEntity43.containerMenu instanceof Supplier supplier43
											&& supplier43.get() instanceof Map slots43 ? ((Slot) slots43.get(5)).getItem()
													: ItemStack.EMPTY)
													.getItem())
					&& (entity instanceof Player playerEntity44
							&& playerEntity44.containerMenu instanceof Supplier supplier44
							&& supplier44.get() instanceof Map slots44 ? ((Slot) slots44.get(3)).getItem()
									: ItemStack.EMPTY).getItem() != Blocks.AIR.asItem()
					|| ((entity instanceof Player playerEntity45
							&& playerEntity45.containerMenu instanceof Supplier supplier45
							&& supplier45.get() instanceof Map slots45 ? ((Slot) slots45.get(4)).getItem()
									: ItemStack.EMPTY).getItem() == (entity instanceof Player playerEntity46
											&& playerEntity46.containerMenu instanceof Supplier supplier46
											&& supplier46.get() instanceof Map slots46 ? ((Slot) slots46.get(0)).getItem()
													: ItemStack.EMPTY)
													.getItem()
					|| (entity instanceof Player playerEntity47
							&& playerEntity47.containerMenu instanceof Supplier supplier47
							&& supplier47.get() instanceof Map slots47 ? ((Slot) slots47.get(4)).getItem()
									: ItemStack.EMPTY).getItem() == (entity instanceof Player playerEntity48
											&& playerEntity48.containerMenu instanceof Supplier supplier48
											&& supplier48.get() instanceof Map slots48 ? ((Slot) slots48.get(1)).getItem()
													: ItemStack.EMPTY)
													.getItem()
					|| (entity instanceof Player playerEntity49
							&& playerEntity49.containerMenu instanceof Supplier supplier49
							&& supplier49.get() instanceof Map slots49 ? ((Slot) slots49.get(4)).getItem()
									: ItemStack.EMPTY).getItem() == (entity instanceof Player playerEntity50
											&& playerEntity50.containerMenu instanceof Supplier supplier50
											&& supplier50.get() instanceof Map slots50 ? ((Slot) slots50.get(2)).getItem()
													: ItemStack.EMPTY)
													.getItem()
					|| (entity instanceof Player playerEntity51
							&& playerEntity51.containerMenu instanceof Supplier supplier51
							&& supplier51.get() instanceof Map slots51 ? ((Slot) slots51.get(4)).getItem()
									: ItemStack.EMPTY).getItem() == (entity instanceof Player playerEntity52
											&& playerEntity52.containerMenu instanceof Supplier supplier52
											&& supplier52.get() instanceof Map slots52 ? ((Slot) slots52.get(3)).getItem()
													: ItemStack.EMPTY)
													.getItem()
					|| (entity instanceof Player playerEntity53
							&& playerEntity53.containerMenu instanceof Supplier supplier53
							&& supplier53.get() instanceof Map slots53 ? ((Slot) slots53.get(4)).getItem()
									: ItemStack.EMPTY).getItem() == (entity instanceof Player playerEntity54
											&& playerEntity54.containerMenu instanceof Supplier supplier54
											&& supplier54.get() instanceof Map slots54 ? ((Slot) slots54.get(5)).getItem()
													: ItemStack.EMPTY)
													.getItem())
					&& (entity instanceof Player playerEntity55
							&& playerEntity55.containerMenu instanceof Supplier supplier55
							&& supplier55.get() instanceof Map slots55 ? ((Slot) slots55.get(4)).getItem()
									: ItemStack.EMPTY).getItem() != Blocks.AIR.asItem()
					|| ((entity instanceof Player playerEntity56
							&& playerEntity56.containerMenu instanceof Supplier supplier56
							&& supplier56.get() instanceof Map slots56 ? ((Slot) slots56.get(5)).getItem()
									: ItemStack.EMPTY).getItem() == (entity instanceof Player playerEntity57
											&& playerEntity57.containerMenu instanceof Supplier supplier57
											&& supplier57.get() instanceof Map slots57 ? ((Slot) slots57.get(0)).getItem()
													: ItemStack.EMPTY)
													.getItem()
					|| (entity instanceof Player playerEntity58
							&& playerEntity58.containerMenu instanceof Supplier supplier58
							&& supplier58.get() instanceof Map slots58 ? ((Slot) slots58.get(5)).getItem()
									: ItemStack.EMPTY).getItem() == (entity instanceof Player playerEntity59
											&& playerEntity59.containerMenu instanceof Supplier supplier59
											&& supplier59.get() instanceof Map slots59 ? ((Slot) slots59.get(1)).getItem()
													: ItemStack.EMPTY)
													.getItem()
					|| (entity instanceof Player playerEntity60
							&& playerEntity60.containerMenu instanceof Supplier supplier60
							&& supplier60.get() instanceof Map slots60 ? ((Slot) slots60.get(5)).getItem()
									: ItemStack.EMPTY).getItem() == (entity instanceof Player playerEntity61
											&& playerEntity61.containerMenu instanceof Supplier supplier61
											&& supplier61.get() instanceof Map slots61 ? ((Slot) slots61.get(2)).getItem()
													: ItemStack.EMPTY)
													.getItem()
					|| (entity instanceof Player playerEntity62
							&& playerEntity62.containerMenu instanceof Supplier supplier62
							&& supplier62.get() instanceof Map slots62 ? ((Slot) slots62.get(5)).getItem()
									: ItemStack.EMPTY).getItem() == (entity instanceof Player playerEntity63
											&& playerEntity63.containerMenu instanceof Supplier supplier63
											&& supplier63.get() instanceof Map slots63 ? ((Slot) slots63.get(3)).getItem()
													: ItemStack.EMPTY)
													.getItem()
					|| (entity instanceof Player playerEntity64
							&& playerEntity64.containerMenu instanceof Supplier supplier64
							&& supplier64.get() instanceof Map slots64 ? ((Slot) slots64.get(5)).getItem()
									: ItemStack.EMPTY).getItem() == (entity instanceof Player playerEntity65
											&& playerEntity65.containerMenu instanceof Supplier supplier65
											&& supplier65.get() instanceof Map slots65 ? ((Slot) slots65.get(4)).getItem()
													: ItemStack.EMPTY)
													.getItem())
					&& (entity instanceof Player playerEntity66
							&& playerEntity66.containerMenu instanceof Supplier supplier66
							&& supplier66.get() instanceof Map slots66 ? ((Slot) slots66.get(5)).getItem()
									: ItemStack.EMPTY).getItem() != Blocks.AIR.asItem()) {
				// Reached when the large condition holds. Because && binds tighter than ||, the
				// condition is six terms, one per slot i. Each term says that slot i's item equals
				// the item in some other slot and that slot i's item is not air. Items are
				// compared by identity, so stack size and tags are ignored. Example: identical
				// swords in slots 0 and 3 make the slot 0 term true. Two empty slots both read as
				// air and equal each other, but they fail the non-air test, so empty slots alone
				// never cause a reset.
				CreracesModVariables.PlayerVariables playerVariables = ((PlayerVariables) (entity)
						.getData(CreracesModVariables.PLAYER_VARIABLES));
				// Zeroing AP here also zeroes the scaling_ap modifier added further down, since
				// that modifier's amount is read back from this variable.
				playerVariables.AP = 0;
				// Each field write is followed by its own syncPlayerVariables call, so this branch
				// syncs four times, once per stat, rather than once at the end.
				playerVariables.syncPlayerVariables(entity);
				// The attached variables are looked up again through the PLAYER_VARIABLES key
				// before each write instead of reusing the earlier local.
				CreracesModVariables.PlayerVariables playerVariables2 = ((PlayerVariables) (entity)
						.getData(CreracesModVariables.PLAYER_VARIABLES));
				// AD is cleared the same way, so the scaling_ad modifier below is built with an
				// amount of 0.
				playerVariables2.AD = 0;
				// Synced right after its own write and before the next stat is touched, matching
				// the order used for AP.
				playerVariables2.syncPlayerVariables(entity);
				// Another lookup of the same attachment on the same entity, this time for the AH
				// write.
				CreracesModVariables.PlayerVariables playerVariables3 = ((PlayerVariables) (entity)
						.getData(CreracesModVariables.PLAYER_VARIABLES));
				// AH is set straight to 0. The AHCAP comparison sits only in the else branch, so
				// this branch never checks AH against the configured cap.
				playerVariables3.AH = 0;
				// After this sync, AH reads 0 for the scaling_ah modifier step further down.
				playerVariables3.syncPlayerVariables(entity);
				// A final lookup for CR, the last of the four stored stats this branch clears.
				CreracesModVariables.PlayerVariables playerVariables4 = ((PlayerVariables) (entity)
						.getData(CreracesModVariables.PLAYER_VARIABLES));
				// CR is the last stored stat cleared. Max health and attack damage have no stored
				// variable and are not touched here. Their modifiers below still use the summed
				// hpValue and atValue tags, so finding duplicates does not zero those two.
				playerVariables4.CR = 0;
				// After this sync, all four stored stats read 0 when the modifier steps below
				// build their amounts.
				playerVariables4.syncPlayerVariables(entity);
			} else {
				// Reached when no non-empty item appears in two of the six slots, which includes
				// the case where every read is empty. Each of the four stats becomes the plain sum
				// of one double tag over the six stacks, in slot order 0 to 5.
				CreracesModVariables.PlayerVariables playerVariables5 = ((PlayerVariables) (entity)
						.getData(CreracesModVariables.PLAYER_VARIABLES));
				// getOrCreateTag supplies a compound tag even for a stack that had none, and
				// getDouble returns 0.0 for an absent key, so slots without apValue add nothing.
				// Example: apValue 2.5 in slot 0, 1.0 in slot 4 and none elsewhere gives AP = 3.5.
				// If the open menu does not supply a Map, all six reads are empty and AP becomes
				// 0.
				playerVariables5.AP = (entity instanceof Player playerEntity69
						&& playerEntity69.containerMenu instanceof Supplier supplier69
						&& supplier69.get() instanceof Map slots69 ? ((Slot) slots69.get(0)).getItem() : ItemStack.EMPTY)
						.getOrCreateTag().getDouble("apValue")
						+ (entity instanceof Player playerEntity70
								&& playerEntity70.containerMenu instanceof Supplier supplier70
								&& supplier70.get() instanceof Map slots70 ? ((Slot) slots70.get(1)).getItem()
										: ItemStack.EMPTY)
										.getOrCreateTag().getDouble("apValue")
						+ (entity instanceof Player playerEntity71
								&& playerEntity71.containerMenu instanceof Supplier supplier71
								&& supplier71.get() instanceof Map slots71 ? ((Slot) slots71.get(2)).getItem()
										: ItemStack.EMPTY)
										.getOrCreateTag().getDouble("apValue")
						+ (entity instanceof Player playerEntity72
								&& playerEntity72.containerMenu instanceof Supplier supplier72
								&& supplier72.get() instanceof Map slots72 ? ((Slot) slots72.get(3)).getItem()
										: ItemStack.EMPTY)
										.getOrCreateTag().getDouble("apValue")
						+ (entity instanceof Player playerEntity73
								&& playerEntity73.containerMenu instanceof Supplier supplier73
								&& supplier73.get() instanceof Map slots73 ? ((Slot) slots73.get(4)).getItem()
										: ItemStack.EMPTY)
										.getOrCreateTag().getDouble("apValue")
						+ (entity instanceof Player playerEntity74
								&& playerEntity74.containerMenu instanceof Supplier supplier74
								&& supplier74.get() instanceof Map slots74 ? ((Slot) slots74.get(5)).getItem()
										: ItemStack.EMPTY)
										.getOrCreateTag().getDouble("apValue");
				// Synced as soon as the AP sum is stored; the value is not revisited later in this
				// branch.
				playerVariables5.syncPlayerVariables(entity);
				// The attachment is looked up again for the AD write, following the same
				// one-lookup-per-field pattern as the reset branch.
				CreracesModVariables.PlayerVariables playerVariables6 = ((PlayerVariables) (entity)
						.getData(CreracesModVariables.PLAYER_VARIABLES));
				// AD sums adValue over the six slots in the same way. There is no cap for AD, so
				// whatever total the tags give, negative values included, is stored as is.
				playerVariables6.AD = (entity instanceof Player playerEntity75
						&& playerEntity75.containerMenu instanceof Supplier supplier75
						&& supplier75.get() instanceof Map slots75 ? ((Slot) slots75.get(0)).getItem() : ItemStack.EMPTY)
						.getOrCreateTag().getDouble("adValue")
						+ (entity instanceof Player playerEntity76
								&& playerEntity76.containerMenu instanceof Supplier supplier76
								&& supplier76.get() instanceof Map slots76 ? ((Slot) slots76.get(1)).getItem()
										: ItemStack.EMPTY)
										.getOrCreateTag().getDouble("adValue")
						+ (entity instanceof Player playerEntity77
								&& playerEntity77.containerMenu instanceof Supplier supplier77
								&& supplier77.get() instanceof Map slots77 ? ((Slot) slots77.get(2)).getItem()
										: ItemStack.EMPTY)
										.getOrCreateTag().getDouble("adValue")
						+ (entity instanceof Player playerEntity78
								&& playerEntity78.containerMenu instanceof Supplier supplier78
								&& supplier78.get() instanceof Map slots78 ? ((Slot) slots78.get(3)).getItem()
										: ItemStack.EMPTY)
										.getOrCreateTag().getDouble("adValue")
						+ (entity instanceof Player playerEntity79
								&& playerEntity79.containerMenu instanceof Supplier supplier79
								&& supplier79.get() instanceof Map slots79 ? ((Slot) slots79.get(4)).getItem()
										: ItemStack.EMPTY)
										.getOrCreateTag().getDouble("adValue")
						+ (entity instanceof Player playerEntity80
								&& playerEntity80.containerMenu instanceof Supplier supplier80
								&& supplier80.get() instanceof Map slots80 ? ((Slot) slots80.get(5)).getItem()
										: ItemStack.EMPTY)
										.getOrCreateTag().getDouble("adValue");
				// Synced before AH is computed, so AD is already final by the time the cap check
				// runs.
				playerVariables6.syncPlayerVariables(entity);
				// The lookup for AH, the only one of the four stats that may be written twice in
				// this branch.
				CreracesModVariables.PlayerVariables playerVariables7 = ((PlayerVariables) (entity)
						.getData(CreracesModVariables.PLAYER_VARIABLES));
				// AH sums ahValue over the six slots. Unlike the other three stats, it is clamped
				// immediately afterwards by the check below.
				playerVariables7.AH = (entity instanceof Player playerEntity81
						&& playerEntity81.containerMenu instanceof Supplier supplier81
						&& supplier81.get() instanceof Map slots81 ? ((Slot) slots81.get(0)).getItem() : ItemStack.EMPTY)
						.getOrCreateTag().getDouble("ahValue")
						+ (entity instanceof Player playerEntity82
								&& playerEntity82.containerMenu instanceof Supplier supplier82
								&& supplier82.get() instanceof Map slots82 ? ((Slot) slots82.get(1)).getItem()
										: ItemStack.EMPTY)
										.getOrCreateTag().getDouble("ahValue")
						+ (entity instanceof Player playerEntity83
								&& playerEntity83.containerMenu instanceof Supplier supplier83
								&& supplier83.get() instanceof Map slots83 ? ((Slot) slots83.get(2)).getItem()
										: ItemStack.EMPTY)
										.getOrCreateTag().getDouble("ahValue")
						+ (entity instanceof Player playerEntity84
								&& playerEntity84.containerMenu instanceof Supplier supplier84
								&& supplier84.get() instanceof Map slots84 ? ((Slot) slots84.get(3)).getItem()
										: ItemStack.EMPTY)
										.getOrCreateTag().getDouble("ahValue")
						+ (entity instanceof Player playerEntity85
								&& playerEntity85.containerMenu instanceof Supplier supplier85
								&& supplier85.get() instanceof Map slots85 ? ((Slot) slots85.get(4)).getItem()
										: ItemStack.EMPTY)
										.getOrCreateTag().getDouble("ahValue")
						+ (entity instanceof Player playerEntity86
								&& playerEntity86.containerMenu instanceof Supplier supplier86
								&& supplier86.get() instanceof Map slots86 ? ((Slot) slots86.get(5)).getItem()
										: ItemStack.EMPTY)
										.getOrCreateTag().getDouble("ahValue");
				// The uncapped sum is synced first; if it exceeds the cap, a second write and sync
				// follow.
				playerVariables7.syncPlayerVariables(entity);
				// The lookup for CR, the last of the four summed stats.
				CreracesModVariables.PlayerVariables playerVariables8 = ((PlayerVariables) (entity)
						.getData(CreracesModVariables.PLAYER_VARIABLES));
				// CR sums crValue the same way and, like AP and AD, is stored without any upper
				// bound.
				playerVariables8.CR = (entity instanceof Player playerEntity87
						&& playerEntity87.containerMenu instanceof Supplier supplier87
						&& supplier87.get() instanceof Map slots87 ? ((Slot) slots87.get(0)).getItem() : ItemStack.EMPTY)
						.getOrCreateTag().getDouble("crValue")
						+ (entity instanceof Player playerEntity88
								&& playerEntity88.containerMenu instanceof Supplier supplier88
								&& supplier88.get() instanceof Map slots88 ? ((Slot) slots88.get(1)).getItem()
										: ItemStack.EMPTY)
										.getOrCreateTag().getDouble("crValue")
						+ (entity instanceof Player playerEntity89
								&& playerEntity89.containerMenu instanceof Supplier supplier89
								&& supplier89.get() instanceof Map slots89 ? ((Slot) slots89.get(2)).getItem()
										: ItemStack.EMPTY)
										.getOrCreateTag().getDouble("crValue")
						+ (entity instanceof Player playerEntity90
								&& playerEntity90.containerMenu instanceof Supplier supplier90
								&& supplier90.get() instanceof Map slots90 ? ((Slot) slots90.get(3)).getItem()
										: ItemStack.EMPTY)
										.getOrCreateTag().getDouble("crValue")
						+ (entity instanceof Player playerEntity91
								&& playerEntity91.containerMenu instanceof Supplier supplier91
								&& supplier91.get() instanceof Map slots91 ? ((Slot) slots91.get(4)).getItem()
										: ItemStack.EMPTY)
										.getOrCreateTag().getDouble("crValue")
						+ (entity instanceof Player playerEntity92
								&& playerEntity92.containerMenu instanceof Supplier supplier92
								&& supplier92.get() instanceof Map slots92 ? ((Slot) slots92.get(5)).getItem()
										: ItemStack.EMPTY)
										.getOrCreateTag().getDouble("crValue");
				// All four sums are stored and synced before the cap check, which reads AH back
				// from the attachment rather than from a local.
				playerVariables8.syncPlayerVariables(entity);
				// Compares the stored AH with the AHCAP config value, and only a strictly greater
				// total is replaced. Example: ahValue tags of 60 and 70 give AH = 130; with a cap
				// of 100, AH becomes 100. A total of exactly 100 stays as it is.
				if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).AH > CreracesCommonConfiguration.AHCAP
								.get()) {
					// The attachment is looked up once more so that the capped value can be
					// written.
					CreracesModVariables.PlayerVariables playerVariables9 = ((PlayerVariables) (entity)
							.getData(CreracesModVariables.PLAYER_VARIABLES));
					// The cap value replaces AH, so the scaling_ah modifier below is built from
					// the capped number, not from the raw sum.
					playerVariables9.AH = CreracesCommonConfiguration.AHCAP.get();
					// A second sync for AH, sent only when the cap applied.
					playerVariables9.syncPlayerVariables(entity);
				}
			}
			((LivingEntity) entity).getAttribute(CreracesModAttributes.AP.get()).removePermanentModifier(
					UUID.fromString("d655938d-e40e-41b9-816b-234127619dae"));
			((LivingEntity) entity).getAttribute(CreracesModAttributes.AD.get()).removePermanentModifier(
					UUID.fromString("e4c27325-1910-4b02-969f-a57a158066d6"));
			((LivingEntity) entity).getAttribute(CreracesModAttributes.AH.get()).removePermanentModifier(
					UUID.fromString("c1492105-d186-49cf-9881-0bd7ffc5aa6e"));
			((LivingEntity) entity).getAttribute(CreracesModAttributes.CR.get()).removePermanentModifier(
					UUID.fromString("35686450-4f1f-4291-a986-7dd6672e36f9"));
			((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH)
					.removePermanentModifier(UUID.fromString("0e9a0983-7d3d-4e15-9bc8-932189339c09"));
			((LivingEntity) entity).getAttribute(Attributes.ATTACK_DAMAGE)
					.removePermanentModifier(UUID.fromString("580c273e-6081-42d8-b6a7-4ba39781b31f"));
			// The six removePermanentModifier calls just above clear any modifier left under these
			// fixed UUIDs by an earlier run. Because that UUID is now gone, the hasModifier guard
			// finds nothing and the add installs a fresh modifier instead of meeting an existing
			// id, which the attribute instance would refuse. The modifier uses ADDITION, so a
			// stored AP of 3.5 adds 3.5 to the attribute's base value. After the reset branch, the
			// amount is 0.
			if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.AP.get())
					.hasModifier(new AttributeModifier(UUID.fromString("d655938d-e40e-41b9-816b-234127619dae"),
							"scaling_ap",
							(entity.getData(CreracesModVariables.PLAYER_VARIABLES)).AP,
							AttributeModifier.Operation.ADDITION))) {
				((LivingEntity) entity).getAttribute(CreracesModAttributes.AP.get())
						.addPermanentModifier(new AttributeModifier(UUID.fromString("d655938d-e40e-41b9-816b-234127619dae"),
								"scaling_ap",
								(entity.getData(CreracesModVariables.PLAYER_VARIABLES)).AP,
								AttributeModifier.Operation.ADDITION));
			}
			// The same remove-then-add step for AD. The amount is read back from the player
			// variables after whichever branch above wrote and synced it.
			if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.AD.get()).hasModifier(
					new AttributeModifier(UUID.fromString("e4c27325-1910-4b02-969f-a57a158066d6"), "scaling_ad",
							(entity.getData(CreracesModVariables.PLAYER_VARIABLES)).AD,
							AttributeModifier.Operation.ADDITION))) {
				((LivingEntity) entity).getAttribute(CreracesModAttributes.AD.get())
						.addPermanentModifier(new AttributeModifier(UUID.fromString("e4c27325-1910-4b02-969f-a57a158066d6"),
								"scaling_ad",
								(entity.getData(CreracesModVariables.PLAYER_VARIABLES)).AD,
								AttributeModifier.Operation.ADDITION));
			}
			// The AH amount is read after the cap check, so when the summing branch ran it is
			// never above AHCAP.
			if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.AH.get()).hasModifier(
					new AttributeModifier(UUID.fromString("c1492105-d186-49cf-9881-0bd7ffc5aa6e"), "scaling_ah",
							(entity.getData(CreracesModVariables.PLAYER_VARIABLES)).AH,
							AttributeModifier.Operation.ADDITION))) {
				((LivingEntity) entity).getAttribute(CreracesModAttributes.AH.get())
						.addPermanentModifier(new AttributeModifier(UUID.fromString("c1492105-d186-49cf-9881-0bd7ffc5aa6e"),
								"scaling_ah",
								(entity.getData(CreracesModVariables.PLAYER_VARIABLES)).AH,
								AttributeModifier.Operation.ADDITION));
			}
			// CR follows the same pattern. Each of the four stored stats has its own UUID and
			// name, so their modifiers never replace one another.
			if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.CR.get()).hasModifier(
					new AttributeModifier(UUID.fromString("35686450-4f1f-4291-a986-7dd6672e36f9"), "scaling_cr",
							(entity.getData(CreracesModVariables.PLAYER_VARIABLES)).CR,
							AttributeModifier.Operation.ADDITION))) {
				((LivingEntity) entity).getAttribute(CreracesModAttributes.CR.get())
						.addPermanentModifier(new AttributeModifier(UUID.fromString("35686450-4f1f-4291-a986-7dd6672e36f9"),
								"scaling_cr",
								(entity.getData(CreracesModVariables.PLAYER_VARIABLES)).CR,
								AttributeModifier.Operation.ADDITION));
			}
			// Max health has no stored variable. The amount is the hpValue tag summed over the six
			// slots, computed once for the guard and again for the add, with each computation
			// reading the slots afresh. This step runs after both branches, so duplicates do not
			// zero it. Example: hpValue 4 in slot 1 and 6 in slot 2, with no tag elsewhere, adds
			// 10 to max health through ADDITION.
			if (!((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH)
					.hasModifier(new AttributeModifier(UUID.fromString("0e9a0983-7d3d-4e15-9bc8-932189339c09"),
							"scaling_hp", (entity instanceof Player playerEntity93
									&& playerEntity93.containerMenu instanceof Supplier supplier93
									&& supplier93.get() instanceof Map slots93 ? ((Slot) slots93.get(0)).getItem()
											: ItemStack.EMPTY)
											.getOrCreateTag().getDouble("hpValue")
									+ (entity instanceof Player playerEntity94
											&& playerEntity94.containerMenu instanceof Supplier supplier94
											&& supplier94.get() instanceof Map slots94 ? ((Slot) slots94.get(1)).getItem()
													: ItemStack.EMPTY)
													.getOrCreateTag().getDouble("hpValue")
									+ (entity instanceof Player playerEntity95
											&& playerEntity95.containerMenu instanceof Supplier supplier95
											&& supplier95.get() instanceof Map slots95 ? ((Slot) slots95.get(2)).getItem()
													: ItemStack.EMPTY)
													.getOrCreateTag().getDouble("hpValue")
									+ (entity instanceof Player playerEntity96
											&& playerEntity96.containerMenu instanceof Supplier supplier96
											&& supplier96.get() instanceof Map slots96 ? ((Slot) slots96.get(3)).getItem()
													: ItemStack.EMPTY)
													.getOrCreateTag().getDouble("hpValue")
									+ (entity instanceof Player playerEntity97
											&& playerEntity97.containerMenu instanceof Supplier supplier97
											&& supplier97.get() instanceof Map slots97 ? ((Slot) slots97.get(4)).getItem()
													: ItemStack.EMPTY)
													.getOrCreateTag().getDouble("hpValue")
									+ (entity instanceof Player playerEntity98
											&& playerEntity98.containerMenu instanceof Supplier supplier98
											&& supplier98.get() instanceof Map slots98 ? ((Slot) slots98.get(5)).getItem()
													: ItemStack.EMPTY)
													.getOrCreateTag().getDouble("hpValue"),
							AttributeModifier.Operation.ADDITION))) {
				((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH)
						.addPermanentModifier(new AttributeModifier(UUID.fromString("0e9a0983-7d3d-4e15-9bc8-932189339c09"),
								"scaling_hp",
								(entity instanceof Player playerEntity99
										&& playerEntity99.containerMenu instanceof Supplier supplier99
										&& supplier99.get() instanceof Map slots99 ? ((Slot) slots99.get(0)).getItem()
												: ItemStack.EMPTY)
												.getOrCreateTag().getDouble("hpValue")
										+ (entity instanceof Player playerEntity100
												&& playerEntity100.containerMenu instanceof Supplier supplier100
												&& supplier100.get() instanceof Map slots100 ? ((Slot) slots100.get(1)).getItem()
														: ItemStack.EMPTY)
														.getOrCreateTag().getDouble("hpValue")
										+ (entity instanceof Player playerEntity101
												&& playerEntity101.containerMenu instanceof Supplier supplier101
												&& supplier101.get() instanceof Map slots101 ? ((Slot) slots101.get(2)).getItem()
														: ItemStack.EMPTY)
														.getOrCreateTag().getDouble("hpValue")
										+ (entity instanceof Player playerEntity102
												&& playerEntity102.containerMenu instanceof Supplier supplier102
												&& supplier102.get() instanceof Map slots102 ? ((Slot) slots102.get(3)).getItem()
														: ItemStack.EMPTY)
														.getOrCreateTag().getDouble("hpValue")
										+ (entity instanceof Player playerEntity103
												&& playerEntity103.containerMenu instanceof Supplier supplier103
												&& supplier103.get() instanceof Map slots103 ? ((Slot) slots103.get(4)).getItem()
														: ItemStack.EMPTY)
														.getOrCreateTag().getDouble("hpValue")
										+ (entity instanceof Player playerEntity104
												&& playerEntity104.containerMenu instanceof Supplier supplier104
												&& supplier104.get() instanceof Map slots104 ? ((Slot) slots104.get(5)).getItem()
														: ItemStack.EMPTY)
														.getOrCreateTag().getDouble("hpValue"),
								AttributeModifier.Operation.ADDITION));
			}
			// Attack damage works like max health, summing atValue over the six slots into the
			// scaling_at modifier. Missing tags count as 0, so with no tagged items the modifier
			// is still added, with an amount of 0, rather than left out.
			if (!((LivingEntity) entity).getAttribute(Attributes.ATTACK_DAMAGE)
					.hasModifier(new AttributeModifier(UUID.fromString("580c273e-6081-42d8-b6a7-4ba39781b31f"),
							"scaling_at", (entity instanceof Player playerEntity105
									&& playerEntity105.containerMenu instanceof Supplier supplier105
									&& supplier105.get() instanceof Map slots105 ? ((Slot) slots105.get(0)).getItem()
											: ItemStack.EMPTY)
											.getOrCreateTag().getDouble("atValue")
									+ (entity instanceof Player playerEntity106
											&& playerEntity106.containerMenu instanceof Supplier supplier106
											&& supplier106.get() instanceof Map slots106 ? ((Slot) slots106.get(1)).getItem()
													: ItemStack.EMPTY)
													.getOrCreateTag().getDouble("atValue")
									+ (entity instanceof Player playerEntity107
											&& playerEntity107.containerMenu instanceof Supplier supplier107
											&& supplier107.get() instanceof Map slots107 ? ((Slot) slots107.get(2)).getItem()
													: ItemStack.EMPTY)
													.getOrCreateTag().getDouble("atValue")
									+ (entity instanceof Player playerEntity108
											&& playerEntity108.containerMenu instanceof Supplier supplier108
											&& supplier108.get() instanceof Map slots108 ? ((Slot) slots108.get(3)).getItem()
													: ItemStack.EMPTY)
													.getOrCreateTag().getDouble("atValue")
									+ (entity instanceof Player playerEntity109
											&& playerEntity109.containerMenu instanceof Supplier supplier109
											&& supplier109.get() instanceof Map slots109 ? ((Slot) slots109.get(4)).getItem()
													: ItemStack.EMPTY)
													.getOrCreateTag().getDouble("atValue")
									+ (entity instanceof Player playerEntity110
											&& playerEntity110.containerMenu instanceof Supplier supplier110
											&& supplier110.get() instanceof Map slots110 ? ((Slot) slots110.get(5)).getItem()
													: ItemStack.EMPTY)
													.getOrCreateTag().getDouble("atValue"),
							AttributeModifier.Operation.ADDITION))) {
				((LivingEntity) entity).getAttribute(Attributes.ATTACK_DAMAGE)
						.addPermanentModifier(new AttributeModifier(UUID.fromString("580c273e-6081-42d8-b6a7-4ba39781b31f"),
								"scaling_at",
								(entity instanceof Player playerEntity111
										&& playerEntity111.containerMenu instanceof Supplier supplier111
										&& supplier111.get() instanceof Map slots111 ? ((Slot) slots111.get(0)).getItem()
												: ItemStack.EMPTY)
												.getOrCreateTag().getDouble("atValue")
										+ (entity instanceof Player playerEntity112
												&& playerEntity112.containerMenu instanceof Supplier supplier112
												&& supplier112.get() instanceof Map slots112 ? ((Slot) slots112.get(1)).getItem()
														: ItemStack.EMPTY)
														.getOrCreateTag().getDouble("atValue")
										+ (entity instanceof Player playerEntity113
												&& playerEntity113.containerMenu instanceof Supplier supplier113
												&& supplier113.get() instanceof Map slots113 ? ((Slot) slots113.get(2)).getItem()
														: ItemStack.EMPTY)
														.getOrCreateTag().getDouble("atValue")
										+ (entity instanceof Player playerEntity114
												&& playerEntity114.containerMenu instanceof Supplier supplier114
												&& supplier114.get() instanceof Map slots114 ? ((Slot) slots114.get(3)).getItem()
														: ItemStack.EMPTY)
														.getOrCreateTag().getDouble("atValue")
										+ (entity instanceof Player playerEntity115
												&& playerEntity115.containerMenu instanceof Supplier supplier115
												&& supplier115.get() instanceof Map slots115 ? ((Slot) slots115.get(4)).getItem()
														: ItemStack.EMPTY)
														.getOrCreateTag().getDouble("atValue")
										+ (entity instanceof Player playerEntity116
												&& playerEntity116.containerMenu instanceof Supplier supplier116
												&& supplier116.get() instanceof Map slots116 ? ((Slot) slots116.get(5)).getItem()
														: ItemStack.EMPTY)
														.getOrCreateTag().getDouble("atValue"),
								AttributeModifier.Operation.ADDITION));
			}
		});
	}
}
