/*
 * Plain item with default properties and no overridden behaviour.
 */
package mc.sayda.creraces.item;

import net.minecraft.world.item.Item;

public class PennyItem extends Item {
	public PennyItem() {
		super(new Item.Properties());
	}
}
