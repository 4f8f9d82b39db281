/*
 * Plain item with default properties; it overrides no behaviour.
 */
package mc.sayda.creraces.item;

import net.minecraft.world.item.Item;

public class GoldenDryadAppleItem extends Item {
	public GoldenDryadAppleItem() {
		super(new Item.Properties());
	}
}
