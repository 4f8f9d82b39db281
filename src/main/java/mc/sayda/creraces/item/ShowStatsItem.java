/*
 * Plain item with default properties and no overridden behaviour.
 */
package mc.sayda.creraces.item;

import net.minecraft.world.item.Item;

public class ShowStatsItem extends Item {
	public ShowStatsItem() {
		super(new Item.Properties());
	}
}
