/*
 * Plain item with default properties and no overridden behaviour.
 */
package mc.sayda.creraces.item;

import net.minecraft.world.item.Item;

public class GnawstoneShardItem extends Item {
	public GnawstoneShardItem() {
		super(new Item.Properties());
	}
}
