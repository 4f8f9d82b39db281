/*
 * Writes fixed stats into an item stack's NBT tag, chosen by which of nine specific items the
 * stack holds. Most of them set only apValue, and some also set ahValue or crValue. The tag is
 * created on demand only for matching stacks, and other items pass through unchanged.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModItems;

import net.minecraft.world.item.ItemStack;

public class APScalingItemValuesProcedure {
	public static void execute(ItemStack itemstack) {
		if (itemstack.getItem() == CreracesModItems.CRYSTAL_ROSE_ITEM.get()) {
			// A missing key reads as 0, so a new stack is always written here. Crystal Rose checks
			// each of its two keys separately.
			if ((itemstack.getOrCreateTag().getDouble("apValue") != 15)) {
				itemstack.getOrCreateTag().putDouble("apValue", 15);
			}
			if ((itemstack.getOrCreateTag().getDouble("ahValue") != 15)) {
				itemstack.getOrCreateTag().putDouble("ahValue", 15);
			}
		}
		if (itemstack.getItem() == CreracesModItems.PLASMA_WAND_ITEM.get()) {
			if ((itemstack.getOrCreateTag().getDouble("apValue") != 25)) {
				itemstack.getOrCreateTag().putDouble("apValue", 25);
			}
		}
		if (itemstack.getItem() == CreracesModItems.ANCIENT_SHARD_ITEM.get()) {
			if ((itemstack.getOrCreateTag().getDouble("apValue") != 15)) {
				itemstack.getOrCreateTag().putDouble("apValue", 15);
			}
		}
		// The active shard is a separate item with its own value, 60 against 15 for the plain
		// shard, so swapping the item changes the number written.
		if (itemstack.getItem() == CreracesModItems.ANCIENT_SHARD_ACTIVE_ITEM.get()) {
			if ((itemstack.getOrCreateTag().getDouble("apValue") != 60)) {
				itemstack.getOrCreateTag().putDouble("apValue", 60);
			}
		}
		if (itemstack.getItem() == CreracesModItems.ORB_HELLFIRE_ITEM.get()) {
			if ((itemstack.getOrCreateTag().getDouble("apValue") != 30)) {
				itemstack.getOrCreateTag().putDouble("apValue", 30);
			}
			if ((itemstack.getOrCreateTag().getDouble("crValue") != 15)) {
				itemstack.getOrCreateTag().putDouble("crValue", 15);
			}
		}
		if (itemstack.getItem() == CreracesModItems.CURSED_TOME_ITEM.get()) {
			if ((itemstack.getOrCreateTag().getDouble("apValue") != 35)) {
				itemstack.getOrCreateTag().putDouble("apValue", 35);
			}
		}
		if (itemstack.getItem() == CreracesModItems.ROHANS_CANDLE_ITEM.get()) {
			if ((itemstack.getOrCreateTag().getDouble("apValue") != 15)) {
				itemstack.getOrCreateTag().putDouble("apValue", 15);
				// ahValue is written only together with apValue, so it is set only while apValue
				// differs from 15.
				itemstack.getOrCreateTag().putDouble("ahValue", 5);
			}
		}
		if (itemstack.getItem() == CreracesModItems.VOID_TEAR_ITEM.get()) {
			if ((itemstack.getOrCreateTag().getDouble("apValue") != 5)) {
				itemstack.getOrCreateTag().putDouble("apValue", 5);
			}
		}
		if (itemstack.getItem() == CreracesModItems.VOID_EYE_ITEM.get()) {
			if ((itemstack.getOrCreateTag().getDouble("apValue") != 75)) {
				itemstack.getOrCreateTag().putDouble("apValue", 75);
			}
		}
	}
}
