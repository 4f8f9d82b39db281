/*
 * Plain item with default properties and no overridden behaviour.
 */
package mc.sayda.creraces.item;

import net.minecraft.world.item.Item;

public class FsgdItem extends Item {
	public FsgdItem() {
		super(new Item.Properties());
	}
}
