/*
 * Plain item with default properties; it overrides no behaviour.
 */
package mc.sayda.creraces.item;

import net.minecraft.world.item.Item;

public class FrostFireStaffItem extends Item {
	public FrostFireStaffItem() {
		super(new Item.Properties());
	}
}
