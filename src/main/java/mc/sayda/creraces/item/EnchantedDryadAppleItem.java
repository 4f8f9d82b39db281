/*
 * Edible item that applies an extra procedure to whoever finishes eating it.
 */
package mc.sayda.creraces.item;

import mc.sayda.creraces.procedures.EnchantedDryadAppleEffectProcedure;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class EnchantedDryadAppleItem extends Item {
	public EnchantedDryadAppleItem() {
		// Restores 4 hunger points with a saturation modifier of 0.3. alwaysEat lets it be eaten
		// even on a full hunger bar.
		super(new Item.Properties().food((new FoodProperties.Builder()).nutrition(4).saturationMod(0.3f).alwaysEat().build()));
	}

	@Override
	public ItemStack finishUsingItem(ItemStack itemstack, Level world, LivingEntity entity) {
		ItemStack retval = super.finishUsingItem(itemstack, world, entity);
		// Runs after the default eating logic, so hunger has already been restored and the stack
		// usually shrunk. Eating the last apple hands the procedure an empty stack.
		EnchantedDryadAppleEffectProcedure.execute(entity, itemstack);
		return retval;
	}
}
