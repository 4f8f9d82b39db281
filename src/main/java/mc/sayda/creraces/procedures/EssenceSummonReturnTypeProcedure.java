/*
 * Returns the stack's "type" tag value as a double, which is 0 when the key is absent.
 */
package mc.sayda.creraces.procedures;

import net.minecraft.world.item.ItemStack;

public class EssenceSummonReturnTypeProcedure {
	public static double execute(ItemStack itemstack) {
		return itemstack.getOrCreateTag().getDouble("type");
	}
}
