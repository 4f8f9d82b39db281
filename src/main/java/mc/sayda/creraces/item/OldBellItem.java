/*
 * Plain item with default properties; it overrides no behaviour.
 */
package mc.sayda.creraces.item;

import net.minecraft.world.item.Item;

public class OldBellItem extends Item {
	public OldBellItem() {
		super(new Item.Properties());
	}
}
