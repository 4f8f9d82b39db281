/*
 * Item whose stack data the AD scaling procedure rewrites every inventory tick.
 */
package mc.sayda.creraces.item;

import mc.sayda.creraces.procedures.ADScalingItemValuesProcedure;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class DemonEyeItem extends Item {
	public DemonEyeItem() {
		super(new Item.Properties());
	}

	@Override
	public void inventoryTick(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.inventoryTick(itemstack, world, entity, slot, selected);
		// Runs each tick in any slot and on both sides, so the stack's values track the current
		// scaling.
		ADScalingItemValuesProcedure.execute(itemstack);
	}
}
