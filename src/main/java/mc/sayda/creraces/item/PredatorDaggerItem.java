/*
 * Plain item with default properties; it overrides no behaviour.
 */
package mc.sayda.creraces.item;

import net.minecraft.world.item.Item;

public class PredatorDaggerItem extends Item {
	public PredatorDaggerItem() {
		super(new Item.Properties());
	}
}
