/*
 * Plain item with default properties and no overridden behaviour.
 */
package mc.sayda.creraces.item;

import net.minecraft.world.item.Item;

public class WaterGunItem extends Item {
	public WaterGunItem() {
		super(new Item.Properties());
	}
}
