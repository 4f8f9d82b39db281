/*
 * Reports true when the stack's tag holds a positive "tier" or a positive "raceID", and false
 * otherwise.
 */
package mc.sayda.creraces.procedures;

import net.minecraft.world.item.ItemStack;

public class EssenceMakeGlowProcedure {
	public static boolean execute(ItemStack itemstack) {
		if (itemstack.getOrCreateTag().getDouble("tier") > 0) {
			return true;
		}
		if (itemstack.getOrCreateTag().getDouble("raceID") > 0) {
			return true;
		}
		return false;
	}
}
