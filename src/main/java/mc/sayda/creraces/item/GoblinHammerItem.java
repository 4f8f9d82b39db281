/*
 * Plain item with default properties and no overridden behaviour.
 */
package mc.sayda.creraces.item;

import net.minecraft.world.item.Item;

public class GoblinHammerItem extends Item {
	public GoblinHammerItem() {
		super(new Item.Properties());
	}
}
