/*
 * Stamps fixed number stats into the NBT tag of an item stack, choosing the numbers by which of
 * eight specific items the stack holds. Keys are written through getOrCreateTag, so a matching
 * stack with no tag gains one, while a stack of any other item is left untouched and gets no tag.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModItems;

import net.minecraft.world.item.ItemStack;

public class ADScalingItemValuesProcedure {
	public static void execute(ItemStack itemstack) {
		if (itemstack.getItem() == CreracesModItems.MYSTERIOUS_DEVICE_ITEM.get()) {
			// getDouble reads 0 for a missing key, so a fresh stack fails this test and gets its
			// value; the comparison skips the write when the tag already holds 30.
			if ((itemstack.getOrCreateTag().getDouble("adValue") != 30)) {
				itemstack.getOrCreateTag().putDouble("adValue", 30);
			}
		}
		if (itemstack.getItem() == CreracesModItems.ANCIENT_KEY_ITEM.get()) {
			if ((itemstack.getOrCreateTag().getDouble("adValue") != 15)) {
				itemstack.getOrCreateTag().putDouble("adValue", 15);
			}
		}
		if (itemstack.getItem() == CreracesModItems.BROKEN_BLADE_ITEM.get()) {
			if ((itemstack.getOrCreateTag().getDouble("adValue") != 25)) {
				itemstack.getOrCreateTag().putDouble("adValue", 25);
				// crValue sits inside the adValue test, so it is written only while adValue is
				// being set to 25; a stack already holding adValue 25 keeps whatever crValue it
				// has.
				itemstack.getOrCreateTag().putDouble("crValue", 5);
			}
		}
		if (itemstack.getItem() == CreracesModItems.SCORPION_CHAIN_ITEM.get()) {
			if ((itemstack.getOrCreateTag().getDouble("adValue") != 15)) {
				itemstack.getOrCreateTag().putDouble("adValue", 15);
			}
			if ((itemstack.getOrCreateTag().getDouble("ahValue") != 15)) {
				itemstack.getOrCreateTag().putDouble("ahValue", 15);
			}
		}
		if (itemstack.getItem() == CreracesModItems.ANCIENT_AXE_ITEM.get()) {
			if ((itemstack.getOrCreateTag().getDouble("adValue") != 35)) {
				itemstack.getOrCreateTag().putDouble("adValue", 35);
			}
			if ((itemstack.getOrCreateTag().getDouble("crValue") != 15)) {
				itemstack.getOrCreateTag().putDouble("crValue", 15);
			}
		}
		if (itemstack.getItem() == CreracesModItems.MAGMA_ROD_ITEM.get()) {
			if ((itemstack.getOrCreateTag().getDouble("adValue") != 25)) {
				itemstack.getOrCreateTag().putDouble("adValue", 25);
			}
		}
		if (itemstack.getItem() == CreracesModItems.DEMON_TEAR_ITEM.get()) {
			if ((itemstack.getOrCreateTag().getDouble("adValue") != 5)) {
				itemstack.getOrCreateTag().putDouble("adValue", 5);
			}
		}
		if (itemstack.getItem() == CreracesModItems.DEMON_EYE_ITEM.get()) {
			if ((itemstack.getOrCreateTag().getDouble("adValue") != 75)) {
				itemstack.getOrCreateTag().putDouble("adValue", 75);
			}
		}
	}
}
