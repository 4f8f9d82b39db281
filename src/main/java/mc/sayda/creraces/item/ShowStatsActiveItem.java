/*
 * Plain item with default properties; it overrides no behaviour.
 */
package mc.sayda.creraces.item;

import net.minecraft.world.item.Item;

public class ShowStatsActiveItem extends Item {
	public ShowStatsActiveItem() {
		super(new Item.Properties());
	}
}
