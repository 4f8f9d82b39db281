/*
 * Plain item with default properties; it overrides no behaviour.
 */
package mc.sayda.creraces.item;

import net.minecraft.world.item.Item;

public class GnawstoneDustItem extends Item {
	public GnawstoneDustItem() {
		super(new Item.Properties());
	}
}
