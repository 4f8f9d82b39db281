/*
 * Plain item with default properties; it overrides no behaviour.
 */
package mc.sayda.creraces.item;

import net.minecraft.world.item.Item;

public class RoseStaffItem extends Item {
	public RoseStaffItem() {
		super(new Item.Properties());
	}
}
