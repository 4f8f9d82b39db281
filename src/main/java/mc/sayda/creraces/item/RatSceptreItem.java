/*
 * Plain item with default properties and no overridden behaviour.
 */
package mc.sayda.creraces.item;

import net.minecraft.world.item.Item;

public class RatSceptreItem extends Item {
	public RatSceptreItem() {
		super(new Item.Properties());
	}
}
