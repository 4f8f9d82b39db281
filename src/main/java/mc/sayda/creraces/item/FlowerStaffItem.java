/*
 * Plain item with default properties and no overridden behaviour.
 */
package mc.sayda.creraces.item;

import net.minecraft.world.item.Item;

public class FlowerStaffItem extends Item {
	public FlowerStaffItem() {
		super(new Item.Properties());
	}
}
