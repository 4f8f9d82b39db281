/*
 * Plain item with default properties and no overridden behaviour.
 */
package mc.sayda.creraces.item;

import net.minecraft.world.item.Item;

public class TechnoCrownItem extends Item {
	public TechnoCrownItem() {
		super(new Item.Properties());
	}
}
