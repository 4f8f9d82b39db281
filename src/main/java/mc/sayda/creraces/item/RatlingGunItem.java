/*
 * Plain item with default properties and no overridden behaviour.
 */
package mc.sayda.creraces.item;

import net.minecraft.world.item.Item;

public class RatlingGunItem extends Item {
	public RatlingGunItem() {
		super(new Item.Properties());
	}
}
