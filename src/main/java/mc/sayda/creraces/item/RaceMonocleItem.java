/*
 * Plain item with default properties and no overridden behaviour.
 */
package mc.sayda.creraces.item;

import net.minecraft.world.item.Item;

public class RaceMonocleItem extends Item {
	public RaceMonocleItem() {
		super(new Item.Properties());
	}
}
