/*
 * Plain item with default properties; it overrides no behaviour.
 */
package mc.sayda.creraces.item;

import net.minecraft.world.item.Item;

public class SlimeBucketItem extends Item {
	public SlimeBucketItem() {
		super(new Item.Properties());
	}
}
