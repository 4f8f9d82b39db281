/*
 * A plain item with default properties and no behaviour of its own.
 */
package mc.sayda.creraces.item;

import net.minecraft.world.item.Item;

public class WorldStateWandItem extends Item {
	public WorldStateWandItem() {
		super(new Item.Properties());
	}
}
