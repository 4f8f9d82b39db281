/*
 * Gives a stack with no positive tier the defaults type 1, max health 10 and tier 1.
 */
package mc.sayda.creraces.procedures;

import net.minecraft.world.item.ItemStack;

public class EssenceSummonSetNBTProcedure {
	public static void execute(ItemStack itemstack) {
		// A positive tier means the values are already set, so they are not overwritten.
		if (itemstack.getOrCreateTag().getDouble("tier") <= 0) {
			itemstack.getOrCreateTag().putDouble("type", 1);
			itemstack.getOrCreateTag().putDouble("maxhealth", 10);
			itemstack.getOrCreateTag().putDouble("tier", 1);
		}
	}
}
