/*
 * Item whose stack is refreshed by the AP scaling procedure every tick while it sits in an
 * inventory.
 */
package mc.sayda.creraces.item;

import mc.sayda.creraces.procedures.APScalingItemValuesProcedure;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class CrystalRoseItem extends Item {
	public CrystalRoseItem() {
		super(new Item.Properties());
	}

	@Override
	public void inventoryTick(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.inventoryTick(itemstack, world, entity, slot, selected);
		// Runs each tick for the stack in any slot, on both sides, so its values keep following
		// the scaling.
		APScalingItemValuesProcedure.execute(itemstack);
	}
}
